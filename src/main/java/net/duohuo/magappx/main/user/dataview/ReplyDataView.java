package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * One reply of the user under the title of its post; a tap opens the post.
 */
public class ReplyDataView extends UserItemDataView<ReplyModel> {

    public ReplyDataView(Context context) {
        super(context);
        hidePic();
        clickable();
    }

    @Override
    public void bindView(ReplyModel data) {
        show(null, data.content, data.title, data.time);
    }

    @Override
    protected void onClick() {
        UrlScheme.toUrl(context, getData().link);
    }
}
