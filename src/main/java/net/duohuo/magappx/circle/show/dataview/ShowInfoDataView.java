/*
 * Inflates the show_info_head layout and passes it to ThreadInfoTopView, along with the activity,
 * type and Share unchanged; everything else is inherited.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * Head of a show circle, in its own layout.
 */
public class ShowInfoDataView extends ThreadInfoTopView {

    public ShowInfoDataView(Activity activity, int type, Share share) {
        super(activity, View.inflate(activity, R.layout.show_info_head, null), type, share);
    }
}
