/*
 * An empty screen with no code beyond what MagBaseActivity provides.
 */
package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class CommunityHistoryActivity extends MagBaseActivity {
}
