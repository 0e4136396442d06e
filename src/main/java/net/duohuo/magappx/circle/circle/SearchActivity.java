/*
 * Searches circles by name and lists the matches under a header that echoes the query. onCreate
 * inflates the empty-state stub, sets up the header through setDataList, and hides the soft
 * keyboard when Enter is pressed in the search box. A query runs only through toNet, which builds
 * a fresh DataPageAdapter for the current text and attaches it to the list; the cancel button
 * triggers it. onTextChanged toggles the clear button and the header box as text appears or
 * disappears. onLoadSuccess fills in the header title after page 1 loads.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.R;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("circleSearch")
public class SearchActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listView;

    TextView titleV;
    View headBoxV;

    private View headView;

    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_topic);
        ViewStub emptyViewStub = (ViewStub) findViewById(net.duohuo.magapp.R.id.empty_box);
        emptyViewStub.inflate();
        View emptyView = findViewById(net.duohuo.magapp.R.id.listview_empty);
        TextView emptyTv = (TextView) emptyView
                .findViewById(net.duohuo.magapp.R.id.list_empty_text);
        emptyTv.setText("暂无相关圈子");
        listView.setEmptyView(emptyView);
        setDataList();
        // Enter only hides the keyboard and returns false, so the key event still reaches the
        // EditText and no search starts.
        contentV.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    IUtil.hideSoftInput(contentV);
                    return false;
                }
                return false;
            }
        });
    }


    private void setDataList() {
        listView.setBackgroundResource(net.duohuo.magapp.R.color.white);
        headView = LayoutInflater.from(this).inflate(
                net.duohuo.magapp.R.layout.data_view_circle_title, null);

        headBoxV =  headView.findViewById(net.duohuo.magapp.R.id.box);
        titleV = (TextView) headView.findViewById(R.id.title);
        titleV.setText("");
        listView.addHeaderView(headView);
        // The header box starts hidden and is shown by onTextChanged once the box holds text.
        headBoxV.setVisibility(View.GONE);
        // If the search box is empty at this point, toNet returns without creating an adapter.
        toNet();
    }


    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            if (page == 1) {
                // For the query cat the header reads 与"cat"相关的圈子. With an empty box the title
                // keeps its previous text.
                if (!TextUtils.isEmpty(contentV.getText().toString())) {
                    titleV.setText("与\"" + contentV.getText().toString() + "\"相关的圈子");
                }

            }

        }
    }


    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClearV;
    @BindView(R.id.content)
    EditText contentV;

    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        searchClearV
                .setVisibility(!TextUtils.isEmpty(contentV.getText().toString()) ? View.VISIBLE
                        : View.GONE);

        boolean isEmpty = TextUtils.isEmpty(contentV.getText().toString());
        headBoxV.setVisibility(!isEmpty?View.VISIBLE:View.GONE);
    }

    private void toNet() {
        if (TextUtils.isEmpty(contentV.getText().toString())) {
            return;
        }
        // Each search builds a new adapter keyed by the name parameter and attaches it to the
        // list, replacing the previous results.
        adapter = new DataPageAdapter(SearchActivity.this, "http://app.example/mag/circle/v1/circle/circleNewList", "circle_item");
        adapter.param("name", contentV.getText().toString());
        adapter.next();
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(adapter);
    }

    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View view) {
        // Clearing the text fires onTextChanged, which hides the clear button and the header box.
        // The listed results are left as they were.
        contentV.setText("");
    }

    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cacelClick(View view) {
        toNet();
    }

    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    void cancel(View view) {
        finish();
    }
}
