/*
 * Renders a join or leave button for one circle and keeps it in step with the server. bindView and
 * each successful request go through reset, which sets the label, the background and the isjoined
 * flag together, so isjoined mirrors what the button shows. joinClick requires login and picks the
 * endpoint from isjoined. It asks for confirmation only when leaving. It then announces the
 * outcome on the EventBus under circle_join_change.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

public class CircleJoinBottomView extends DataView<JoinInfo> {

    @BindView(R.id.join)
    @ClickAlpha
    TextView joinV;


    /**
     * Wraps a view that already exists instead of inflating one, unlike the single-argument
     * constructor.
     */
    public CircleJoinBottomView(Context context, View view) {
        super(context, view);
    }


    public CircleJoinBottomView(Context context) {
        super(context);

        setView(View.inflate(context,R.layout.include_join,null));
    }

    /**
     * Set only by reset; false until the first bind.
     */
    private boolean isjoined;

    @Override
    public void bindView(JoinInfo joinInfo) {
        reset(joinInfo.isJoined);
    }

    @OnClick(R.id.join)
    public void joinClick(){
        if (getData()==null){
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint and circle_id are fixed here, before any dialog opens, so the
                // request matches the state seen at click time.
                final Net net = Net.url(isjoined?"http://app.example/mag/circle/v1/show/circleCancleAttention" : "http://app.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id",getData().circle_id);
                if (isjoined){
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定退出圈子？", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which==DialogInterface.BUTTON_POSITIVE){
                                net.post(new Task<Result>() {
                                    @Override
                                    public void onResult(Result result) {
                                        if (result.success()){
                                            reset(false);
                                        }
                                        // Fired whether or not the request succeeded. After
                                        // success, isjoined holds the new state; after failure, it
                                        // still holds the old one.
                                        Ioc.get(EventBus.class).fireEvent("circle_join_change", ""+getData().circle_id, isjoined);
                                    }
                                });
                            }
                        }
                    });
                }else {
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()){
                                reset(true);
                            }
                            Ioc.get(EventBus.class).fireEvent("circle_join_change", ""+getData().circle_id, isjoined);
                        }
                    });
                }

            }
        });



    }

    public void reset(boolean isjoined){
        if (isjoined){

            // type 1 selects the forum wording and any other type the circle wording. This reads
            // getData(), so data must already be set when reset runs.
            joinV.setText(getData().type==1? R.string.forum_info_button_joined:R.string.circle_info_button_joined);
        }else {
            joinV.setText(getData().type==1? R.string.forum_info_button_join:R.string.circle_info_button_join);
        }
        joinV.setBackgroundResource(isjoined?R.drawable.btn_round_disable_n:R.drawable.btn_round_link_n);
        this.isjoined = isjoined;
    }



}
