/*
 * Shows a paged list of the user's cards, loaded with the "from" extra as a parameter. Tapping a
 * row fires "send_card_success" carrying the row converted to JSON, and then the screen closes.
 * init picks the title and the endpoint, and load builds the adapter, so a subclass replaces only
 * init to list other items through the same flow.
 */
package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.view.CardView;

/**
 * The card wallet in select mode: lists the user's member cards (asked for with "from"); the one
 * picked fires "send_card_success" with it as JSON, and this screen closes.
 */
public class SelectCardActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {

    /**
     * Sent to the server unchanged as the "from" parameter, and empty when the caller gives none.
     */
    @Extra(name = "from", def = "")
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // Runs after setContentView, because load looks up the list view inside that layout.
        init();
    }

    protected void init() {
        setTitle("选择会员卡");
        load("http://app.example/mag/user/v1/Card/vipCardPage", Card.class, CardView.class);
    }

    /**
     * The list's items come under data.list.
     */
    protected void load(String url, final Class bean, Class dataView) {
        DataPageAdapter adapter = new DataPageAdapter(this, url, bean, dataView);
        adapter.param("from", from);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // Takes the array under data.list and maps each element onto the bean class that
                // was passed to load.
                return JSON.parseArray(result.getData().getJSONArray("list").toJSONString(), bean);
            }
        });
        adapter.setOnItemClickListener(this);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }

    @Override
    public void onItemClick(Object item, int position) {
        Ioc.get(EventBus.class).fireEvent("send_card_success", JSON.toJSON(item));
        finish();
    }
}
