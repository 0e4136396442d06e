/*
 * Declares an activity adding nothing; all behaviour comes from MagBaseActivity.
 */
package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class FriendDynamicActivity extends MagBaseActivity {
}
