/*
 * Shows one category's circles in a list. It pages through circleClassifyList with the type and
 * cate_id taken from the launching extras, and renders each item with CircleGroupDataView.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleGroupDataView;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The circles of a category (route "grouplist": type, cateId, title), two to a row.
 */
public class CircleSortActivity extends MagBaseActivity {
    @Extra
    String type;
    @Extra
    String cateId;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // The title extra becomes the screen title.
        setTitle(title);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleClassifyList, CircleGroupItem.class, CircleGroupDataView.class);
        // Both params are set before next(), so the first request already carries them.
        adapter.param("type", type);
        adapter.param("cate_id", cateId);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
