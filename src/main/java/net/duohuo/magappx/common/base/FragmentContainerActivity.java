package net.duohuo.magappx.common.base;

import android.os.Bundle;

/**
 * Shows the fragment of a link whose route names no screen: the route key comes in "fragment",
 * the link's query as the fragment's arguments.
 */
public class FragmentContainerActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(getIntent().getStringExtra("fragment"), getIntent().getExtras());
    }
}
