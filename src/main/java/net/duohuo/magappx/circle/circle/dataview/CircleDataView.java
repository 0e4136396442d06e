/*
 * Shows a circle row and toggles membership. bindView shows either the add or the exit button,
 * depending on joined. addClick waits for login, then joins at once or asks before leaving. join
 * posts to circleAttention or cancelAttention; on success it flips item.joined, calls notifyChange
 * and fires "circle_join_change" with the id and the new state. Tapping the row opens the circle's
 * link.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A circle row: icon, name, description and a join or exit button; the row opens the circle.
 */
public class CircleDataView extends DataView<CircleListRightItem> {
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.msg_dot)
    View msgDotV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.add)
    ImageView addV;
    @BindView(R.id.exit)
    ImageView exitV;
    @BindView(R.id.item_view)
    View itemV;

    public CircleDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.listview_right_item, null));
    }

    @Override
    public void bindView(CircleListRightItem data) {
        iconV.loadView(data.getIconUrl(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        // Exactly one of the add and exit buttons is visible, driven by joined.
        addV.setVisibility(data.joined ? View.GONE : View.VISIBLE);
        exitV.setVisibility(data.joined ? View.VISIBLE : View.GONE);
    }

    /**
     * Joins the circle, or leaves it after a confirmation, once the user is logged in.
     */
    @OnClick({R.id.add, R.id.exit})
    public void addClick() {
        // The cast needs this view to have been built with an Activity context.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // When not yet joined, the user joins right away with no dialog.
                if (!getData().joined) {
                    join();
                    return;
                }
                // Only leaving asks for confirmation.
                Ioc.get(IDialog.class).showDialog(context, "提示", "确定退出圈子？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Only the positive button leaves; any other choice does nothing.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            join();
                        }
                    }
                });
            }
        });
    }

    private void join() {
        // getData() is read once, so the callback flips the same object that the request was sent
        // for.
        final CircleListRightItem item = getData();
        // The current state picks the call: joined posts to cancelAttention to leave, otherwise
        // circleAttention to join.
        Net net = Net.url(item.joined ? API.Show.cancelAttention : API.Show.circleAttention);
        net.param("circle_id", item.getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // State changes only on success; a failure leaves joined and the buttons as
                    // they were.
                    item.joined = !item.joined;
                    // The flip happens before notifyChange and the event, so both see the new
                    // value.
                    notifyChange();
                    // The event carries the circle id and the new joined value.
                    Ioc.get(EventBus.class).fireEvent("circle_join_change", item.getId(), item.joined);
                }
            }
        });
    }

    @OnClick(R.id.item_view)
    public void onClick() {
        // Opens whatever link the item carries.
        UrlScheme.toUrl(context, getData().getLink());
    }
}
