package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The circle tree (fragment "groupTree") on a screen of its own; its extras (isChoose,
 * isDirectPost) set how a tap on a circle acts.
 */
public class ClassifyAdditionActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_tab);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, new CircleFragmentTree()).commit();
        }
    }
}
