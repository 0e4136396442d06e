package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.magappx.chat.bean.BlackAlls;

/**
 * A blacklisted user; taps and long presses are the list's.
 */
public class UserBlackListDataView extends UserItemDataView<BlackAlls> {

    public UserBlackListDataView(Context context) {
        super(context);
    }

    @Override
    public void bindView(BlackAlls data) {
        show(data.head, data.name, null, null);
    }
}
