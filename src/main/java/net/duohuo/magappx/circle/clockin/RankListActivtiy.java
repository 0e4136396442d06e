/*
 * Shows a circle's habit ranking with two tabs over one endpoint: tab 0 asks for type 1 (总榜) and
 * tab 1 asks for type 2 (周榜). The adapter uses this activity twice. As DataBuilder, buildList
 * turns the result into RankInfo rows and flags the top three. As load callback, onLoadSuccess
 * parses the same response into a MyRankList header for the current user. A tab change only
 * rewrites the adapter's params and refreshes, so the rows and header are rebuilt through the same
 * two methods.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.dataview.RankListDataView;
import net.duohuo.magappx.circle.clockin.model.MyRankList;
import net.duohuo.magappx.circle.clockin.model.RankInfo;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 排行榜
 */

@SchemeName("rankList")
public class RankListActivtiy extends MagBaseActivity implements ShowListHeadTab.OnTabChangeListener, DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder {


    @BindView(R.id.tv_rankNum)
    TextView tvRankNum;
    @BindView(R.id.rank_listview)
    MagListView rankListview;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.iv_avatar)
    FrescoImageView ivAvatar;
    @BindView(R.id.level)
    SimpleDraweeView level;
    @BindView(R.id.tabs_box)
    LinearLayout tabsLayout;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.medal)
    SimpleDraweeView medal;
    /**
     * Circle id sent with every request; empty string when the caller passes none.
     */
    @Extra(def = "")
    String circleId;
    @Extra(def = "")
    String pushCardNum;

    DataPageAdapter adapter;
    ShowListHeadTab tabs;

    private RankInfo rankInfo;
    private List<RankInfo> lists;
    /**
     * Separate from lists; buildList creates this one on page 1 but returns lists.
     */
    private ArrayList<RankInfo> rankinfos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ranklist_activity);
        ButterKnife.bind(this);

        initView();
    }


    private void initView() {
        getNavigator().setTitle("排行榜");
        // Tab index 0 is the first label (总榜) and index 1 the second (周榜); onTabChange relies on
        // that order.
        tabs = new ShowListHeadTab(this, "总榜", "周榜");
        tabs.setOnTabChangeListener(this);
        tabs.tabsAddTo(tabsLayout);

        // The tab bar scrolls with the list as its header view.
        rankListview.addHeaderView(tabs.getRootView());

        adapter = new DataPageAdapter(this, "http://app.sample.example/mag/circle/v1/PunchCard/habitAllRank", RankInfo.class, RankListDataView.class);
        adapter.param("circle_id", circleId);
        // Type 1 matches tab 0, which is shown first, so the first load is the total ranking.
        adapter.param("type", 1);
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        rankListview.setAdapter(adapter);
        rankListview.hideMoreView();
        rankListview.hideTopBottom();
    }


    @Override
    public void onTabChange(int currentTab) {

        // Both branches hit the same URL and differ only in the type param and whether the user's
        // rank number is shown; the rank number is hidden on the weekly tab.
        if (currentTab == 1) {
            tvRankNum.setVisibility(View.GONE);
            adapter.setUrl("http://app.sample.example/mag/circle/v1/PunchCard/habitAllRank");
            adapter.param("type", 2);
            adapter.param("circle_id", circleId);
            rankListview.setAdapter(adapter);
            // refresh reloads from page 1, so buildList and onLoadSuccess both run again for the
            // new type.
            adapter.refresh();
        } else if (currentTab == 0) {
            tvRankNum.setVisibility(View.VISIBLE);
            adapter.setUrl("http://app.sample.example/mag/circle/v1/PunchCard/habitAllRank");
            adapter.param("type", 1);
            adapter.param("circle_id", circleId);
            rankListview.setAdapter(adapter);
            adapter.refresh();
        }
    }

    @Override
    public void onLoadSuccess(Task task, int page) {

        MyRankList list = JSON.parseObject(task.getResult().plain(), MyRankList.class);
        ivAvatar.loadView(list.getUser_head(), R.drawable.default_avatar, true);
        if (TextUtils.isEmpty(list.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(list.getCertPicUrl(), R.color.image_def, true);
        }
        tvName.setText(list.getUser_name());
        // E.g. 12 punches and 30 coins give "打卡12次，获得30".
        tvContent.setText("打卡" + list.getPunch_card_num() + "次，获得" + list.getGold_coins_num());
        // A rank of 0 means the user is not ranked and shows "暂无排名"; any other value is shown as
        // the number.
        if (list.getRank_num() == 0) {
            tvRankNum.setText("暂无排名");
        } else {
            tvRankNum.setText("" + list.getRank_num());
        }
        FrescoResizeUtil.loadPic(level, list.getGroup_ico_src());
        // The medal is loaded only when a URL is present; with none, the view keeps what it had.
        if (!TextUtils.isEmpty(list.getMedalPicUrl())) {
            FrescoResizeUtil.loadPic(medal, list.getMedalPicUrl());
        }

    }

    @Override
    public List buildList(Result result, int page) {
        if (result.success()) {
            if (page == 1) {
                rankinfos = new ArrayList<RankInfo>();
                lists = JSON.parseArray(result.getList().toJSONString(), RankInfo.class);
                for (int i = 0; i < lists.size(); i++) {
                    rankInfo = lists.get(i);
                    if (lists.get(i).getRanking() <= 3) {
                        rankInfo.setShowbg(true);
                        rankInfo.setPosition(i);
                    } else {
                        rankInfo.setShowbg(false);
                    }
                }


            }
        }
        return lists;
    }
}
