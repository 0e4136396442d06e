/*
 * Shows the members who applauded a piece of circle content as a paged list, with a header that
 * reports the total count. onCreate sets the layout and the navigator title, then setDataList
 * builds a DataPageAdapter queried with the circle_id extra as content_id. The activity registers
 * itself as the adapter's load callback. When the first page loads successfully, it reads
 * applaud_count from the response and pushes it into the header view through the shared Title
 * object.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("praiseMember")
public class PraiseMemberActivity extends MagBaseActivity  implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.listview)
    MagListView listView;

    @Extra
    String url;
    /**
     * Sent to the list endpoint as content_id, so it selects the content whose applauders are
     * listed.
     */
    @Extra
    String circle_id;
    @Extra
    String des;

    /**
     * Shared header model. onLoadSuccess mutates it and hands it to titleDataView, whose root view
     * is the list header.
     */
    Title title;
    CircleTitleDataView titleDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setDataNavi();
        setDataList();
    }

    private void setDataNavi() {
        getNavigator().setTitle("一起点赞的人");
    }

    private void setDataList() {
        listView.setBackgroundResource(R.color.white);
        titleDataView = new CircleTitleDataView(this);
        title = new Title();
        // The header is added before setAdapter, the order ListView expects for header views.
        listView.addHeaderView(titleDataView.getRootView());

        DataPageAdapter adapter = new DataPageAdapter(getActivity(), "http://app.example/mag/circle/v1/show/applaudPage",PraiseItem.class, PraiseDataView.class);
        adapter.param("content_id",circle_id);
        // next() starts loading the first page. onLoadSuccess is then told of each loaded page
        // along with its page number.
        adapter.next();
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(adapter);

    }

    @Override
    public void onLoadSuccess(Task task,int page) {
        if (task.getResult().success()) {
            // Only page 1 updates the header, so later pages leave the count as first set.
            if (page == 1) {
                if (task.getResult().json() == null) {
                    return;
                }
                if (task.getResult().json().containsKey("applaud_count")) {
                    // applaud_count is read as a string and parsed back with fastjson. For
                    // example, "12" parses to 12 and the header reads 共12人点赞.
                    int applaudCount = (Integer) JSON.parse(task.getResult().json().getString("applaud_count"));
                    title.setTitle("共"+applaudCount +"人点赞");
                    titleDataView.setData(title);
                }
            }
        }
    }
}
