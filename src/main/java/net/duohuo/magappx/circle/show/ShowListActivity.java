package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route "showList": a circle's posts (circleId), shown by the fragment "showList" under its own
 * bar.
 */
public class ShowListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setContentFragment("showList", getIntent().getExtras());
    }
}
