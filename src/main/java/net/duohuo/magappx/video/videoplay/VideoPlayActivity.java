/*
 * An activity with no members beyond MagBaseActivity's.
 */
package net.duohuo.magappx.video.videoplay;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class VideoPlayActivity extends MagBaseActivity {
}
