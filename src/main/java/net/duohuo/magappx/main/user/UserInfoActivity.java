/*
 * Shows the signed-in user's center page: a list whose header displays the user's profile, filled
 * from one cached page request. loadData creates the adapter, adds a success callback that parses
 * the first page into the header, and starts the load; setEventBus then registers listeners that
 * either refresh that adapter or close the screen when account events arrive. All listeners share
 * the class's simple name as their key, and onDestroy removes each of them. Coming back from the
 * user info screen with an OK result also reloads the profile.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadView;
import net.duohuo.magappx.main.user.model.DraftBean;
import net.duohuo.magappx.main.user.model.UserInfo;

/**
 * 用户信息
 *
 */
@SchemeName("userInfo")
public class UserInfoActivity extends MagBaseActivity {

    @BindView(R.id.listview) MagListView listView;

    UserInfoHeadView userInfoHeadView;

    DataPageAdapter adapter;
    boolean isShowTiped = false;
    @Inject EventBus bus;

    @Inject UserPreference preference;
    @Inject DhDB db;

    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        setTitle("我的");
        getNavigator().hideLineV();
        getNavigator().setNaviBackTitle("首页");
        // Created before loadData, because loadData adds its root view to the list as a header.
        userInfoHeadView = new UserInfoHeadView(this);

        // loadData must run before setEventBus. Most listeners call adapter.refresh, and adapter
        // is only created in loadData.
        loadData();

        setEventBus();
    }

    private void loadData()  {
        //用户基本信息
        listView.addHeaderView(userInfoHeadView.getRootView());
        String url = "http://app.example/mag/user/v1/user/myCenter";
        // This adapter is built from a URL only, with no bean or item view classes, unlike the
        // paged adapters elsewhere; its result is read in the callback below.
        adapter = new DataPageAdapter(getActivity(), url);
        adapter.cache();
        adapter.singlePage();
        listView.setAdapter(adapter);

        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only the first page carries the profile; a failed result returns early and
                // leaves the header as it was.
                if (page == 1) {
                    if (!task.getResult().success()) {
                        return;
                    }
                    // The data object is serialized back to JSON and parsed as UserInfo; if
                    // parsing yields null, an empty UserInfo is passed instead, so setData always
                    // gets a non-null object.
                    UserInfo userInfo = JSON.parseObject(task.getResult().getData().toJSONString(), UserInfo.class);
                    if (userInfo != null) {
                        userInfoHeadView.setData(userInfo);
                    }else {
                        userInfoHeadView.setData(new UserInfo());
                    }
                }
            }
        });
        // Called after the callback is added, so the first load's success reaches it.
        adapter.next();

        listView.hideMoreView();//此页不需要加载更多
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (UserApi.checkLogin()) {
            DhDB db = Ioc.get(DhDB.class);
            int userId = preference.getUserId();
            db.queryList(DraftBean.class, "userid='" + userId + "'").size();
        }
    }

    private void setEventBus() {
        bus.registerListener("change_sign", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                adapter.refresh();  //编辑资料
                return super.doInUI(e);
            }
        });

        // clearEvents runs before the loginOut listener is added, so whatever it removes cannot
        // reach this screen's new listener.
        bus.clearEvents("loginOut");
        // Logout and password change both finish this screen; the other five events reload the
        // profile through the adapter.
        bus.registerListener("loginOut", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                finish();
                return super.doInUI(e);
            }
        });

        bus.registerListener("changeUserHead", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                adapter.refresh();
                return super.doInUI(e);
            }
        });

        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                finish();
                return super.doInUI(e);
            }
        });

        bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
            // 切换账号
            @Override
            public boolean doInUI(Event e) {
                adapter.refresh();
                return super.doInUI(e);
            }
        });

        bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {

            //添加其他账户
            @Override
            public boolean doInUI(Event e) {
                adapter.refresh();
                return super.doInUI(e);
            }
        });

        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                adapter.refresh();
                return super.doInUI(e);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bus comes from injection; the null check skips unregistering when it was never set.
        if (bus == null) {
            return;
        }
        // Keys match those in setEventBus, and all seven registrations are removed here.
        bus.unregisterListener("change_sign", getClass().getSimpleName());
        bus.unregisterListener("loginOut", getClass().getSimpleName());
        bus.unregisterListener("changeUserHead", getClass().getSimpleName());
        bus.unregisterListener("change_pwd", getClass().getSimpleName());
        bus.unregisterListener("switchAcccount", getClass().getSimpleName());
        bus.unregisterListener("addAccount", getClass().getSimpleName());
        bus.unregisterListener("loginSuccess", getClass().getSimpleName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK is ignored, and only the request code used to open the user
        // info screen triggers a reload.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == IntentUtils.code_start_userinfo) {
            adapter.refresh();
        }
    }
}
