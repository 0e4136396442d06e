/*
 * Builds a bottom popup of text rows from one of two string arrays, chosen by type, and colours
 * the row at the 1-based selected position. A tapped row closes the popup and passes its text to
 * the listener set through setAddOnClickListener.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * The short-video choice panel at the bottom of the screen: type 1 lists beauty levels, type 2
 * filters; selected is the 1-based position of the current choice. A tap hands the chosen name
 * on and closes the panel.
 */
public class ShortPopWindow extends PopupWindow {
    AddOnClickListener addOnClickListener;

    public ShortPopWindow(Activity activity, int type, int selected) {
        // The last argument makes the popup focusable; its width spans the screen and its height
        // wraps the rows.
        super(new LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout box = (LinearLayout) getContentView();
        box.setBackgroundResource(R.color.white);
        String[] names = activity.getResources().getStringArray(type == 1 ? R.array.short_beauty_levels : R.array.short_filters);
        for (int i = 0; i < names.length; i++) {
            final TextView item = new TextView(activity);
            item.setText(names[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 40, 0, 40);
            // selected counts from 1, so with selected 2 the second row (i == 1) is red, and
            // selected 0 leaves every row grey.
            item.setTextColor(activity.getResources().getColor(i + 1 == selected ? R.color.short_red : R.color.grey_dark));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the panel first; with no listener set, a tap only closes it.
                    dismiss();
                    if (addOnClickListener != null) {
                        addOnClickListener.addOnClickListener(item.getText().toString());
                    }
                }
            });
            // Zero width with weight 1 splits the box's width equally, so five names get a fifth
            // each.
            box.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.addOnClickListener = addOnClickListener;
    }

    public interface AddOnClickListener {
        void addOnClickListener(String name);
    }
}
