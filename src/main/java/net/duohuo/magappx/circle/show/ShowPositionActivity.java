/*
 * Locates the device once with the location client. It then asks API.Circle.searchForGoogle for
 * places within radius 1000 of that point and lists their names under a fixed first row. Tapping a
 * row returns RESULT_OK: type 0 for the first row, or type 1 with the place's name, lng and lat.
 * places holds the search results in row order, one behind the adapter.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Chooses where a post was made: "不显示位置" (result type 0), or one of the places near the
 * located position (type 1 with its address, lng and lat).
 */
public class ShowPositionActivity extends MagBaseActivity implements BDLocationListener, AdapterView.OnItemClickListener {
    ArrayAdapter<String> adapter;
    /**
     * Entry i belongs to adapter row i + 1, since row 0 is the fixed "不显示位置".
     */
    JSONArray places = new JSONArray();
    LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        getNavigator().setTitle("所在位置");
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        adapter.add("不显示位置");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Coordinates come in the bd09ll system and are sent to the search as they are.
        option.setCoorType("bd09ll");
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(this);
        locationClient.start();
    }

    @Override
    protected void onDestroy() {
        locationClient.unRegisterLocationListener(this);
        locationClient.stop();
        super.onDestroy();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Stopping on the first fix makes the lookup one-shot.
        locationClient.stop();
        // A latitude of Double.MIN_VALUE marks a failed fix; the list then keeps only the fixed
        // row.
        if (location.getLatitude() == Double.MIN_VALUE) {
            showToast("定位失败");
            return;
        }
        Net net = Net.url(API.Circle.searchForGoogle);
        // Latitude first, then longitude, joined by a comma.
        net.param("location", location.getLatitude() + "," + location.getLongitude());
        net.param("radius", 1000);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONArray results = result.json() == null ? null : result.json().getJSONArray("results");
                // A missing body or results array adds nothing; places and rows grow together,
                // which keeps the one-row offset.
                for (int i = 0; results != null && i < results.size(); i++) {
                    places.add(results.getJSONObject(i));
                    adapter.add(results.getJSONObject(i).getString("name"));
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("type", position == 0 ? 0 : 1);
        if (position > 0) {
            // Row 3, for example, reads places entry 2.
            JSONObject place = places.getJSONObject(position - 1);
            // Coordinates are read from the search result's geometry.location.
            JSONObject at = place.getJSONObject("geometry").getJSONObject("location");
            intent.putExtra("address", place.getString("name"));
            intent.putExtra("lng", at.getDoubleValue("lng"));
            intent.putExtra("lat", at.getDoubleValue("lat"));
        }
        // Always RESULT_OK, so the caller must read type to know whether a place was chosen.
        setResult(RESULT_OK, intent);
        finish();
    }
}
