/*
 * Lists the countries from the JSON array in SiteConfig.countryCode, one row per entry, shown as
 * name plus code. The tapped row's entry is returned through setResult. Rows are built in array
 * order, so a click position is also the index of its JSONObject.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Lists the countries of SiteConfig.countryCode; the one tapped goes back to the caller as
 * "country" and its code as "region".
 */
public class CountryChoiceActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        List<String> names = new ArrayList<String>();
        // A null array makes the loop add nothing, leaving the list empty.
        for (int i = 0; country != null && i < country.size(); i++) {
            // For example, country "China" with code "86" shows as "China +86".
            names.add(country.getJSONObject(i).getString("country") + " +" + country.getJSONObject(i).getString("code"));
        }
        ListView listV = new ListView(this);
        listV.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both names and country, since names was built from country
                // in order with no rows skipped.
                JSONObject item = country.getJSONObject(position);
                setResult(RESULT_OK, new Intent().putExtra("country", item.getString("country")).putExtra("region", item.getString("code")));
                finish();
            }
        });
        setContentView(listV);
        setTitle("选择国家和地区");
    }
}
