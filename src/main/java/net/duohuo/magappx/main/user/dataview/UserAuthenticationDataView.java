package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

/**
 * A certification of the user, marked when it is the current one (the list's "myCertId").
 */
public class UserAuthenticationDataView extends UserItemDataView<UserAuthenticationItem> {

    public UserAuthenticationDataView(Context context) {
        super(context);
    }

    @Override
    public void bindView(UserAuthenticationItem data) {
        show(data.pic, data.name, data.certId != null && data.certId.equals(get("myCertId")) ? "当前认证" : null, null);
    }
}
