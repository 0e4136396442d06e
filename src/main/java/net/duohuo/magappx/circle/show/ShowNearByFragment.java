/*
 * Shows a paged list of nearby posts for the user's current position. Once the view is bound, the
 * fragment checks location permissions and then starts a one-shot Baidu location request. The
 * coordinates that arrive are stored in locationBean and sent as lng/lat by init(), which builds
 * the paging adapter and loads the first page. A loading dialog covers the time from the location
 * request to the first page's result. A header view inside the list doubles as the empty-state
 * message, and refresh() either pulls to refresh or first scrolls back to the top.
 */
package net.duohuo.magappx.circle.show;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LocationBean;
import net.duohuo.magappx.chat.util.CustomerDialog;
import net.duohuo.magappx.chat.util.PermissionsChecker;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 附近
 *
 */
public class ShowNearByFragment extends TabFragment {

    @BindView(R.id.listview)
    MagListView listview;

    /**
     * Passed to requestPermissions and checked in onRequestPermissionsResult; a result with any
     * other code still shows the denial toast before location starts.
     */
    private static final int PERMISSION_REQUEST_CODE = 1; // 定位权限请求码

    // 定位所需权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Replaced on each initLocation call; it is stopped after the first callback and again in
     * onDestroyView.
     */
    private LocationClient mLocationClient;
    /**
     * Holds the last received coordinates; init() reads them when building request parameters, so
     * the location callback must fill them before init() runs.
     */
    private LocationBean locationBean = new LocationBean();
    private NearByBottomDialog dialog;
    LocationClientOption option;
    private CustomerDialog mDialog;
    /**
     * Replaced by the response's channel_info object whenever a page result carries one; otherwise
     * it keeps its previous value.
     */
    JSONObject obj = new JSONObject();

    View listEmptyView;
    ViewGroup emptyView;
    ImageView listEmptyImage;
    TextView listEmptyText;

    DataPageAdapter dynamicAdapter;
    AppPreference appPreference;
    /**
     * True until the adapter's refresh() runs, so the isLocation branch in the load callback only
     * applies to loads before the first refresh.
     */
    boolean isLocation = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDialog = new CustomerDialog(getActivity(),"加载中...");
        dialog = new NearByBottomDialog(getActivity());
        // Pull-to-refresh stays on unless the arguments set refreshable to false; getArguments()
        // must be non-null here.
        listview.isRefreshAble(getArguments().getBoolean("refreshable", true));
        listview.setBackgroundResource(R.color.grey_bg);
        listEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.include_list_empty, null);
        emptyView = (ViewGroup) listEmptyView.findViewById(R.id.listview_empty);
        listEmptyImage = (ImageView) listEmptyView.findViewById(R.id.list_empty_image);
        listEmptyText = (TextView) listEmptyView.findViewById(R.id.list_empty_text);
        // The empty-state layout sits in the list as a header, so it scrolls with the list and is
        // shown or hidden rather than added and removed.
        listview.addHeaderView(listEmptyView);
        // Starts the chain: permission check, then location, then the first page load.
        getPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts even when permission was refused, after a toast; the location callback
        // then handles whatever fix the client returns.
        if (requestCode != PERMISSION_REQUEST_CODE || !hasAllPermissionsGranted(grantResults)) {
            Ioc.get(IDialog.class).showToastShort(getContext(), "位置权限已被禁止");
        }
        initLocation();
    }

    /**
     * An empty array returns true, because no entry in it is PERMISSION_DENIED.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void getPermission() {
        // When judgePermissions returns true, the permissions are requested and initLocation waits
        // for onRequestPermissionsResult; otherwise location starts at once.
        if (new PermissionsChecker(getActivity()).judgePermissions(PERMISSIONS)) {
            requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE);
        } else {
            initLocation();
        }
    }

    /**
     * Each call builds a new LocationClient with its own listener. The loading dialog shown here
     * is dismissed when init() loads the first page, or fails to.
     */
    private void initLocation() {
        mDialog.show();
        mLocationClient = new LocationClient(getContext());
        option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null fix is ignored, which leaves the loading dialog up and no list loaded
                // until another callback arrives.
                if (location == null) {
                    return;
                }
                // Double.MIN_VALUE in either coordinate marks a failed fix. The toast is shown,
                // but the values are still stored and init() still runs, where this marker becomes
                // an empty lng/lat parameter.
                if (location.getLatitude() == Double.MIN_VALUE
                        || location.getLongitude() == Double.MIN_VALUE) {
                    Ioc.get(IDialog.class).showToastLong(
                            ShowNearByFragment.this.getContext(),
                            "位置获取失败，请重试");
                }
                locationBean.setLatitude(location.getLatitude());
                locationBean.setLongitude(location.getLongitude());
                init();
                // Stopping after the first callback makes the request one-shot; a new position
                // needs another initLocation call.
                mLocationClient.stop();
            }
        });
        // 开始定位
        mLocationClient.start();
    }

    /**
     * Each call builds a fresh adapter with the current coordinates and sets it on the list,
     * replacing any earlier one.
     */
    public void init() {
        dynamicAdapter = new DataPageAdapter(getActivity(),
                "http://api.example/mag/user/v1/User/catNearActivityPage", ShowItem.class,
                ShowItemDataView.class) {

            @Override
            public void refresh() {
                ShowNearByFragment.this.isLocation = false;
                super.refresh();
            }
        };
        dynamicAdapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    JSONArray array = result.json().getJSONArray("list");
                    if (result.get("channel_info") != null) {
                        obj = (com.alibaba.fastjson.JSONObject) result.get("channel_info");
                    }
                    // The list array is serialized back to JSON text and parsed into ShowItem
                    // objects by TypeBean.
                    return TypeBean.parseList(array.toJSONString(),
                            ShowItem.class);
                } else {
                    return null;
                }
            }
        });
        // Sent as an empty string when the stored coordinate is Double.MIN_VALUE, as after a
        // failed fix; otherwise the double value is sent.
        dynamicAdapter.param("lng", locationBean.getLongitude() == Double.MIN_VALUE ? "" : locationBean.getLongitude());
        dynamicAdapter.param("lat", locationBean.getLatitude() == Double.MIN_VALUE ? "" : locationBean.getLatitude());
        dynamicAdapter.param("sex", 0);
        // Requests the first page with the parameters above, before the success callback is
        // registered further down.
        dynamicAdapter.next();
        dynamicAdapter.set("isShowLine", "true");
        dynamicAdapter.hideProgress();
        // The empty header stays hidden until the first page's result decides whether it is
        // needed.
        hideListEmptyView();
        listview.setAdapter(dynamicAdapter);
        dynamicAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int currentPage) {
                if (task.getResult().success()) {
                    // Only page 1 decides the empty state and closes the dialog; later successful
                    // pages leave both alone.
                    if (currentPage == 1) {
                        if (task.getResult().getList().size() > 0) {
                            hideListEmptyView();
                        } else {
                            setListEmptyView("暂无更多附近动态");
                        }
                        mDialog.dismiss();
                        if (isLocation) {
                            task.getResult().json().getJSONArray("operate_config_info");
                        }
                    }
                } else {
                    // A failed load on any page shows the empty message and closes the dialog.
                    setListEmptyView("暂无更多附近动态");
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * Reveals the header's message with the nearby icon and switches the list to the grey
     * background; hideListEmptyView reverses both and sets white.
     */
    private void setListEmptyView(String emptyText) {
        emptyView.setVisibility(View.VISIBLE);
        listEmptyImage.setVisibility(View.VISIBLE);
        listEmptyText.setVisibility(View.VISIBLE);
        listEmptyImage.setImageResource(R.drawable.icon_nearby_default);
        listEmptyText.setText(emptyText);
        listview.setBackgroundResource(R.color.grey_bg);
    }

    private void hideListEmptyView() {
        emptyView.setVisibility(View.GONE);
        listEmptyImage.setVisibility(View.GONE);
        listEmptyText.setVisibility(View.GONE);
        listview.setBackgroundResource(R.color.white);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if location never started, for example while the permission request is still
        // pending.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    public DataPageAdapter getAdapter() {
        return dynamicAdapter;
    }

    /**
     * The list counts as at the top only when position 0 is first visible and its child's top edge
     * is at 0; only then does it pull to refresh, and otherwise it just scrolls up without
     * reloading.
     */
    @Override
    public void refresh() {
        super.refresh();
        boolean top = false;
        if (listview.getFirstVisiblePosition() == 0) {
            View itemView = listview.getChildAt(0);
            if (itemView != null && itemView.getTop() == 0) {
                top = true;
            }
        }
        if (top) {
            listview.autoRefresh();
        } else {
            // Smooth scrolling runs over time, so setSelection(0) after 900 ms jumps to the first
            // item and the list ends at the top even if the scroll did not finish.
            listview.smoothScrollToPosition(0);
            listview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listview.setSelection(0);
                }
            }, 900);

        }
    }
}
