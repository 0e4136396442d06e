/*
 * Shows one collected item and handles taps on it. bindView chooses between two boxes by whether
 * the item has a picture, and writes the title, theme and publish time into both. collectBoxClick
 * opens the item's link. collectBoxOnLongClick asks for confirmation, posts the cancel request
 * with the item's id, and on success fires "collect" on the shared EventBus, leaving the reload to
 * that event's subscribers.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.UserCollectItem;

/**
 * A collected item: its author and collect time above it, then the item with its picture (box1)
 * or as text (box2). A tap opens it; a long press offers to cancel the collect, after which
 * "collect" fires so the list reloads.
 */
public class UserCollectDataView extends DataView<UserCollectItem> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.box2)
    View box2V;
    @BindView(R.id.title1)
    TextView title1V;
    @BindView(R.id.theme1)
    TextView theme1V;
    @BindView(R.id.theme2)
    TextView theme2V;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.sparetimeone)
    TextView sparetimeOneV;
    @BindView(R.id.sparetimetwo)
    TextView sparetimeTwoV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.collect_box)
    View collectBoxV;

    public UserCollectDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_collect_item, null));
    }

    @Override
    public void bindView(UserCollectItem data) {
        // An empty or null pic picks the text-only box. For example, pic "" gives box1 GONE and
        // box2 VISIBLE.
        boolean hasPic = !TextUtils.isEmpty(data.pic);
        box1V.setVisibility(hasPic ? View.VISIBLE : View.GONE);
        box2V.setVisibility(hasPic ? View.GONE : View.VISIBLE);
        // The picture loads even while box1 is hidden, with image_def as the placeholder.
        picV.loadView(API.fixUrl(data.pic), R.color.image_def);
        headV.loadView(API.fixUrl(data.head), R.drawable.default_avatar, true);
        userNameV.setText(data.userName);
        timeV.setText(data.time);
        // Title, theme and time go into both boxes, so whichever box a later bind shows never
        // carries text from an earlier item.
        title1V.setText(data.title);
        title2V.setText(data.title);
        theme1V.setText(data.theme);
        theme2V.setText(data.theme);
        sparetimeOneV.setText(data.publishTime);
        sparetimeTwoV.setText(data.publishTime);
    }

    public void collectBoxClick() {
        UrlScheme.toUrl(context, getData().link);
    }

    public boolean collectBoxOnLongClick() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定取消收藏吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button goes on; any other choice leaves the collect in place.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                // getData() is read at confirmation time, so the id is that of the item bound
                // then.
                Net.url(API.Common.cancleCollect).param("id", getData().id).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The row does not remove itself; it relies on subscribers of
                            // "collect" to reload the list.
                            Ioc.get(EventBus.class).fireEvent("collect");
                        } else {
                            // An empty server message falls back to a generic failure text.
                            Ioc.get(IDialog.class).showToastShort(context, TextUtils.isEmpty(result.msg()) ? "取消失败" : result.msg());
                        }
                    }
                });
            }
        });
        // Reports the long press as handled.
        return true;
    }
}
