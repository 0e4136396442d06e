/*
 * Shows a paged list of the accounts a user follows. It uses the same layout, row type and row
 * view as the fans screen, with a different list endpoint. With no user id passed in, it uses the
 * signed-in user and requests 20 rows at a time. After the first page, it sets the title to the
 * follow label plus the follow count from the response.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("followlist")
public class FollowsActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{
	@BindView(R.id.fans_listView)
	MagListView listView;
	@Extra(name = "user_id")
	String user_id;
	@Extra(name = "action_name")
	String action_name;
	/**
	 * Filled from the "fans_count" extra, but overwritten on page 1 by the response's
	 * "follow_count" value.
	 */
	@Extra(name = "fans_count")
	String followCount;//关注的数量信息

	@BindString(R.string.contact_follow)
	String contactFollow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fans);
		if (TextUtils.isEmpty(user_id)) {
			user_id=Ioc.get(UserPreference.class).getUserId() + "";
		}
		initView();
	}
	private void initView() {
		DataPageAdapter adapter = new DataPageAdapter(this, "http://app.server.example/mag/user/v1/UserNotify/MyFollowsList", FansData.class, FansShowDataView.class);
		adapter.param("user_id", user_id);
		adapter.param("step", 20);
		adapter.addOnLoadSuccessCallBack(this);
		adapter.cache();
		adapter.next();
		listView.setAdapter(adapter);
		// The inflated empty view keeps the layout's own image and text, because neither is set
		// here.
		View emptyView = ((ViewStub) findViewById(R.id.empty_box)).inflate();
		listView.setEmptyView(emptyView);
	}
	@Override
	public void onLoadSuccess(Task task, int page) {
		if (task.getResult()==null) {
			return;
		}
		if (page==1) {
			try {
				// For example, follow_count "5" gives the label followed by "(5)". An empty value
				// gives the bare label, and a read failure leaves the title unchanged.
				followCount = task.getResult().json().getString("follow_count");
				setTitle(TextUtils.isEmpty(followCount)?contactFollow:contactFollow+"("+followCount+")");
			} catch (Exception e) {

			}
		}

	}
}
