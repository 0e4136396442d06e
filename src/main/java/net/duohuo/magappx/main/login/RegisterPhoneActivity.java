package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class RegisterPhoneActivity extends MagBaseActivity {
}
