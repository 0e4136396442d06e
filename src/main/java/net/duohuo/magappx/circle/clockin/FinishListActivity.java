/*
 * Shows the finish ranking for one circle, using the circle id passed in as an extra. A
 * single-page list adapter fetches the ranked entries and FinishListDataView draws each row. This
 * activity also listens for the load, so when page 1 succeeds it parses the same response again
 * into a header model. That header fills the current user's avatar, badge, name and progress line.
 * onCreate must create nameDataView before initView starts the request, because onLoadSuccess
 * writes into it.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.dataview.FinishListDataView;
import net.duohuo.magappx.circle.clockin.model.Finishlits;
import net.duohuo.magappx.circle.clockin.model.MyFinishList;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 完成榜
 *
 */

@SchemeName("finisList")
public class FinishListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.finish_listview)
    MagListView finishListview;
    DataPageAdapter adapter;
    @BindView(R.id.iv_avatar)
    FrescoImageView ivAvatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Name view built by hand over the name_box container, not bound by annotation; it is fed the
     * whole header model in onLoadSuccess.
     */
    UserNameDataView nameDataView;
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finishlist_activity);
        nameDataView = new UserNameDataView(this,findViewById(R.id.name_box));
        initView();
    }

    private void initView() {
        // Rows are parsed as Finishlits and drawn by FinishListDataView; this activity is
        // registered as load callback so the header can be filled from the same response.
        adapter = new DataPageAdapter(this, "http://app.sample.example/mag/circle/v1/PunchCard/taskRank", Finishlits.class, FinishListDataView.class);
        adapter.param("circle_id", circleId);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        // Single page only, so the header logic below never runs for a page other than 1.
        adapter.singlePage();
        finishListview.setAdapter(adapter);
        finishListview.hideMoreView();
        getNavigator().setTitle("完成榜");
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if(task.getResult().success()){
            // The header is filled only from the first page and only when the result reports
            // success; failed loads leave it untouched.
            if(page==1){
                MyFinishList list = JSON.parseObject(task.getResult().plain(), MyFinishList.class);
                ivAvatar.loadView(list.getUser_head(), R.drawable.default_avatar, true);
                // The badge view is hidden when the response has no certification picture URL, so
                // a stale badge never shows.
                if (TextUtils.isEmpty(list.getCertPicUrl())) {
                    headTag.setVisibility(View.GONE);
                } else {
                    headTag.setVisibility(View.VISIBLE);
                    headTag.loadView(list.getCertPicUrl(), R.color.image_def, true);
                }
                nameDataView.setData(list);
                // Joins time and progress, e.g. last time "08:30", 3 punches of 5 tasks gives
                // "08:30  打卡完成3/5".
                tvContent.setText(list.getLast_punch_card_time()+"  打卡完成"+list.getPunch_card_num()+"/"+list.getTask_num());
            }
        }
    }
}
