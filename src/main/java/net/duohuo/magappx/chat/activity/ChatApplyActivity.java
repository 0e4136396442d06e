/*
 * Shows a pull-to-refresh, paged list of chat applications fetched from the listFriendApply
 * endpoint, and tapping a row opens that applicant's home page. A DataPageAdapter makes the
 * requests and calls back into buildList to turn each page's result into ChatApplicationBean rows,
 * which ChatApplicationDataView renders. A load-success callback reports each load's outcome in
 * the list's top area. A listener for the "agreeOrdelApply" event reloads the list whenever that
 * event is posted.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 描述：聊天申请
 */
@SchemeName("chatApply")
public class ChatApplyActivity extends MagBaseActivity implements DataPage.DataBuilder{
    @BindView(R.id.listSlideView)
    ListSlideView listSlideView;
    /**
     * Created once in initView and then shared by the refresh listener, the load callback, the
     * event listener and the item-click lookup.
     */
    DataPageAdapter adapter;
    @Inject
    EventBus eventBus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_apply_activity);
        // initView uses listSlideView and the empty_box stub, so it must run after the layout has
        // been set.
        initView();
    }

    private void initView() {
        listSlideView.setBackgroundResource(R.color.white);
        getNavigator().setTitle("聊天申请");
        // The adapter is given the endpoint, the bean class for each row and the data view class
        // that draws a row.
        adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
        // The builder is set before next() so that the first page is already parsed by buildList.
        adapter.setDataBuilder(this);
        // Requests the first page.
        adapter.next();
        listSlideView.setAdapter(adapter);
        listSlideView.setOnRefreshListener(new ListSlideView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.refresh();
            }
        });

        // Runs after each load, including refreshes. The result's success flag picks between the
        // "完成" and "失败" messages shown at the top of the list.
        this.adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int pn) {
                if (task.getResult().success()) {
                    listSlideView.onTopBack(true, "刷新完成");
                } else {
                    listSlideView.onTopBack(false, "刷新失败");
                }
            }
        });
        // A ViewStub can only be inflated once, because inflating removes the stub from the
        // layout; initView must therefore not be called a second time.
        View emptyView = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView listEmptyImage = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView listEmptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        listEmptyImage.setImageResource(R.drawable.chat);
        listEmptyText.setText("暂无聊天申请");
        listSlideView.setEmptyView(emptyView);
        // The listener is registered under this class's simple name. When the event arrives it
        // hides the adapter's progress and reloads the list.
        eventBus.registerListener("agreeOrdelApply", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.hideProgress();
                adapter.refresh();
                return super.doInUI(event);
            }

        });
        listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count header rows first. Taps on a header are ignored and the rest are
                // shifted by the header count, so with one header, position 3 is adapter index 2.
                if (position < listSlideView.getHeaderViewsCount()) {
                    return;
                }
                // The tapped row's bean supplies getFriend_id, which becomes the user id for the
                // userHome scheme.
                UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(((ChatApplicationBean) adapter.getItem(position - listSlideView.getHeaderViewsCount())).getFriend_id()).go();
            }
        });
    }

    /**
     * The adapter calls this for each loaded page; pn is not used here.
     */
    @Override
    public List buildList(Result result, int pn) {
        // Parses the page's list payload into beans.
        return JSON.parseArray(result.getList().toString(), ChatApplicationBean.class);
    }
}
