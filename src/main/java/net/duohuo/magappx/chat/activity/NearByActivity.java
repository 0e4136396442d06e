package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route "nearby": the posts near the user, shown by the fragment "nearby".
 */
public class NearByActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment("nearby", getIntent().getExtras());
        setTitle("附近");
    }
}
