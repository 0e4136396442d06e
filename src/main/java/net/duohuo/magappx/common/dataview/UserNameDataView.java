/*
 * Fills a name row from a User: the name goes into the name text and the sex code decides both
 * whether the icon shows and which drawable it holds. The two child views are found once in the
 * constructor and reused on every bind.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user's name with the sign of the sex (1 male, 2 female, none otherwise), in the given box.
 */
public class UserNameDataView extends DataView<User> {
    TextView nameV;
    ImageView sexV;

    public UserNameDataView(Context context, View view) {
        super(context, view);
        nameV = (TextView) view.findViewById(R.id.name);
        sexV = (ImageView) view.findViewById(R.id.sex);
    }

    @Override
    public void bindView(User data) {
        nameV.setText(data.getName());
        sexV.setVisibility(data.getSex() == 1 || data.getSex() == 2 ? View.VISIBLE : View.GONE);
        // The drawable is set even when the icon is hidden; any code other than 1 picks the female
        // drawable, which is only visible for 2.
        sexV.setImageResource(data.getSex() == 1 ? R.drawable.icon_sex_male : R.drawable.icon_sex_female);
    }
}
