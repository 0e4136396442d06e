/*
 * Shows one group of a tag search: an optional title, then three fixed tag slots filled from the
 * item's JSON array. bindView stores each tag's id on its view as the view tag, and onClick reads
 * it back to open that tag's user list with the list's "type". A title tap opens the group's own
 * tag list, but only when the list has no group or certification id set.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

/**
 * A row of up to three tags (or certification classes) under the group's title. A tag opens its
 * users; the title opens the group alone, when the list shows every group.
 */
public class InterestSearchUserDataView extends DataView<InterestSearchUserItem> implements View.OnClickListener {
    final TextView titleV;
    /**
     * There are exactly three slots, so entries after the third are not shown.
     */
    final TextView[] tagVs = new TextView[3];

    public InterestSearchUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.interest_search_item, null));
        titleV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.title);
        titleV.setOnClickListener(this);
        int[] ids = {R.id.tag1, R.id.tag2, R.id.tag3};
        for (int i = 0; i < ids.length; i++) {
            tagVs[i] = (TextView) getRootView().findViewById(ids[i]);
            tagVs[i].setOnClickListener(this);
        }
    }

    @Override
    public void bindView(InterestSearchUserItem data) {
        titleV.setVisibility(TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE);
        titleV.setText(data.title);
        for (int i = 0; i < tagVs.length; i++) {
            JSONObject tag = data.item != null && i < data.item.size() ? data.item.getJSONObject(i) : null;
            // Empty slots become INVISIBLE rather than GONE, so they keep their space and the tags
            // that are shown stay in place.
            tagVs[i].setVisibility(tag == null ? View.INVISIBLE : View.VISIBLE);
            tagVs[i].setText(tag == null ? "" : tag.getString("name"));
            // The id travels on the view, so onClick needs no position. Empty slots carry null.
            tagVs[i].setTag(tag == null ? null : tag.getString("id"));
        }
    }

    @Override
    public void onClick(View view) {
        // Any clicked view other than the title is a tag slot.
        if (view != titleV) {
            UrlSchemeProxy.finduserlist(context).type(get("type")).tag_id(view.getTag()).go();
            return;
        }
        // For type "1" the list's tag_group_id is checked; for any other type, its cert_id.
        Object shown = get("1".equals(get("type")) ? "tag_group_id" : "cert_id");
        // A set id means the list already shows a single group, so the title tap does nothing.
        if (shown == null || TextUtils.isEmpty(shown.toString())) {
            UrlSchemeProxy.findtaglist(context).type(get("type")).tag_group_id(getData().groupId).go();
        }
    }
}
