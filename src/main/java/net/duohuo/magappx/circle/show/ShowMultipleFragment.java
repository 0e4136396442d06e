/*
 * Shows a circle's feed as a paged list with optional header sections, built from JSON passed in
 * the fragment arguments. onCreateView inflates and caches the layout once, parses the arguments
 * and resolves the circle id, then calls init. init configures a DataPageAdapter whose DataBuilder
 * tags each returned item with a display _type, or in grid style regroups the items two per row.
 * Header views are chosen by flags in circleIndexConfig and added before the adapter is attached.
 * Between onResume and onStop a show_post event refreshes the list, and a successful activity
 * result does too.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleFriendInfo;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("showMultiplelist")
public class ShowMultipleFragment extends TabFragment {
    @BindView(R.id.listview)
    MagListView listview;

    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    @BindView(R.id.navi_action)
    ImageView naviAction;
    @BindView(R.id.floatButton)
    ImageView floatAdV;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_action_third)
    ImageView details;

    /**
     * Root view cached across onCreateView calls. Once it is set, inflation, argument parsing and
     * init are skipped, so headers are never added twice.
     */
    View view;
    LayoutInflater inflater;
    String circleId;
    DataPageAdapter adapter;

    private JSONObject params;
    private JSONObject circleInfomation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;
    private JSONArray componentArray;
    private JSONObject circleIndexConfig;

    /**
     * Read from the style_type argument. The value grid switches buildList to two-per-row
     * grouping; any other value, including null, keeps one item per row.
     */
    private String card_style;

    private List<ShowCircleFriendInfo> lists;

    String[] apis = {"http://app.example/mag/circle/v1/show/contentNew", "http://app.example/mag/circle/v1/show/contentHotv2"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.include_list_tab_activity, null);
            View naviBack = view.findViewById(R.id.navi_back);
            naviBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            view.setBackgroundResource(R.color.white);
            view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);
            ButterKnife.bind(this, view);

            // Each argument is parsed through SafeJsonUtil, and the checks in init allow any of
            // these results to be null or empty.
            params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
            circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
            activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
            circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
            componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
            circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));
            card_style = getArguments().getString("style_type");
            // The circle id comes from the host activity's intent extra circleId, not from the
            // fragment arguments.
            circleId = getActivity().getIntent().getStringExtra("circleId");
            // With no id in the intent, the fragment falls back to the site config tabcontent
            // circle_id, then to the literal tab_circle_id. It also sets the tab_mid title and
            // removes the back view from its parent.
            if (TextUtils.isEmpty(circleId)) {
                SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                if (siteConfig.tabcontent != null) {
                    circleId = siteConfig.tabcontent.getString("circle_id");
                }
                if (TextUtils.isEmpty(circleId)) {
                    circleId = "tab_circle_id";
                }
                TextView naviTitle = (TextView) view.findViewById(R.id.navi_title);
                naviTitle.setText(getResources().getString(R.string.tab_mid));
                ViewGroup back = (ViewGroup) naviBack.getParent();
                back.removeView(naviBack);
            }
            init();
        }
        return view;
    }

    public void init() {
        floatAdV.setVisibility(View.GONE);
        listview.setBackgroundResource(R.color.white);
        adapter = new DataPageAdapter(getActivity(), "http://app.example/mag/circle/v1/show/contentNewv3", "show_item");
        // Every entry of the multiple_params argument becomes a request parameter, and circle_id
        // is added after them.
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                adapter.param(entry.getKey(), entry.getValue());
            }
        }
        adapter.param("circle_id", circleId);

        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int nowPage) {
                if (result.success()) {
                    JSONArray list = result.json().getJSONArray("list");
                    if (list.size() > 0) {
                        // The wrap layout is decided only by the first item of page 1. A pintu
                        // first item wraps rows in dataview_wrap_layout, anything else clears it
                        // with 0, 0, and later pages leave that choice as it is.
                        if (nowPage == 1) {
                            JSONObject firstItem = list.getJSONObject(0);
                            if (firstItem.getString("style_type") != null && firstItem.getString("style_type").equals("pintu")) {
                                firstItem.put("_type", "pintu");
                                adapter.setWrapLayout(R.layout.dataview_wrap_layout, R.id.container);
                            } else {
                                adapter.setWrapLayout(0, 0);
                            }
                        }
                        // Outside grid style each item keeps its own row and only gains a _type:
                        // pintu for style_type pintu, show_friends for style_type friends. Other
                        // items are left untouched.
                        if (!"grid".equals(card_style)) {
                            for (int i = 0; i < list.size(); i++) {
                                JSONObject showItem = list.getJSONObject(i);
                                if (showItem.getString("style_type") != null && showItem.getString("style_type").equals("pintu")) {
                                    showItem.put("_type", "pintu");
                                }
                                if (showItem.getString("style_type") != null && showItem.getString("style_type").equals("friends")) {
                                    showItem.put("_type", "show_friends");
                                }
                            }
                        } else {
                            // Grid style: top up a half-filled last row, then pair items two per row
                            JSONArray newList = new JSONArray();
                            try {
                                // If the last row already in the adapter is a ShowItem holding a
                                // single item, the first new item is parsed into a
                                // WetherFallyItem, added to that row and dropped from this page,
                                // so rows stay paired across pages. Any exception in this step is
                                // ignored, and the page is grouped as received.
                                if (adapter.getValues().size() > 0 && ((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData() instanceof ShowItem) {
                                    if (((ShowItem) (((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData())).getWetherFallyItems().size() == 1) {
                                        ((ShowItem) (((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData())).getWetherFallyItems().add(JSON.parseObject(list.getJSONObject(0).toJSONString(), ShowItem.WetherFallyItem.class));
                                        list.remove(0);
                                    }
                                }
                            } catch (Exception e) {
                            }
                            // Items are paired in steps of two. With 5 items, i takes 0, 2 and 4,
                            // giving rows [0,1], [2,3] and [4]; the lone last row is what the
                            // top-up above fills on the next page.
                            int sizeBefore = list.size();
                            for (int i = 0; i < list.size() + (list.size() - sizeBefore) % 2; i += 2) {
                                // Each row is a JSON object of _type show_waterfally whose
                                // show_item array holds one or two items.
                                JSONObject waterfall = new JSONObject();
                                JSONArray items = new JSONArray();
                                newList.add(waterfall);
                                waterfall.put("show_item", items);
                                waterfall.put("_type", "show_waterfally");
                                items.add(list.getJSONObject(i));
                                if (i + 1 < list.size()) {
                                    items.add(list.getJSONObject(i + 1));
                                }
                            }
                            list = newList;
                        }

                        // The tagged or regrouped list is serialised and parsed back into TypeBean
                        // entries of ShowItem.
                        return TypeBean.parseList(list.toJSONString(), ShowItem.class);
                    }
                }
                return null;
            }
        });
        // A section is shown only when its flag in circle_index_config is the string 1. Data
        // sections also need non-empty JSON.
        boolean basicInfoSwitch = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "basic_information"));
        boolean activeSwitch = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "active_list"));
        // A blank spacer leads the headers whenever basic info or the active list is switched on,
        // even if their JSON then turns out empty.
        if (basicInfoSwitch || activeSwitch) {
            listview.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));
        }
        if (circleInfomation != null && circleInfomation.size() > 0 && basicInfoSwitch) {
            CircleBasicInfomationDataView circleBasicView = new CircleBasicInfomationDataView(getActivity());
            circleBasicView.setData(circleInfomation);
            listview.addHeaderView(circleBasicView.getRootView());
        }

        if (activeUser != null && activeUser.size() > 0 && activeSwitch) {
            ActiveUserDataView activeUserView = new ActiveUserDataView(getActivity());
            // type and circle_id are written into the activeUser object itself before it is handed
            // to the view.
            activeUser.put("type", "show");
            activeUser.put("circle_id", circleId);
            activeUserView.setData(activeUser);
            listview.addHeaderView(activeUserView.getRootView());
        }

        boolean topForumSwitch = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "top_forum"));
        if (circleTopForum != null && circleTopForum.size() > 0 && topForumSwitch) {
            CircleInfoCoverDataView circleInfoCoverView = new CircleInfoCoverDataView(getActivity());
            // Cover width and height come from the basic-info JSON, not from the top forum JSON.
            circleInfoCoverView.setParams(SafeJsonUtil.getInteger(circleInfomation, "cover_pic_width"), SafeJsonUtil.getInteger(circleInfomation, "cover_pic_height"));
            circleInfoCoverView.setData(circleTopForum);
            listview.addHeaderView(circleInfoCoverView.getRootView());
        }

        // Components share one vertical LinearLayout registered as a single header, which
        // DataViewUtil then fills.
        if (componentArray != null && componentArray.size() > 0) {
            LinearLayout vg_components = new LinearLayout(getContext());
            vg_components.setOrientation(LinearLayout.VERTICAL);
            listview.addHeaderView(vg_components);
            vg_components.removeAllViews();
            DataViewUtil.addView(vg_components, componentArray);
        }
        // A trailing blank spacer always sits between the headers and the feed.
        listview.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));


        listview.setAutoLoad();
        adapter.next();
        listview.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every onResume and removed in onStop under the same event name and
        // activity class name, so refreshes arrive only between those two callbacks.
        Ioc.get(EventBus.class).registerListener("show_post", getActivity().getClass().getSimpleName(), new OnEventListener() {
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
        Ioc.get(EventBus.class).unregisterListener("show_post", getActivity().getClass().getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the list as it is. Only RESULT_OK hides the progress
        // indicator and refreshes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        adapter.hideProgress();
        adapter.refresh();
    }

    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        // listview becomes null once the binding's unbind has run, so a late click does nothing.
        if (listview != null) {
            listview.smoothScrollToPosition(0);
        }
    }
}
