/*
 * Lists the members of one group, with a search box and a black-list entry added as list headers.
 * The group id, both role flags and the id arrive as intent extras; they are sent with the member
 * request and passed on to the adapter. Typing only stores the keyword, while pressing the search
 * key reloads the list, hides the black-list entry and registers a callback that shows the toast
 * view whenever a successful load returns no rows. Clearing the text drops the keyword, restores
 * the entry and reloads. A successful first page sets the title to the member count.
 */
package net.duohuo.magappx.openimui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 群成员的列表页面
 *
 */
public class GroupListInfoActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{
	@BindView(R.id.listview)
	MagListView groupMemberLv;

	@BindView(R.id.toast)
	TextView toast;

	EditText searchV;

	private DataPageAdapter adapter;
	String id;
	String group_id;
	boolean isManager;
	boolean is_master;

	View blackLayout;

	/**
	 * Guards against registering the empty-result callback more than once. Without it, every
	 * search would add another copy of that callback.
	 */
	private boolean searchCallBackAdded;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_group_member);

		// initView must run first, because it reads group_id and the flags from the intent and
		// initAdapter sends them with the request.
		initView();
		initAdapter();
	}

	private void initView() {
		toast.setVisibility(View.GONE);
		View searchHeader = LayoutInflater.from(getActivity()).inflate(R.layout.header_add_manager_search, null);
		searchV = (EditText) searchHeader.findViewById(R.id.short_search_edit);
		searchV.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// A non-empty keyword is only stored, and the list reloads when the search key is
				// pressed. Empty text removes the keyword and reloads at once, bringing back the
				// full member list.
				if (searchV.getText().toString().length() > 0) {
					adapter.param("keywords", searchV.getText().toString());
				} else {
					adapter.param("keywords",null);
					blackLayout.setVisibility(View.VISIBLE);
					adapter.refresh();
				}
			}
		});

		searchV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
				// Returning false in every case leaves the editor action unconsumed.
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					blackLayout.setVisibility(View.GONE);
					adapter.refresh();
					if (searchCallBackAdded) {
						return false;
					}
					searchCallBackAdded = true;
					adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
						@Override
						public void onLoadSuccess(Task task, int page) {
							// Only successful loads change the toast. A failed load leaves it in
							// whatever state the previous load set.
							if(task.getResult().success()){
								if(task.getResult().getList() != null && task.getResult().getList().size() > 0){
									toast.setVisibility(View.GONE);
								}else{
									toast.setVisibility(View.VISIBLE);
								}
							}
						}
					});
				}
				return false;
			}
		});

		groupMemberLv.addHeader(searchHeader);
		View blackHeader = LayoutInflater.from(this).inflate(R.layout.include_black_header,null);
		blackLayout = blackHeader.findViewById(R.id.black_list_layout);
		// Opens the black-list page with the group id, both flags and the id. These fields are
		// read at click time, after initView has filled them from the intent.
		blackHeader.findViewById(R.id.black_list_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), GroupBlackListActivity.class);
				intent.putExtra("groupId",group_id);
				intent.putExtra("isManager",isManager);
				intent.putExtra("is_master",is_master);
				intent.putExtra("id",id);
				startActivity(intent);
			}
		});
		groupMemberLv.addHeaderView(blackHeader);
		// Shows a count of zero until the first page arrives and onLoadSuccess replaces it.
		getNavigator().setTitle("成员(0)");
		Intent intent = getIntent();
		group_id = intent.getStringExtra("groupId");
		isManager = intent.getBooleanExtra("isManager",false);
		is_master = intent.getBooleanExtra("is_master",false);
		id = intent.getStringExtra("id");
	}

	private void initAdapter() {
		adapter = new DataPageAdapter(this, "http://app.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, GroupMemberDataView.class);
		adapter.param("groupid", group_id);
		adapter.set("group_id",group_id);
		adapter.set("isManager",isManager);
		adapter.set("is_master",is_master);
		adapter.set("id",id);
		adapter.cache();
		// The activity registers itself before next() starts loading, so the first page's result
		// reaches onLoadSuccess and updates the title.
		adapter.addOnLoadSuccessCallBack(this);
		adapter.next();
		groupMemberLv.setAdapter(adapter);
	}

	@Override
	public void onLoadSuccess(Task task, int page) {
		if(task.getResult().success()) {
			// Only the first page updates the title. A result with members_number 12 gives
			// "成员(12)". The value must be present as an integer, or the cast fails.
			if(page==1){
				int totalCount=(Integer)task.getResult().get("members_number");
				getNavigator().setTitle("成员(" + totalCount + ")");
			}
		}
	}
}
