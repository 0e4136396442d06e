/*
 * Shows three counts (fans, follows, groups) in rows inflated straight into the caller's layout,
 * and turns a tap on a row into a jump to the matching list screen. The constructor wires the
 * views and taps once; bindView only refreshes the numbers.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

/**
 * The fans, follows and groups entries of the contact index header, each with its count; placed
 * into the given layout.
 */
public class FriendOptionDataView extends DataView<OptionData> implements View.OnClickListener {
    TextView fansV;
    TextView followV;
    TextView groupV;

    public FriendOptionDataView(Context context, LinearLayout parent) {
        super(context);
        // With attachToRoot true, inflate returns the parent itself, so getRootView() is the
        // passed layout and the lookups below search all of it.
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_friend_option, parent, true));
        fansV = (TextView) getRootView().findViewById(R.id.fans_count);
        followV = (TextView) getRootView().findViewById(R.id.follow_count);
        groupV = (TextView) getRootView().findViewById(R.id.group_count);
        getRootView().findViewById(R.id.option_fans).setOnClickListener(this);
        getRootView().findViewById(R.id.option_follow).setOnClickListener(this);
        getRootView().findViewById(R.id.option_group).setOnClickListener(this);
    }

    @Override
    public void bindView(OptionData data) {
        // String.valueOf sets each count as text; setText given a bare int would read it as a
        // string resource id.
        fansV.setText(String.valueOf(data.fans));
        followV.setText(String.valueOf(data.follow));
        groupV.setText(String.valueOf(data.group));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.option_fans) {
            UrlSchemeProxy.fanslist(context).go();
        } else if (v.getId() == R.id.option_follow) {
            UrlSchemeProxy.followlist(context).go();
        } else {
            UrlSchemeProxy.groupChatlist(context).go();
        }
    }
}
