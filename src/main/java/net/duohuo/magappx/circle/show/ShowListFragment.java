/*
 * Shows a circle's posts in a paged list with two tabs, newest and hottest, and the tab index
 * picks the endpoint from apis. The view is built once in onCreateView and reused. The circle
 * comes from the host activity's intent, and the first page's float_ad decides whether the
 * floating button shows. While resumed it listens for "show_post" and reloads. The click methods
 * post into the circle, open its details or the ad's link, or scroll to the top.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A circle's posts (the host's "circleId") in two tabs, newest and hottest. The bar's action
 * posts into the circle, its third button opens the circle's details, a tap on the bar scrolls to
 * the top; the floating ad of the first page opens its link. A new post ("show_post") reloads.
 */
public class ShowListFragment extends TabFragment implements ShowListHeadTab.OnTabChangeListener {
    MagListView listview;
    ViewGroup tabsLayout;
    ImageView naviAction;
    ImageView floatAdV;
    ImageView shareV;
    ImageView details;

    /**
     * Index matches the tab order, 0 newest and 1 hottest, because onTabChange uses the tab index
     * directly.
     */
    String[] apis = {"http://app.example/mag/circle/v1/show/contentNew", "http://app.example/mag/circle/v1/show/contentHotv2"};

    View view;
    String circleId;
    DataPageAdapter adapter;
    JSONObject floatAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built only once; later calls return the same view, so binding, setup and the first load
        // happen only on the first call.
        if (view == null) {
            view = inflater.inflate(R.layout.include_list_tab_activity, null);
            ButterKnife.bind(this, view);
            view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);
            view.findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            // Read from the host's intent, not from fragment arguments.
            circleId = getActivity().getIntent().getStringExtra("circleId");
            ShowListHeadTab tabs = new ShowListHeadTab(getActivity(), "最新", "最热");
            tabs.setOnTabChangeListener(this);
            tabs.tabsAddTo(tabsLayout);
            adapter = new DataPageAdapter(getActivity(), apis[0], "show_item");
            adapter.param("circle_id", circleId);
            adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                @Override
                public void onLoadSuccess(Task task, int page) {
                    // Only the first page carries the ad. Later pages leave floatAd and the button
                    // as they are, and a refresh that loads page 1 reads the ad again.
                    if (page == 1 && task.getResult() != null) {
                        floatAd = task.getResult().json().getJSONObject("float_ad");
                        floatAdV.setVisibility(floatAd == null ? View.GONE : View.VISIBLE);
                    }
                }
            });
            // Hidden until the first page tells whether there is an ad.
            floatAdV.setVisibility(View.GONE);
            naviAction.setVisibility(View.VISIBLE);
            details.setVisibility(View.VISIBLE);
            listview.setAutoLoad();
            adapter.next();
            listview.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public void onTabChange(int index) {
        // circle_id stays set, so the other tab loads the same circle from its first page.
        adapter.setUrl(apis[index]);
        adapter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens only between onResume and onStop, keyed by the runtime class name, so subclasses
        // such as ShowFragment register under their own key.
        Ioc.get(EventBus.class).registerListener("show_post", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        Ioc.get(EventBus.class).unregisterListener("show_post", getClass().getName());
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }

    /**
     * Posts into this circle, once signed in.
     */
    public void onNavActionClick(View v) {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.showPost(getActivity()).circle_id(circleId).go();
            }
        });
    }

    public void floatButtonClick() {
        // floatAd is set only after the first page loads, and the button stays hidden until then.
        UrlScheme.toUrl(getActivity(), SafeJsonUtil.getString(floatAd, "link"));
    }

    public void detail() {
        UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://businessInfo?circle_id=" + circleId + "&type_share=0");
    }

    public void naviBarClick() {
        // listview is bound only once onCreateView has run.
        if (listview != null) {
            listview.smoothScrollToPosition(0);
        }
    }
}
