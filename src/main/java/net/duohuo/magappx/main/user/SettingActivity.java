/*
 * Settings screen that shows the user's avatar and image-cache size, toggles eye-protection mode,
 * and offers actions: clearing chat history, clearing caches, clearing location, and logging out,
 * plus navigation to related screens. onCreate sets visibility by login state, fills the body,
 * then registers three event-bus listeners keyed by the class's simple name, and onDestroy removes
 * them with the same keys. Account switch and add events store the new avatar in preference and
 * redraw the body. Destructive actions show a confirmation dialog and act only on the positive
 * button; cache clearing runs on a worker thread and then resets the size label.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.text.DecimalFormat;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.SimpleCookieJar;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Config;

import okhttp3.CookieJar;

@SchemeName("setting")
public class SettingActivity extends MagBaseActivity
{
	@Inject
	DhDB db;

	@Inject
	UserPreference preference;

	@Inject
	EventBus bus;

	@ClickAlpha
	@BindView(R.id.clear_cache)
	View clearCacheV;

	@BindView(R.id.clean_exit)
	TextView cleanExitV;

	@BindView(R.id.line)
	View lineV;

	@BindView(R.id.cache_size)
	TextView cacheSizeV;

	@BindView(R.id.protect_eye)
	ToggleButton protectEyeV;

	@BindView(R.id.version)
	TextView versionV;

	@ClickAlpha
	@BindView(R.id.head)
	FrescoImageView headV;

	@BindView(R.id.login_layout)
	View loginLayoutV;

	@BindView(R.id.logout)
	@ClickAlpha
	View logoutV;

	@BindView(R.id.chat_record_item)
	View chatRecordV;

	@BindView(R.id.browse_records)
	View browseRecordsView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// When logged out, the login area, logout button, chat-record entry and clean-exit entry
		// are hidden. The divider lineV is made visible in both branches.
		if (UserApi.checkLogin())
		{
			cleanExitV.setVisibility(View.VISIBLE);
			lineV.setVisibility(View.VISIBLE);
		}
		else
		{
			loginLayoutV.setVisibility(View.GONE);
			logoutV.setVisibility(View.GONE);
			chatRecordV.setVisibility(View.GONE);
			cleanExitV.setVisibility(View.GONE);
			lineV.setVisibility(View.VISIBLE);
		}
		setDataNavi();
		setDataBody();
		// The toggle starts from the saved preference, and protectEyeClick writes it back.
		protectEyeV.setChecked(Ioc.get(AppPreference.class).isProtectEye);
		versionV.setText("关于 (" + getVersion()+")");
		// Listeners are registered under the class's simple name, and onDestroy unregisters them
		// with the same event names and key. The change_pwd event simply closes this screen.
		bus.registerListener("change_pwd", getClass().getSimpleName(),new OnEventListener()
		{
			@Override
			public boolean doInUI(Event event) {
				finish();
				return super.doInUI(event);
			}
		});
		bus.registerListener("switchAcccount", getClass().getSimpleName(),new OnEventListener()
		{
			@Override
			public boolean doInUI(Event event) {
				// The event name must match the firing side exactly as spelled, and the avatar is
				// read from params index 0. The addAccount handler below reads index 1 instead.
				String avatar = (String) event.getParams()[0];
				preference.setHead(avatar);
				setDataBody();
				return super.doInUI(event);
			}
		});
		bus.registerListener("addAccount", getClass().getSimpleName(),new OnEventListener()
		{
			@Override
			public boolean doInUI(Event event) {
				String avatar = (String) event.getParams()[1];
				preference.setHead(avatar);
				setDataBody();
				return super.doInUI(event);
			}
		});
	}

	/**
	 * Returns an empty string if the package lookup throws, so the label then reads with empty
	 * parentheses.
	 */
	private String getVersion(){
		String pName = SettingActivity.this.getPackageName();
		String verName = "";
		try {
			verName = SettingActivity.this.getPackageManager().getPackageInfo(pName, 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return verName;
	}

	private void setDataNavi()
	{
		setTitle("设置");
	}

	private void setDataBody(){
		// Reloads the avatar with the default drawable as fallback and recomputes the cache size
		// with no extra offset.
		headV.loadView(preference.getHead(), R.drawable.default_avatar,true);
		cacheSize(0);
	}

	private String filesize;

	/**
	 * Reads the main disk cache size in bytes, converts it to megabytes, adds size, and shows it
	 * with one decimal. For example, 3,000,000 bytes gives about 2.861, which is shown as "2.9M".
	 * A negative byte reading returns early and leaves the label unchanged.
	 */
	private void cacheSize(final float size){
		long cacheSize = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
		if(cacheSize < 0){
			return;
		}
		float newSize = (cacheSize/1024f)/1024f + size;

		try {
			filesize= new DecimalFormat("0.0").format(newSize);
			// A small negative total, for example a zero cache with a negative size offset,
			// formats as "-0.0", so it is replaced with "0.0".
			if(filesize.equals("-0.0")){
				filesize="0.0";
			}
			cacheSizeV.setText(filesize + "M");
		}catch (Exception e){
		}
	}

	@OnClick(R.id.browse_records)
	public void browseRecordsClick(){
		Intent intent =new Intent();
		intent.setClass(getActivity(), BrowseRecordsActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.clear_chatrecord)
	public void clearChatrecordClick(){
		Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "将清空所有的聊天记录", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				if (DialogInterface.BUTTON_POSITIVE == which) {
					// Runs only on the positive button and removes every conversation in the chat
					// core.
					MagappChatCore.getInstance().getConversationService().deleteAllConversation();
				}
			}
		}).show();
	}

	@OnClick(R.id.protect_eye)
	public void protectEyeClick(){
		AppPreference appPreference = Ioc.get(AppPreference.class);
		// By the time this click handler runs, the toggle already shows its new state. That state
		// is saved, then an event is fired so other screens can react to the mode change.
		appPreference.isProtectEye = protectEyeV.isChecked();
		appPreference.commit();
		Ioc.get(EventBus.class).fireEvent("protect_eye_mode_change");
	}

	@OnClick(R.id.setting_font)
	public void settingFontClick(){
		Intent intent =new Intent(getActivity(), TextSizeShowActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.clear_cache)
	public void clearCacheClick(View view){
		Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "你确定删除缓存文件吗？", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				if ((DialogInterface.BUTTON_POSITIVE == which)) {
					// The deletion runs off the UI thread. If any step throws, the exception is
					// swallowed and the remaining steps in the try block are skipped.
					ThreadWorker.execute(new Task(getActivity()){

						@Override
						public void doInBackground() {
							super.doInBackground();
							try {

								Fresco.getImagePipeline().clearCaches();

								FileUtil.deleteDir(FileUtil.getDirVideo("/.MagVideo/"));
								FileUtil.deleteDir(FileUtil.getDirVideo("/.video/"));
								FileUtil.deleteDir(FileUtil.getDirVideo("/water/.video/"));
								FileUtil.deleteDir(FileUtil.getDirVideo("/MagVideo/"));
								FileUtil.deleteFile(Config.VIDEO_STORAGE_DIR);
								// Clearing the cache also empties the red_packet_ticket shared
								// preferences.
								Ioc.getApplicationContext().getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE).edit().clear().apply();
							} catch (Exception e) {

							}
						}

						@Override
						public void doInUI(Object object, Integer arg2) {
							// The label is set to zero directly instead of re-reading the disk
							// cache size.
							cacheSizeV.setText("0.0M");
							showToast("清除成功!");
						};
					});
				}
			}
		});
	}

	@OnClick(R.id.avatar_layout)
	public void avatarLayoutClick(){
		UrlSchemeProxy.accountManage(this).go();
	}

	@OnClick(R.id.clean_exit)
	public void cleanExitClick(){
		// A toast appears only when the server reports success; a failed result shows nothing.
		Net.url("http://app.magsite.example/mag/user/v1/UserNotify/clearLocation").post(new net.duohuo.core.net.Task<Result>() {
			@Override
			public void onResult(Result r) {
				if(r.success()){
					Toast.makeText(SettingActivity.this,"位置信息已清除",Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@OnClick(R.id.logout)
	public void logoutClick(){
		Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定退出吗?", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				if ((DialogInterface.BUTTON_POSITIVE == which)) {
					// The order is: fire loginOut, send the asynchronous server logout, run the
					// local UserApi logout, then close the screen. The server response can
					// therefore arrive after finish.
					Ioc.get(EventBus.class).fireEvent("loginOut");
					toNetLogOut();
					new UserApi(getActivity()).logout();
					finish();
				}
			}
		});
	}

	private void toNetLogOut() {
		Net request = Net.url("http://app.magsite.example/mag/user/v1/User/logout");
		// No progress UI is shown for this request, since the screen finishes right after it is
		// sent.
		request.showProgress(false);
		request.post(new net.duohuo.core.net.Task<Result>() {
			@Override
			public void onResult(Result r) {
				if (r.success()) {
					// Cookies are cleared and sign_out is fired only on a successful server reply.
					// The cast requires the registered CookieJar to be a SimpleCookieJar.
					SimpleCookieJar cookieJar = (SimpleCookieJar) Ioc.get(CookieJar.class);
					cookieJar.clearCookie();
					Ioc.get(EventBus.class).fireEvent("sign_out");
				}
			}
		});
	}

	@OnClick(R.id.about_layout)
	public void aboutLayoutClick(){
		UrlScheme.toUrl(this,"http://app.magsite.example/mag/user/v1/user/about");
	}

	@OnClick(R.id.cooperation_layout)
	public void cooperationLayoutClick(){
		UrlScheme.toUrl(this,"http://app.magsite.example/mag/user/v1/user/business");
	}

	@OnClick(R.id.privacy_setting_layout)
	public void privacySettingLayoutClick(View view){
		UrlSchemeProxy.privacySetting(this).go();
	}

	@OnClick(R.id.account_security_layout)
	public void accountSecurityLayoutClick(View view){
		UrlSchemeProxy.accountSecurity(this).go();
	}

	@OnClick(R.id.info_alert_layout)
	public void infoAlertLayoutClick(View view){
		UrlSchemeProxy.infoNotification(this).go();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the three listeners registered in onCreate, using the same event names and
		// class-name key.
		if(bus != null){
			bus.unregisterListener("change_pwd", getClass().getSimpleName());
			bus.unregisterListener("switchAcccount", getClass().getSimpleName());
			bus.unregisterListener("addAccount", getClass().getSimpleName());
		}
	}
}
