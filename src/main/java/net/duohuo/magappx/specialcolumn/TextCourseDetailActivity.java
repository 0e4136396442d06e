package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;

/**
 * A text lesson of a paid column (route columnArticleView, extra contentId): the lesson's header
 * over its comments. A buy, or the login before one, loads the lesson again.
 */
public class TextCourseDetailActivity extends MagBaseActivity implements SpecialColumnTextHeadDataView.BuyRefreshCallback {
    @Extra
    String contentId;
    DataView<JSONObject> head;
    DataPageAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_listview);
        MagListView listV = (MagListView) findViewById(R.id.listview);
        head = head();
        listV.addHeaderView(head.getRootView());
        commentAdapter = new DataPageAdapter(this, API.SpecialColumn.commentList, JSONObject.class, CommentDataView.class);
        commentAdapter.set("column", true);
        commentAdapter.param("content_id", contentId);
        commentAdapter.next();
        listV.setAdapter(commentAdapter);
        // The header reads the column's link among the values of its list.
        head.setAdapter(commentAdapter, 0);
        onRefresh();
    }

    /**
     * The text lesson's header; the voice lesson has its own.
     */
    DataView<JSONObject> head() {
        SpecialColumnTextHeadDataView head = new SpecialColumnTextHeadDataView(this);
        head.setBuyRefreshCallback(this);
        return head;
    }

    /**
     * Loads the lesson into the header.
     */
    @Override
    public void onRefresh() {
        Net.url(API.SpecialColumn.contentView).param("id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    commentAdapter.set("column_link", result.getData().getString("column_link"));
                    head.setData(result.getData());
                }
            }
        });
    }
}
