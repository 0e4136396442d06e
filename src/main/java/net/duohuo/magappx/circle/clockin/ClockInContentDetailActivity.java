/*
 * Activity type with no members of its own; behaviour comes from MagBaseActivity.
 */
package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ClockInContentDetailActivity extends MagBaseActivity {
}
