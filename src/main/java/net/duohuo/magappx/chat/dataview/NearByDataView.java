package net.duohuo.magappx.chat.dataview;

import android.content.Context;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.main.user.dataview.UserItemDataView;

/**
 * A member of the online or newest-registered list; a tap opens the member's home page.
 */
public class NearByDataView extends UserItemDataView<NearByUserInfo> {

    public NearByDataView(Context context) {
        super(context);
        clickable();
    }

    @Override
    public void bindView(NearByUserInfo data) {
        show(data.head, data.name, data.des, null);
    }

    @Override
    protected void onClick() {
        UrlSchemeProxy.userHome(context).userId(getData().userId).go();
    }
}
