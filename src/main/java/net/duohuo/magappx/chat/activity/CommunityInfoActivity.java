/*
 * Shows the details of one community assistant, whose id arrives as an intent extra. On creation
 * it requests assistantDetailInfo for that id and, on a successful result, fills in the head
 * image, name, description and the button label. The history button opens CommunityHistoryActivity
 * with the same id, and the go button simply closes this screen.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("communityInfo")
public class CommunityInfoActivity extends MagBaseActivity{

    @BindView(R.id.assistantHead)
    FrescoImageView assistantHeadV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.go)
    TextView goV;
    /**
     * Filled from the launching intent; it is sent as the "id" request parameter and passed on to
     * the history screen.
     */
    @Extra
    String assistantId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_info);
        setTitle("详情");

        // The request is marked not to show progress. A failed result leaves every view in its
        // layout state, because bindView is only called on success.
        final Net request = Net.url(API.Chat.assistantDetailInfo);
        request.param("id", assistantId);
        request.showProgress(false);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    CommunityInfoActivity.this.bindView(result.getData());
                }
            }
        });
    }
    
    @OnClick(R.id.history)
    public void toHistory(View view){
        Intent intent = new Intent(getActivity(), CommunityHistoryActivity.class);
        intent.putExtra("assistantId", assistantId);
        startActivity(intent);
    }

    private void bindView(JSONObject object) {
        // pic_url is loaded with image_def as the placeholder color.
        assistantHeadV.loadView(object.getString("pic_url"), R.color.image_def, true);
        titleV.setText(object.getString("name"));
        desV.setText(object.getString("des"));
        // With a name of "X" the label reads "进入X". If name is null, string concatenation yields
        // "进入null".
        goV.setText("进入"+object.getString("name"));
    }

    @OnClick(R.id.go)
    public void goClick() {
        // Finishing returns to whatever screen launched this one.
        finish();
    }
}
