/*
 * Builds the menu bar from a JSON array: each item becomes a centred, equally wide text entry that
 * opens its link on tap.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.UrlScheme;

/**
 * The assistant's menu bar: one entry per item of the menu ({name, link}), each opening its link.
 */
public class CustomMenuView extends LinearLayout {
    public CustomMenuView(Context context) {
        super(context);
    }

    public CustomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenu(JSONArray menu, int textColor) {
        // Clears entries from a previous call, so setMenu can be called again with a new menu.
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            final JSONObject item = menu.getJSONObject(i);
            TextView itemV = new TextView(getContext());
            itemV.setText(item.getString("name"));
            itemV.setTextColor(textColor);
            itemV.setGravity(Gravity.CENTER);
            itemV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is read from the captured item at tap time.
                    UrlScheme.toUrl(getContext(), item.getString("link"));
                }
            });
            // Zero width with weight 1 splits the bar evenly; three items get a third each.
            addView(itemV, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
