/*
 * Before any search, the tools layout shows the records shortcut at the top and the history read
 * from the local DhDB. Once the defaulttools request returns a non-empty list, a tool grid is
 * inserted right after the tool title. search trims the box text, stores new words, hides the
 * tools and points the web view at the url extra plus the keyword. Emptying the box through
 * onTextChanged brings the tools back. History clicks, the keyboard search key and onSearch all go
 * through search.
 */
package net.duohuo.magappx.more;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.Collections;
import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.more.adapter.HotSearchHistoryDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataViewTop;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;
import net.duohuo.magappx.more.bean.IndexSearchBean;

/**
 * Search page: before a search it shows the browse-records shortcut, the four default tools and
 * the search history; a search keeps the word in the history and shows the results of the page
 * at url (the keyword added as its "keyword" parameter) in the web view.
 */
public class ShortSearchActivity extends BaseWebActivity {
    EditText shortSearchEdit;
    TextView shortSearchCancel;
    LinearLayout activitySearchPeople;
    View tooltitleV;
    LinearLayout toollayoutV;
    TextView tipV;
    View searchClearV;

    @Inject
    DhDB db;

    HotSearchHistoryDataView historyDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        hasNavigatorBar(false);
        super.onCreate(savedInstanceState);
        // The results view, result tip and clear button stay hidden until a search or typed text
        // shows them.
        webView.setVisibility(View.GONE);
        tipV.setVisibility(View.GONE);
        searchClearV.setVisibility(View.GONE);
        // Index 0 places the records shortcut above everything else in the tools layout.
        toollayoutV.addView(new IndexSearchDataViewTop(this).getRootView(), 0);
        // The tool title stays hidden until the tool request returns items.
        tooltitleV.setVisibility(View.GONE);
        historyDataView = new HotSearchHistoryDataView(this);
        historyDataView.AddOnClickListener(new HotSearchHistoryDataView.OnClickListener() {
            @Override
            public void onClickListener(String text) {
                shortSearchEdit.setText(text);
                search();
            }
        });
        historyDataView.setData(history());
        toollayoutV.addView(historyDataView.getRootView());
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the editor free to apply its own handling of the action
                // as well.
                return false;
            }
        });
        Net net = Net.url(API.Common.defaulttools);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed or empty reply leaves the tool grid out and its title hidden.
                if (result.success() && result.getList() != null && !result.getList().isEmpty()) {
                    IndexSearchDataView toolDataView = new IndexSearchDataView(getActivity());
                    toolDataView.setData(JSON.parseArray(result.getList().toJSONString(), IndexSearchBean.class));
                    // Inserted right below the title, wherever the title sits when the reply
                    // arrives.
                    toollayoutV.addView(toolDataView.getRootView(), toollayoutV.indexOfChild(tooltitleV) + 1);
                    tooltitleV.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.short_search_activity;
    }

    /**
     * Newest first.
     */
    private List<HotSearchHistoryBean> history() {
        // Reads every stored word; the null argument passes no condition.
        List<HotSearchHistoryBean> list = db.queryList(HotSearchHistoryBean.class, null);
        Collections.reverse(list);
        return list;
    }

    /**
     * An empty box brings the tools and history back in place of the results.
     */
    public void onTextChanged() {
        // Only an empty box resets the page; typed text alone leaves the results showing.
        boolean empty = TextUtils.isEmpty(shortSearchEdit.getText().toString());
        searchClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            toollayoutV.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            tipV.setVisibility(View.GONE);
        }
    }

    public void onSearch(View view) {
        search();
    }

    public void onClear(View view) {
        shortSearchEdit.setText("");
    }

    public void cancel(View view) {
        finish();
    }

    void search() {
        String keyword = shortSearchEdit.getText().toString().trim();
        // Whitespace-only input trims to empty, so only the toast appears.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        boolean kept = false;
        // A word already in the history is not saved again, so it keeps its old place in the list.
        for (HotSearchHistoryBean bean : history()) {
            kept |= keyword.equals(bean.getText());
        }
        if (!kept) {
            HotSearchHistoryBean bean = new HotSearchHistoryBean();
            bean.text = keyword;
            db.save(bean);
            // Reread from the database so the list includes the word just saved.
            historyDataView.setData(history());
        }
        IUtil.hideSoftInput(shortSearchEdit);
        toollayoutV.setVisibility(View.GONE);
        tipV.setText("“" + keyword + "”的搜索结果");
        tipV.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
        // appendQueryParameter encodes the keyword, so "a b" is added as keyword=a%20b, and any
        // query the url already has is kept.
        webView.loadUrl(Uri.parse(getIntent().getStringExtra("url")).buildUpon().appendQueryParameter("keyword", keyword).toString());
    }
}
