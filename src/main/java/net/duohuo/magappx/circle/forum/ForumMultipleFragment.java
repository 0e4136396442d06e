/*
 * Tab fragment listing forum threads from the multiple-thread endpoint. On first creation it
 * builds the list view and a paging adapter and copies every key of the multiple_params JSON into
 * request parameters. In grid style it also installs a data builder that groups each page's
 * threads into rows of two for the card view. Later calls return the same view.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Forum tab: the threads of the argument multiple_params' query, one to a row, or two cards to a
 * row when style_type is "grid".
 */
public class ForumMultipleFragment extends TabFragment {
    View view;
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and adapter are built only once and kept when the fragment's view is recreated,
        // so the list is not reloaded.
        if (view == null) {
            view = inflater.inflate(R.layout.include_listview, null);
            boolean grid = "grid".equals(getArguments().getString("style_type"));
            adapter = new DataPageAdapter(getActivity(), API.Forum.threadMultiple, ForumDataItem.class, grid ? FroumDataView.class : ForumItemDataView.class);
            // A null result is skipped, and the request then carries no extra parameters.
            JSONObject params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    adapter.param(entry.getKey(), entry.getValue());
                }
            }
            if (grid) {
                adapter.setDataBuilder(new DataPage.DataBuilder() {
                    @Override
                    public List buildList(Result result, int page) {
                        // A page with no list yields null rather than an empty set of rows.
                        if (result.getList() == null) {
                            return null;
                        }
                        List<ForumDataItem> items = JSON.parseArray(result.getList().toJSONString(), ForumDataItem.class);
                        // A half-filled last row takes the first thread of the next page.
                        if (page > 1 && !items.isEmpty() && adapter.getCount() > 0 && ((List) adapter.getItem(adapter.getCount() - 1)).size() == 1) {
                            ((List) adapter.getItem(adapter.getCount() - 1)).add(items.remove(0));
                        }
                        // Pairs the threads in order: five threads give rows [1,2], [3,4], [5].
                        // The last row is half full and takes the next page's first thread. That
                        // page's remaining threads then pair from its second one.
                        List rows = new ArrayList();
                        for (int i = 0; i < items.size(); i += 2) {
                            rows.add(new ArrayList<ForumDataItem>(items.subList(i, Math.min(i + 2, items.size()))));
                        }
                        return rows;
                    }
                });
            }
            // Requests the first page before the adapter is attached to the list.
            adapter.next();
            ((MagListView) view).setAdapter(adapter);
        }
        return view;
    }
}
