package net.duohuo.magappx.specialcolumn;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class TextCourseDetailActivity extends MagBaseActivity {
}
