package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ShowAllTopicsActivity extends MagBaseActivity {
}
