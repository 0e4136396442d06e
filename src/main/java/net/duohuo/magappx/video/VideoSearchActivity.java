/*
 * Shows a searchable, paged list of videos. The list first loads with the keyword taken from the
 * search box, and each search rewrites the keywords parameter and reloads. onCreate inflates the
 * empty-state stub once and creates the DataPageAdapter against the video search endpoint. search
 * is reached from the keyboard search action, the search button and the clear button, while
 * onTextChanged only toggles the clear button. The title switches between a recommendation label
 * for an empty query and a label quoting the query.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

@SchemeName("videoSearch")
public class VideoSearchActivity extends MagBaseActivity{

    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;
    @BindView(R.id.search_clear)
    View searchClearV;
    @BindView(R.id.reecommend_title)
    TextView reecommendTitleV;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.empty_box)
    ViewStub stub;
    DataPageAdapter adapter;
    private String edInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_search_activity);

        // Starts hidden because the edit box begins empty; onTextChanged shows it once text is
        // typed.
        searchClearV.setVisibility(View.GONE);

        // A ViewStub can be inflated only once, so the empty view is built here and handed to the
        // list, which shows it whenever there are no items.
        View emptyView = stub.inflate();
        ImageView list_empty_image = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView list_empty_text = (TextView) emptyView.findViewById(R.id.list_empty_text);
        list_empty_image.setImageResource(R.drawable.content_pic_default);
        list_empty_text.setText("暂无内容");
        listView.setEmptyView(emptyView);
        adapter = new DataPageAdapter(this, API.Video.videoSearch, VideoSearchItem.class,
                VideoSearchDataView.class);
        // The edit box is normally still empty here, so the first page is requested with an empty
        // keyword, the same value search uses for recommendations.
        adapter.param("keywords",shortSearchEdit.getText().toString());
        listView.setAdapter(adapter);
        adapter.next();

        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH triggers a search; returning false leaves the TextView's
                // default handling of every action in place.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        search();
                        break;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.icon_navi_back)
    public void cancel(){
        finish();
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged(){
        if (TextUtils.isEmpty(shortSearchEdit.getText().toString())) {
            searchClearV.setVisibility(View.GONE);
        }else{
            searchClearV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.search_clear)
    public void onClear(View view) {
        // Clearing the text also fires onTextChanged, which hides the clear button, and the
        // following search reloads with an empty keyword and the recommendation title.
        shortSearchEdit.setText("");
        search();

    }

    @OnClick(R.id.short_search_cancel)
    public void onSearch(View view) {
        search();
    }

    /**
     * The title and the keywords param are set first, then adapter.refresh is called so the list
     * is requested again with that param.
     */
    public void search() {
        if (TextUtils.isEmpty(shortSearchEdit.getText().toString())) {
            adapter.param("keywords","");
            reecommendTitleV.setText("推荐视频");
        } else {
            // Both the title and the keywords param use the text as typed, spaces included; only
            // edInput stores the trimmed form.
            reecommendTitleV.setText("与“"+shortSearchEdit.getText().toString()+"”相关的");
            edInput = shortSearchEdit.getText().toString().trim();
            adapter.param("keywords",shortSearchEdit.getText().toString());
        }
        adapter.refresh();
    }

}
