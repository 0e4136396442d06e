package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class FriendIndexActivity extends MagBaseActivity {
}
