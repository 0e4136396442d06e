/*
 * Shows the groups the user has joined as a single-page list under a "choose a group" title. Share
 * details arrive as a JSON intent extra, are parsed into a Share object and passed to the adapter
 * for the row views. When the list is empty, a placeholder inflated from a ViewStub takes the
 * list's place.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

@SchemeName("grouplistActivity")
public class GroupListActivity extends MagBaseActivity {

	DataPageAdapter adapter;
	@BindView(R.id.listview)
	ListView listView;
	Share share;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_list);
		setTitle("选择一个群");

		// The "shareInfo" extra holds JSON text. It is parsed once here and handed to the adapter
		// below under the same key.
		String shareStr = getIntent().getStringExtra("shareInfo");
		share = JSON.parseObject(shareStr, Share.class);

		// A ViewStub can be inflated only once, because inflating removes it from the layout; the
		// inflated view is then reused as the list's empty view.
		ViewStub viewStub = (ViewStub) findViewById(R.id.empty_box);
		View emptyView = viewStub.inflate();
		ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.list_empty_image);
		TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
		emptyImage.setImageResource(R.drawable.defaultpage_groupchat);
		emptyText.setText("报名活动后可加入群聊哦");
		listView.setEmptyView(emptyView);

		adapter = new DataPageAdapter(this, "http://app.example/mag/easemob/ChatGroups/listJoinedChatGroups", GroupListBean.class, GroupListMemberDataView.class);
		adapter.set("shareInfo",share);
		// All adapter settings are applied before next() starts the first load, and the adapter is
		// attached to the list last.
		adapter.cache();
		adapter.singlePage();
		adapter.next();
		listView.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
