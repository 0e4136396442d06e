package net.duohuo.magappx.common.base;

import android.app.Activity;

/**
 * Base of the screens that draw their whole window themselves, with no navigator bar or
 * injection.
 */
public class LyeahActivity extends Activity {
}
