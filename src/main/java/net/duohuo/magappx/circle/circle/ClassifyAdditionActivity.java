package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ClassifyAdditionActivity extends MagBaseActivity {
}
