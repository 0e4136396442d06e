/*
 * Lists the circles a given user has joined, with a header giving the total and an empty-state
 * picture and text when there are none. onCreate sets the layout and title, then setDataList adds
 * the header, builds a DataPageAdapter for user_id with this activity as load callback, and
 * inflates the empty view. When page 1 loads successfully, onLoadSuccess reads circleNumber from
 * the response and writes it into the shared Title shown by the header.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("showAllCircle")
public class ShowAllCircleActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {


    @BindView(R.id.listview)
    MagListView listView;

    CircleTitleDataView titleDataView;
    private Title title;
    /**
     * Sent as the user_id parameter, so it selects whose joined circles are listed.
     */
    @Extra
    String user_id;
    @Extra
    String mark;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setDataNavi();
        setDataList();
    }
    private void setDataList() {
        listView.setBackgroundResource(R.color.white);
        titleDataView = new CircleTitleDataView(this);
        title = new Title();
        listView.addHeaderView(titleDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/user/userCircle", CircleItem.class, JoinCircleDataView.class);
        adapter.param("user_id", user_id);
        adapter.next();
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(adapter);

        // The stub is inflated so its views exist before they are looked up. setEmptyView then
        // lets the list show that view while the adapter has no items.
        ViewStub emptyViewStub = (ViewStub) findViewById(R.id.empty_box);
        emptyViewStub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImage = (ImageView) findViewById(R.id.list_empty_image);
        TextView emptyText = (TextView) findViewById(R.id.list_empty_text);
        emptyImage.setImageResource(R.drawable.circle_empty);
        emptyText.setText("暂无加入的圈子 ");
        listView.setEmptyView(emptyView);
    }

    private void setDataNavi() {
        setTitle("加入的圈子");
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            if (page == 1) {
                // circleNumber arrives as a string and is parsed with fastjson. For example, "4"
                // gives 4 and the header reads 共加入了4个圈子. Later pages leave this header unchanged.
                int circleNumber = (Integer) JSON.parse(task.getResult().json().getString("circleNumber"));
                    title.setTitle("共加入了"+circleNumber+"个圈子");
                titleDataView.setData(title);
            }
        }
    }
}
