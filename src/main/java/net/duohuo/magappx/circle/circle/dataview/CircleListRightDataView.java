/*
 * Renders one row of a circle list: either a section header showing only a title, or a circle
 * entry with icon, name, description and an add or exit button. The row's behaviour depends on a
 * catObj JSONObject read through get. Its isChoose flag switches between picking a circle (no join
 * buttons; taps pick or post) and browsing (join buttons; taps open the link). Joining or leaving
 * starts in addClick, which requires login and confirms leaves. It then goes to toggleJoin, which
 * posts to the server and flips the item only on success.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.PostHelper;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.main.login.UserApi;

public class CircleListRightDataView extends DataView<CircleListRightItem> {





    @BindView(R.id.title)
    TextView title;

    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemView;

    @BindView(R.id.icon)
    FrescoImageView head;

    @BindView(net.duohuo.magapp.R.id.name)
    TextView name;

    @BindView(net.duohuo.magapp.R.id.des)
    TextView des;

    @BindView(net.duohuo.magapp.R.id.list_line)
    View listLine;
    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDot;
    @BindView(R.id.add)
    ImageView addView;
    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitView;

    @BindView(net.duohuo.magapp.R.id.default_view)
    View defaultView;

    @BindView(net.duohuo.magapp.R.id.default_text)
    TextView defaultText;

    public CircleListRightDataView(Context context) {
        super(context);
        setView(View.inflate(context, net.duohuo.magapp.R.layout.listview_right_item, null));
    }




    @Override
    public void bindView(CircleListRightItem circleListRightItem) {


        // Reset first so a reused row never keeps the default marker from an earlier item. Only
        // catid "-1" together with isDefault shows it.
        defaultView.setVisibility(View.GONE);

        if (circleListRightItem.getCatid().equals("-1")){
            defaultView.setVisibility(circleListRightItem.isDefault()?View.VISIBLE:View.GONE);
        }

        // An empty title marks a circle entry. A non-empty title turns the row into a header,
        // hiding the entry and its divider.
        if(TextUtils.isEmpty(circleListRightItem.getTitle())){
            title.setVisibility(View.GONE);
            itemView.setVisibility(View.VISIBLE);
            listLine.setVisibility(View.VISIBLE);
        }else {
            title.setVisibility(View.VISIBLE);
            itemView.setVisibility(View.GONE);
            listLine.setVisibility(View.GONE);
            title.setText(circleListRightItem.getTitle());
        }
        // The message dot is hidden on every bind.
        msgDot.setVisibility(View.GONE);
        head.loadView(circleListRightItem.getIconUrl(), net.duohuo.magapp.R.color.image_def);
        name.setText(circleListRightItem.getName());
        des.setText(circleListRightItem.getDes());
        // In browse mode exactly one of add and exit shows: add when the item is not joined, exit
        // when it is. In choose mode both are hidden.
        if (!((JSONObject) get("catObj")).getBoolean("isChoose")){
            addView.setVisibility(circleListRightItem.joined?View.GONE:View.VISIBLE);
            exitView.setVisibility(circleListRightItem.joined?View.VISIBLE:View.GONE);
        }else {
            addView.setVisibility(View.GONE);
            exitView.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.add,net.duohuo.magapp.R.id.exit})
    public void addClick(){
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Leaving asks for confirmation. Joining goes straight to toggleJoin.
                if (getData().joined){
                    IocContainer.getShare().get(IDialog.class).showDialog(getContext(), "", "确定要退出？", "取消", "确定", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if(which == DialogInterface.BUTTON_POSITIVE){
                                toggleJoin();
                            }
                        }
                    });
                }else {
                    toggleJoin();
                }
            }
        });



    }

    public void toggleJoin(){
        // The endpoint is chosen from the current joined flag, so the same method both joins and
        // leaves.
        Net net = Net.url(getData().joined ? "http://app.example/mag/circle/v1/show/circleCancleAttention" : "http://app.example/mag/circle/v1/show/circleAttention");
        net.param("circle_id",getData().getId());
        // Captured before posting, so the callback flips the item that was sent, not whatever
        // getData returns by the time the reply arrives.
        final CircleListRightItem item = getData();
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) return;
                // joined flips only once the server accepts the request. notifyChange then re-binds
                // so add and exit swap.
                item.joined = !item.joined;
                notifyChange();
                // Fired only on success, and with no arguments.
                Ioc.get(EventBus.class).fireEvent("circle_tree_change");

            }
        });

    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void itemViewClick(){
        JSONObject catObj = (JSONObject) get("catObj");
        final Boolean isChoose = catObj.getBoolean("isChoose");
        final boolean isDirectPost = SafeJsonUtil.getBoolean(catObj, "isDirectPost");
        // Choose mode. With isDirectPost, the tap opens posting for the circle; without it, the
        // circle is returned to the calling activity.
        if(isChoose){
            if(isDirectPost){
                // circleId and fid come from the link's parameters and default to empty strings.
                // An empty fid selects toShow; otherwise toDiscuzz gets both ids.
                Bundle params = UrlScheme.getParamMap(getData().getLink());
                if(TextUtils.isEmpty(params.getString("fid", ""))){
                    new PostHelper((Activity) context,null).toShow(params.getString("circleId", ""),getData().getName(),-1);
                }else {
                    new PostHelper((Activity) context,null).toDiscuzz(params.getString("fid", ""),params.getString("circleId", ""),getData().getName(),-1);
                }
            }else {
                Bundle params = UrlScheme.getParamMap(getData().getLink());
                // The result carries circleId, fid and the circle name as title under RESULT_OK,
                // and then the screen closes. The caller therefore has to have started this screen
                // for a result to receive it.
                Intent intent = new Intent();
                intent.putExtra("circleId", params.getString("circleId", ""));
                intent.putExtra("fid", params.getString("fid", ""));
                intent.putExtra("title", getData().getName());
                ((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
                ((Activity) getContext()).finish();
            }
        }else {
            // Browse mode: an empty link makes the tap do nothing.
            if(!TextUtils.isEmpty(getData().getLink()))UrlScheme.toUrl(getContext(),getData().getLink());
        }
    }
}
