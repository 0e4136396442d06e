/*
 * Shows the user's card-record list on a grey background with 15 dp of top padding. Items are
 * loaded through a DataPageAdapter that renders each CardRecordItem with CardRecordItemDataView.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.CardRecordItemDataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;

@SchemeName("cardRecord")
public class CardRecordActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView  listView;

    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);

        listView.setBackgroundColor(grey_bg);
        // setPadding takes pixels, so dip2px converts 15 dp for the current screen density.
        int dp15 = IUtil.dip2px(CardRecordActivity.this,15);
        listView.setPadding(0,dp15,0,0);
        setTitle("卡券记录");


        // No DataBuilder is set here, unlike the blacklist and card list screens.
        DataPageAdapter adapter = new DataPageAdapter<CardRecordItem>(this, "http://app.example/mag/user/v1/Card/merchantCardList", CardRecordItem.class, CardRecordItemDataView.class);
        adapter.next();
        listView.setAdapter(adapter);


    }
}
