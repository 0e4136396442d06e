package net.duohuo.magappx.makefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class MakeFriendsActivity extends MagBaseActivity {
}
