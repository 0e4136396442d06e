package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.AtFansShowDataView;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The @ list (route "atFans"): the users mentioned lately, then the fans of user_id; the row
 * picked goes back to the caller as atName / atUerId.
 */
public class AtFansActivity extends MagBaseActivity {
    @Extra
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("选择@的人");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        String recent = CacheUtils.getString(this, CacheUtils.addAtUsers);
        if (recent != null) {
            for (AtFansData fan : JSON.parseArray(recent, AtFansData.class)) {
                AtFansShowDataView row = new AtFansShowDataView(this);
                row.setData(fan);
                listView.addHeaderView(row.getRootView());
            }
        }
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.fansList, AtFansData.class, AtFansShowDataView.class);
        adapter.param("user_id", user_id);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
