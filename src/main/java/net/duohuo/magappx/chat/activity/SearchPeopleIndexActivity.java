/*
 * Shows a paged people list with a header of counts, loaded through a DataPageAdapter. onCreate
 * sets the navigator titles, then builds the adapter, attaches the header view and starts the
 * first page. For each page the adapter calls buildList to turn the response into ConcernedUsers
 * rows, and onLoadSuccess to push page-one counts into the header. Both callbacks rely on the
 * adapter and headerDataView fields, so setAdapter must have run before any load completes.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.chat.bean.OptionData;
import net.duohuo.magappx.chat.dataview.ConcernedUsersDataView;
import net.duohuo.magappx.chat.dataview.FriendSearchHeaderDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("contactIndex")
public class SearchPeopleIndexActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.friend_listView)
    MagListView friendListView;
    DataPageAdapter adapter;
    private FriendSearchHeaderDataView headerDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people_index);
        initView();
        setAdapter();
    }

    private void setAdapter() {
        adapter = new DataPageAdapter(this, "http://app.host.example/mag/user/v1/UserNotify/searchIndex", ConcernedUsers.class, ConcernedUsersDataView.class);
        // The header view is created and attached before the first load starts, since
        // onLoadSuccess writes page-one counts into it.
        headerDataView = new FriendSearchHeaderDataView(this);
        friendListView.addHeaderView(headerDataView.getRootView());
        adapter.cache();
        // The step parameter is sent as 100 with every request this adapter makes.
        adapter.param("step", 100);
        // Both callbacks are registered before next() starts the first load, so page one goes
        // through buildList and onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.setDataBuilder(this);
        adapter.next();
        friendListView.setAutoLoad();
        friendListView.setAdapter(adapter);
    }

    private void initView() {
        getNavigator().setTitle("找人");
        getNavigator().setNaviBackTitle("消息");
    }

    @Override
    public List buildList(Result result, int page) {
        if (!result.success()) {
            return null;
        }
        List lists = new ArrayList();
        List<ConcernedUsers> list = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);
        if (page == 1) {
            List<ConcernedUsers> officialUsers = JSON.parseArray(result.get("official_customer_arr").toString(), ConcernedUsers.class);
            if (officialUsers != null && officialUsers.size() > 0) {
                officialUsers.get(0).setOfficialTop(true);
                ListUtil.addAll(lists, officialUsers);
            }

            if (list != null && list.size() > 0) {
                list.get(0).setUserTop(true);
                ListUtil.addAll(lists, list);
            } else {
                // With no ordinary users on page one, a single row with id -1 still carries the
                // userTop flag.
                ConcernedUsers placeholder = new ConcernedUsers();
                placeholder.setUserTop(true);
                placeholder.setId(-1);
                List<ConcernedUsers> tempList = new ArrayList<>();
                tempList.add(placeholder);
                ListUtil.addAll(lists, tempList);
            }


        } else if (list != null) {
            ListUtil.addAll(lists, list);
        }


        return lists;
    }

    @Override
    public void onLoadSuccess(Task task, int page) {

        // Counts are read only from a successful first page. A missing count becomes 0, while a
        // present one must parse as an int or Integer.valueOf throws.
        if (task.getResult().success()&&page==1) {
            // friend_count is stored on the adapter under that key, as the raw value from the
            // response.
            adapter.set("friend_count", task.getResult().get("friend_count"));
            OptionData optionData=new OptionData();
            optionData.setFans(task.getResult().get("fans_count")==null?0:Integer.valueOf(task.getResult().get("fans_count").toString()));
            optionData.setFollow(task.getResult().get("follow_count")==null?0:Integer.valueOf(task.getResult().get("follow_count").toString()));
            optionData.setGroup(task.getResult().get("group_count")==null?0:Integer.valueOf(task.getResult().get("group_count").toString()));
            headerDataView.setData(optionData);
        }

    }
}
