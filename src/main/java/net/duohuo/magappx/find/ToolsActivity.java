/*
 * Declares no members, so it behaves exactly like MagBaseActivity.
 */
package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ToolsActivity extends MagBaseActivity {
}
