/*
 * Shows business circle details and chooses its layout from the intent. onCreate reads a share
 * card parsed from JSON, a circle id, an optional fid and a numeric type. With a non-empty fid, it
 * shows the thread box and loads one page of child items plus thread details from the forum detail
 * endpoint. Otherwise it fills the show box with a show info view and a join bar from the circle
 * view endpoint. In both paths, the parsed model is marked as a business and its joined flag goes
 * to the join bar.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack{

	@Extra
	String typeShare;
	ShowInfoDataView showInfoDataView;
	CircleJoinBottomView joinBottomView;
	@BindView(R.id.show_box)
	View showBoxV;
	@BindView(R.id.thread_box)
	View threadBoxV;
	@Nullable @BindView(R.id.show_top)
	LinearLayout showTopV;
	@Nullable @BindView(R.id.childs)
	LinearListView childsV;
	@Nullable  @BindView(R.id.child_title)
	TextView childTitle;
    /**
     * Sent as circle_id with either request and passed into every JoinInfo.
     */
    String  circleId;
	ThreadInfoTopView circleInfoTopView;
	/**
	 * Set once in onCreate. It selects the layout path and the JoinInfo kind.
	 */
	private boolean hasFid;
	String fid;
	Share share;
	DataPageAdapter adapter;
	/**
	 * Parsed from the type_share extra with Integer.parseInt, so the intent must carry a decimal
	 * integer string. A missing or non-numeric value throws NumberFormatException before anything
	 * is shown.
	 */
	int type=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_info);
		Intent intent = getIntent();
		share = JSON.parseObject(intent.getStringExtra("shareCardData"),Share.class);
		circleId = intent.getStringExtra("circle_id");
		fid= intent.getStringExtra("fid");
		type = Integer.parseInt(intent.getStringExtra("type_share"));
		setDataNavi();
		hasFid = !TextUtils.isEmpty(fid);
		// Only the fid path changes box visibility. On the other path the layout's own defaults
		// decide which box shows.
		if(hasFid){
			threadBoxV.setVisibility(View.VISIBLE);
			showBoxV.setVisibility(View.GONE);
			setDataList();
		}else{
			setDataTop();
		}

	}

	private void setDataNavi() {
		getNavigator().setTitle("详情");
	}

	/**
	 * Runs only when hasFid is false, so the JoinInfo kind below is always 4. showTopV is bound as
	 * nullable, so the layout must contain show_top for this path. A failed result is ignored, and
	 * both views stay without data.
	 */
	private void setDataTop() {
		showInfoDataView = new ShowInfoDataView(this, type,share);
		showTopV.addView(showInfoDataView.getRootView());
		joinBottomView = new CircleJoinBottomView(this);
		showTopV.addView(joinBottomView.getRootView());
		Net request = Net.url("http://app.sample.example/mag/circle/v1/show/circleView");
		request.param("circle_id", circleId);
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
					showInfo.setBusiness(true);
					joinBottomView.setData(new JoinInfo(showInfo.isjoined(), circleId, !hasFid?4:1));
					showInfoDataView.setData(showInfo);
				}
			}
		});
	}

	/**
	 * The top view and join bar are created before next() because onLoadSuccess writes to both.
	 * The callback is registered before the load starts. singlePage limits the adapter to one
	 * page, so only page 1 arrives.
	 */
	private void setDataList() {
		circleInfoTopView = new ThreadInfoTopView(this,getRootView(),2,share);
		joinBottomView = new CircleJoinBottomView(this,getRootView());
		adapter = new  DataPageAdapter(getActivity(),
				"http://app.sample.example/mag/circle/v1/forum/forumDetail", "circle_sort_item");
		adapter.param("fid",fid);
		adapter.param("circle_id",circleId);
		adapter.setDataBuilder(this);
		adapter.singlePage();
		adapter.addOnLoadSuccessCallBack(this);
		adapter.next();
		childsV.setAdapter(adapter);
	}

	@Override
	public List buildList(Result result,int page) {
		return JSON.parseArray(result.getData().getJSONArray("children").toJSONString(), CircleSortItem.class);
	}

	@Override
	public void onLoadSuccess(Task task,int page) {
		// The header data comes with page 1. The title shows only when there is at least one
		// child, so a count of 0 hides it. hasFid is true on this path, so the JoinInfo kind is
		// always 1.
		if (page == 1) {
			childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
			ThreadInfoModel threadInfoModel = JSON.parseObject(task.getResult().getData().toJSONString(), ThreadInfoModel.class);
			threadInfoModel.setBusiness(true);
			joinBottomView.setData(new JoinInfo(threadInfoModel.isjoined(),circleId,!hasFid?4:1));
			circleInfoTopView.setData(threadInfoModel);
		}
	}

}
