/*
 * Runs a one-to-one message thread with the user given by the uid extra, which must parse as an
 * integer or Integer.valueOf throws. The history loads as a single cached page. A timer then
 * reloads it every five seconds until the activity is destroyed. Sending posts the text and, on
 * success, waits half a second before reloading and scrolling to the newest row. The list jumps to
 * its last row only once, after the first successful page-1 load.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 *  功能：站内聊天
 *  和用户聊天：获取聊天记录之后刷新数据
 */
@SchemeName("letterChat")
public class LetterChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
	@BindView(R.id.chat_bottom_send)
	@ClickAlpha
	TextView chatBottomSend;
	@BindView(R.id.mail_chat_lv)
	MagListView mailChatLv;
	@BindView(R.id.mail_chat_et)
	EditText mailChatEt;
	@Extra(name = "uid")
	String uid;
	@Extra(name = "name")
	String name;
	/**
	 * Set after the first successful page-1 load, so later loads do not move the selection again.
	 */
	private boolean hasFresh = false;
	private DataPageAdapter adapter;
	private TimerTask task;
	private Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_letter);
		initView();
		setRefresh();
	}

	/**
	 * 设置定时刷新
	 */
	private void setRefresh() {
		timer = new Timer();
		task = new TimerTask() {
			@Override
			public void run() {
				adapter.refresh();
			}
		};
		// The first refresh runs 5000 ms after scheduling and then repeats every 5000 ms, on the
		// Timer's own thread rather than the UI thread.
		timer.scheduleAtFixedRate(task, 5000, 5000);
	}

	private void initView() {
		getNavigator().setTitle(name);
		adapter = new DataPageAdapter(this, "http://app.server.example/mag/user/v1/UserNotify/userMessageList", LetterChatBean.class, LetterChatDataView.class);
		adapter.param("uid", Integer.valueOf(uid));
		adapter.param("page", 1);
		adapter.addOnLoadSuccessCallBack(this);
		adapter.cache();
		adapter.singlePage();
		adapter.next();
		mailChatLv.setAdapter(adapter);
		mailChatLv.hideMoreView();
		mailChatEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The send button is visible only while the field holds at least one character.
				if (s.length() > 0) {
					chatBottomSend.setVisibility(View.VISIBLE);
				} else {
					chatBottomSend.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}

	@OnClick(R.id.chat_bottom_send)
	void onClick() {
		String s = mailChatEt.getText().toString();
		if (!TextUtils.isEmpty(s)) {
			sendMessage(s, Integer.valueOf(uid));
			// The field is cleared as soon as the request starts, before the server answers.
			mailChatEt.setText("");

		}

	}

	@Override
	public void onLoadSuccess(Task task, int page) {
		if (task.getResult() == null || !task.getResult().success()) return;
		if (page == 1 && !hasFresh) {
			moveToLast();
			hasFresh = true;
		}

	}

	private void moveToLast() {
		// Selects the index of the last row; with three rows this is position 2.
		mailChatLv.setSelection(adapter.getCount() - 1);
	}

	/**
	 * 发送消息,刷新数据
	 */
	private void sendMessage(String content, int uid) {
		Net net = Net.url("http://app.server.example/mag/user/v1/UserNotify/userMessageSendMsg");
		net.param("uid", uid);
		net.param("content", content);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result data) {
				if (data.success()) {
					// Runs only when success() is true. The reload and the scroll happen together,
					// 500 ms after the server confirms the send.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							adapter.refresh();
							moveToLast();
						}
					}, 500);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both the task and the timer are cancelled, so the five-second refresh stops once the
		// screen is gone.
		task.cancel();
		timer.cancel();
	}
}
