/*
 * Shows a full-screen popup from the share_dynamic_popwindow layout and fills two horizontal
 * lists: the platforms that ShareConfig finds configured, and a single letter entry. Tapping an
 * entry dismisses the popup. The letter entry opens the group list, carrying the share as JSON;
 * any other entry goes to ShareHelper. The constructor does all the setup, so show only anchors
 * the finished window to the bottom of the activity's decor view.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.helper.ShareHelper;

/**
 * Bottom sheet that shares a dynamic: a row of the configured platforms and a row of the other
 * places (the in-app letter: a group chat), with the share-task note when the site runs share tasks.
 */
public class ShareDynamicPopWindow extends PopupWindow {
    RecyclerView shareplatRecyclerView;
    RecyclerView shareotherRecyclerview;
    String shareTaskDes;

    private final Activity activity;
    private final Share share;

    public ShareDynamicPopWindow(Activity activity, Share share) {
        // Both dimensions are MATCH_PARENT, so the popup window covers the whole anchor window.
        super(LayoutInflater.from(activity).inflate(R.layout.share_dynamic_popwindow, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding runs against the inflated content view before fill below uses the recycler
        // fields.
        ButterKnife.bind(this, getContentView());
        this.activity = activity;
        this.share = share;
        // A focusable popup that has a background drawable can be closed by the back key and by
        // touches outside its content.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        TextView tipV = (TextView) getContentView().findViewById(R.id.tip);
        tipV.setText(shareTaskDes);
        // The tip shows only when the site's is_open_share_task is the string "1"; any other
        // value, null included, hides it.
        tipV.setVisibility("1".equals(Ioc.get(SiteConfig.class).is_open_share_task) ? View.VISIBLE : View.GONE);
        // Only configured platforms survive, in array order: with just the WeChat id and secret
        // set, this row holds WEIXIN and WEIXIN_CIRCLE.
        ShareConfig config = ShareConfig.newBuilder(activity).appendPlatItems(ShareConfig.platsExcludeLetter).build();
        fill(shareplatRecyclerView, config.getPlatItems());
        // The second row always holds the letter entry alone, whatever is configured.
        fill(shareotherRecyclerview, Arrays.asList(ShareItem.LETTER));
    }

    /**
     * Lays the items out in a horizontal row. Each cell gets its name and icon from MAG_SHARE, and
     * the cell stores its ShareItem as the item view's tag, which the click listener reads back.
     */
    private void fill(RecyclerView recyclerView, List<ShareItem> items) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        RecyclerCommonAdapter<ShareItem> adapter = new RecyclerCommonAdapter<ShareItem>(activity, R.layout.item_dynamic_popup, items) {
            @Override
            protected void convert(RecyclerViewHolder holder, ShareItem s, int position) {
                holder.setText(R.id.des, MAG_SHARE.getNameFromType(s));
                holder.setImageResource(net.duohuo.core.R.id.icon, MAG_SHARE.getResIdFromType(s));
                holder.itemView.setTag(s);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The popup closes before any action, so the group list or the platform's screen
                // opens without the sheet behind it.
                dismiss();
                ShareItem item = (ShareItem) holder.itemView.getTag();
                if (item == ShareItem.LETTER) {
                    // Into one of the user's group chats, which previews the card there.
                    UrlSchemeProxy.GrouplistActivity groups = UrlSchemeProxy.grouplistActivity(activity);
                    groups.data("shareInfo", JSON.toJSONString(share));
                    groups.go();
                } else {
                    // Every non-letter item is a umeng platform, which ShareHelper shares to with
                    // the same Share.
                    new ShareHelper(activity, share).sharePlat(item);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lets a layout-bound cancel button close the sheet without sharing.
     */
    public void cancelClick() {
        dismiss();
    }
}
