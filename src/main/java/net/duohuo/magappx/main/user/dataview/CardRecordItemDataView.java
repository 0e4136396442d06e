package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.magappx.main.user.model.CardRecordItem;

/**
 * One merchant card record: its name, what happened and when.
 */
public class CardRecordItemDataView extends UserItemDataView<CardRecordItem> {

    public CardRecordItemDataView(Context context) {
        super(context);
        hidePic();
    }

    @Override
    public void bindView(CardRecordItem data) {
        show(null, data.name, data.des, data.time);
    }
}
