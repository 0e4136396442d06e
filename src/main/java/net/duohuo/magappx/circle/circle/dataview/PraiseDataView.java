package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;

import net.duohuo.magappx.circle.forum.dataview.ForumMemeberDataView;

/**
 * A user who applauded: the member row that opens the user's home.
 */
public class PraiseDataView extends ForumMemeberDataView {

    public PraiseDataView(Context context) {
        super(context);
    }
}
