package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/**
 * A user found by tag or certification class; a tap opens the user's home page.
 */
public class LabelSearchUserDataView extends UserItemDataView<LabelSearchUserItem> {

    public LabelSearchUserDataView(Context context) {
        super(context);
        clickable();
    }

    @Override
    public void bindView(LabelSearchUserItem data) {
        show(data.head, data.name, data.des, null);
    }

    @Override
    protected void onClick() {
        UrlSchemeProxy.userHome(context).userId(getData().userId).go();
    }
}
