package net.duohuo.magappx.circle.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleListRightDataView;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * All circles by category (the circle tree), to join, leave or open. With the host's extra
 * isChoose "true" a tap chooses the circle instead, and with isDirectPost "true" too it posts
 * into it.
 */
public class CircleFragmentTree extends TabFragment {
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.include_listview, null);
            Intent intent = getActivity().getIntent();
            JSONObject catObj = new JSONObject();
            catObj.put("isChoose", "true".equals(intent.getStringExtra("isChoose")));
            catObj.put("isDirectPost", "true".equals(intent.getStringExtra("isDirectPost")));
            DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Circle.circleTree, CircleListRightItem.class, CircleListRightDataView.class);
            adapter.set("catObj", catObj);
            adapter.singlePage();
            adapter.next();
            ((MagListView) view).setAdapter(adapter);
        }
        return view;
    }
}
