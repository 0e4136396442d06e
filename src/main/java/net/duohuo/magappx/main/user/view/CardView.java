package net.duohuo.magappx.main.user.view;

import android.content.Context;

import net.duohuo.magappx.main.user.dataview.UserItemDataView;
import net.duohuo.magappx.main.user.model.Card;

/**
 * A member card row; a tap goes to the list's item listener.
 */
public class CardView extends UserItemDataView<Card> {

    public CardView(Context context) {
        super(context);
        clickable();
    }

    @Override
    public void bindView(Card data) {
        show(data.pic, data.name, data.des, null);
    }
}
