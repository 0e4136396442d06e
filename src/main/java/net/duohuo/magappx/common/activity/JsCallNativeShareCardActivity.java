package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class JsCallNativeShareCardActivity extends MagBaseActivity {
}
