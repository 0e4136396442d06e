/*
 * Shows one business circle: a head view above a paged list of its merchants, loaded by a
 * DataPageAdapter with the circle id. When page 1 loads, its data object fills the head, the title
 * and the floating ad, and is kept in data for the share and details actions, which do nothing
 * useful until it arrives. The screen uses its own navigation bar from the layout instead of the
 * base one.
 */
package net.duohuo.magappx.circle.business;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.dataview.BusinessListHeadDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A business circle (the circleId extra): its head, then its merchants page by page. The first
 * page's "data" is the head, with the circle's share, details link and floating ad.
 */
public class BusinessListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBack;
    @BindView(R.id.navi_back_text)
    TextView naviBackText;
    @BindView(R.id.navi_action)
    ImageView searchV;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_bar)
    RelativeLayout naviBar;
    @BindView(R.id.navi_line)
    View naviLine;
    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;
    @BindView(R.id.floatButton)
    ImageView floatAdV;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    @BindView(R.id.navi_action_third)
    ImageView detailV;
    @BindDrawable(R.drawable.navi_fade_bg)
    Drawable navi_fade_bg;
    @BindColor(R.color.navigator_action)
    int navigator_action;

    @Extra
    String circleId;

    BusinessListHeadDataView headDataView;
    JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the base navigator so the layout's own bar (back icon, title text, action
        // icons) is the only one.
        hasNavigatorBar(false);
        setContentView(R.layout.activity_business_list);
        iconNaviBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headDataView = new BusinessListHeadDataView(this);
        // The head goes in before setAdapter; older ListView versions reject header views added
        // after an adapter is set.
        listView.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessCircle, AllMerchantBean.class, AllMerchantDataView.class);
        adapter.param("circle_id", circleId);
        // Registered before next() so the first page's result is not missed.
        adapter.addOnLoadSuccessCallBack(this);
        // Starts loading the first page.
        adapter.next();
        listView.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only page 1 carries the head; a failed or empty first result leaves the head and data
        // untouched.
        if (page == 1 && task.getResult() != null && task.getResult().success()) {
            data = task.getResult().getData();
            // Round-trips through a JSON string to map the data object onto BusinessListHeadItem.
            BusinessListHeadItem head = JSON.parseObject(data.toJSONString(), BusinessListHeadItem.class);
            // The circle id comes from the extra, not from the response.
            head.circleId = circleId;
            headDataView.setData(head);
            naviBackText.setText(head.getName());
            // Example: a float_link of "" or none hides the ad; any non-empty link shows it.
            floatAdV.setVisibility(TextUtils.isEmpty(data.getString("float_link")) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Chooses among all the circle's merchants.
     */
    @OnClick(R.id.navi_action)
    public void selectClick() {
        UrlSchemeProxy.allBusiness(this).circleId(circleId).go();
    }

    @OnClick(R.id.navi_action_second)
    public void shareClick() {
        // Both a page 1 not yet loaded and a page without a share object show a "data loading,
        // please try again later" toast.
        if (data == null || data.getJSONObject("share") == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        SharePopWindow window = new SharePopWindow(this);
        window.setShare(JSON.parseObject(data.getString("share"), Share.class));
        window.show(this);
    }

    @OnClick(R.id.navi_action_third)
    public void detailsClick() {
        // Before page 1 arrives the tap is ignored.
        if (data != null) {
            UrlScheme.toUrl(this, data.getString("link"));
        }
    }

    @OnClick(R.id.floatButton)
    public void floatButtonClick() {
        UrlScheme.toUrl(this, data.getString("float_link"));
    }
}
