/*
 * Lets the user pick a topic inside a circle. A paged list shows the circle's topics, and typing
 * switches the same adapter to a keyword search. Tapping a topic returns its name to the caller
 * through the activity result. The header and adapter are built only when a circle_id extra is
 * present. The adapter is reused for both browsing and searching by swapping its URL and
 * refreshing. Each load passes through buildList, which maps rows to IconName, and then
 * onLoadSuccess, which on a first page offers the typed text as a new topic when the server
 * reports that it does not exist.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.circle.show.dataview.SearchTopicHeadDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("search_topic")
public class SearchTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack,DataPage.DataBuilder {

    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.search_clear)
    View searchClear;
    @BindView(net.duohuo.core.R.id.content)
    EditText contentV;

    private DataPageAdapter adapter;

    @Extra(def = "allTopic")
    String mark;
    @Extra
    String circle_id;

    @Extra
    String user_id;
    /**
     * When this is "yes", a picked topic also returns doDeal=true alongside its name.
     */
    @Extra(def = "no")
    String isInput;

    private SearchTopicHeadDataView searchTopicHeadDataView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_topic);
        setDataList();
    }

    /**
     * A single instance is reused for the create-topic header row each time it is shown; it exists
     * only when circle_id is present.
     */
    private IconName iconName;

    private void setDataList() {
        // Without circle_id neither the header nor the adapter is created, so adapter stays null
        // and onTextChanged only toggles the clear button.
        if(!TextUtils.isEmpty(circle_id)){
            iconName = new IconName();
            listView.setBackgroundResource(R.color.white);
            searchTopicHeadDataView = new SearchTopicHeadDataView(this);
            listView.addHeaderView(searchTopicHeadDataView.getRootView());
            searchTopicHeadDataView.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object itemData, int position) {
                    toShowPost(itemData);
                }
            });
            adapter = new DataPageAdapter(this, "http://app.example/mag/circle/v1/show/topicPage", "icon_name_line");
            adapter.param("circle_id", circle_id);
            adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object itemData, int position) {
                    toShowPost(itemData);
                }
            });

            adapter.next();
            adapter.setDataBuilder(this);
            adapter.addOnLoadSuccessCallBack(this);
            listView.setAdapter(adapter);
        }


    }

    /**
     * Only IconName items put a name in the result and set RESULT_OK; any other item just finishes
     * and leaves the default cancelled result.
     */
    public void toShowPost(Object itemData){
        if(itemData instanceof IconName){
            getIntent().putExtra("name",((IconName)itemData).getName());
            if("yes".equals(isInput)){
                getIntent().putExtra("doDeal",true);
            }
            setResult(RESULT_OK,getIntent());
        }
        finish();
    }

    /**
     * Starts true, so no create-topic row shows until a response says otherwise, and keeps its
     * last value when a response lacks is_exist.
     */
    boolean isExist = true;

    @Override
    public void onLoadSuccess(Task task, int page ) {
        if(task.getResult().success()){
            // Only the first page rebuilds the header; later pages leave it as it is.
            if(page==1){
                JSONObject jsonObject = task.getResult().json();
                if(jsonObject == null){
                    return;
                }
                // The header is cleared first, so an earlier create-topic row disappears unless
                // the checks below add it again.
                searchTopicHeadDataView.setData(null);

                if(jsonObject.containsKey("is_exist")){
                    isExist = "true".equals(jsonObject.getString("is_exist"));
                }

                if(isExist){
                    return;
                }
                if(TextUtils.isEmpty(contentV.getText().toString())){
                    return;
                }
                // offer the typed text as a new topic in the header
                iconName.setName("#" + contentV.getText().toString() + "#");
                iconName.setCreateTopic(true);
                searchTopicHeadDataView.setData(iconName);
            }
        }

    }

    @OnClick(R.id.icon_navi_back)
    public void backClick(){
        finish();
    }

    @OnTextChanged(net.duohuo.core.R.id.content)
    public void onTextChanged( ) {
        searchClear.setVisibility(TextUtils.isEmpty(contentV.getText().toString())?View.GONE:View.VISIBLE);
        if(adapter == null){
            return;
        }
        // Empty text returns the same adapter to the plain topic page instead of running a search.
        if(TextUtils.isEmpty(contentV.getText().toString())){
            adapter.setUrl("http://app.example/mag/circle/v1/show/topicPage");
            adapter.hideProgress();
            adapter.setDataBuilder(this);
            adapter.refresh();
            return;
        }
        toNet();
    }

    /**
     * Points the shared adapter at the search endpoint, passes the current text as keyword, and
     * reloads it.
     */
    private void toNet(){
        adapter.setUrl("http://app.example/mag/circle/v1/Show/topicSearch");
        adapter.param("circle_id", circle_id);
        adapter.param("keyword", contentV.getText().toString());
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.refresh();
    }

    @Override
    public List buildList(Result result, int page) {
        // Every parsed row gets the same link value before it reaches the adapter.
        List list = JSON.parseArray(result.getList().toJSONString(), IconName.class);
        if(list!=null&&list.size()>0){
            for (int x = 0;x<list.size();x++){
                ((IconName)list.get(x)).setLink("search_topic_link");
            }
        }
        return list;
    }

    @OnClick(R.id.search_clear)
    public void onClear(View view) {
        // Relies on the layout placing the input as the second child of the clear button's parent;
        // clearing it fires onTextChanged, which switches the list back to the topic page.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        EditText nameText = (EditText) viewGroup.getChildAt(1);
        nameText.setText("");
    }

    @OnClick(R.id.cancel)
    public void cacelClick(View view) {
        finish();
    }

}
