/*
 * Pages through API.SpecialColumn.pageBuyColumn with MagListView.showPages. Each item is parsed as
 * a ColumnInforBean and rendered by a SpecialColumnInforDataView, so the list itself holds no
 * state.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;

/**
 * The columns the user bought (route columnPurchased): a card each, which opens the column.
 */
public class PurchasedColumnActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the listview id, because the next line looks it up and casts it
        // to MagListView.
        setContentView(R.layout.include_listview);
        ((MagListView) findViewById(R.id.listview)).showPages(API.SpecialColumn.pageBuyColumn, ColumnInforBean.class, SpecialColumnInforDataView.class);
    }
}
