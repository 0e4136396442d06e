/*
 * Shows a paged list of a user's fans, falling back to the signed-in user when no user id is
 * passed in. Rows come 20 at a time from a cached paging adapter and are drawn by the fan row
 * view. An empty list shows a placeholder image and a hint. When the first page arrives, the load
 * callback puts the total fan count from the response into the title.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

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

@SchemeName("fanslist")
public class FansActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{
	@BindView(R.id.fans_listView)
	MagListView listView;
	@Extra(name = "user_id")
	String user_id;
	@Extra(name = "action_name")
	String action_name;
	@Extra(name = "fans_count")
	String fansCount;

	@BindString(R.string.contact_fans)
	String contactFans;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fans);
		// An empty or absent user_id extra is replaced by the stored current user id, converted to
		// a string for the request parameter.
		if (TextUtils.isEmpty(user_id)) {
			user_id=Ioc.get(UserPreference.class).getUserId() + "";
		}
		initView();
	}
	private void initView() {
		DataPageAdapter adapter = new DataPageAdapter(this, "http://app.server.example/mag/user/v1/UserNotify/myFansList", FansData.class, FansShowDataView.class);
		adapter.param("user_id", user_id);
		adapter.param("step", 20);
		// The callback is registered before next() starts the first request, so page 1 reaches
		// onLoadSuccess and can set the title.
		adapter.addOnLoadSuccessCallBack(this);
		adapter.cache();
		adapter.next();
		listView.setAdapter(adapter);
		// The empty view gets the fans image and hint before it is handed to the list, which shows
		// it while the adapter has no rows.
		View emptyView = ((ViewStub) findViewById(R.id.empty_box)).inflate();
		ImageView iv = (ImageView) emptyView.findViewById(R.id.list_empty_image);
		TextView text = (TextView) emptyView.findViewById(R.id.list_empty_text);
		iv.setImageResource(R.drawable.fans_empty);
		text.setText("积极发布内容，更容易获得粉丝哦");
		listView.setEmptyView(emptyView);
	}
	@Override
	public void onLoadSuccess(Task task, int page) {
		// With no result there is nothing to read, so the title stays as it was.
		if (task.getResult()==null) {
			return;
		}
		// Only page 1 updates the title. For example, fans_count "12" gives the label followed by
		// "(12)", and an empty or missing count gives the bare label.
		if (page==1) {
			try {
				// Any failure while reading fans_count is caught and ignored, which leaves the
				// title unchanged.
				fansCount = task.getResult().json().getString("fans_count");
				setTitle(TextUtils.isEmpty(fansCount)?contactFans:contactFans+"("+fansCount+")");
			} catch (Exception e) {

			}
		}
		
	}
}
