package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.magappx.main.user.model.UserAuthenticationHeadItem;

/**
 * The header of the certification list: the user's current certification.
 */
public class UserAuthenticationHeadView extends UserItemDataView<UserAuthenticationHeadItem> {

    public UserAuthenticationHeadView(Context context) {
        super(context);
    }

    @Override
    public void bindView(UserAuthenticationHeadItem data) {
        show(data.pic, data.name, "当前认证", null);
    }
}
