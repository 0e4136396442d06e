/*
 * Lets the user pick hot circles to follow, requiring at least three circles in total once the
 * ones already joined are counted. initAdapter fetches the hot list and records which positions
 * are already joined in joinedCount and joinedPositions. It marks every item checked and binds the
 * items to a CheckBoxAdapter. The activity finishes itself when the list has three or fewer
 * entries, the user already belongs to three or more, or the request fails. choose() reads those
 * shared fields, sends one follow request per newly checked circle, stores the receive state for
 * the current user and opens the main index.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.adapter.CheckBoxAdapter;
import net.duohuo.magappx.circle.circle.model.RecommendItem;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

@SchemeName("recommend")
public class RecommendActivity extends LyeahActivity {
    @BindView(R.id.listview)
    ListView listview;

    @Inject
    AppPreference appPreference;

    List<RecommendItem> itemList;
    CheckBoxAdapter boxAdapter;
    /**
     * Number of hot-list circles the user already belongs to. It is added to the new selections
     * when checking the minimum of three.
     */
    int joinedCount = 0;
    /**
     * Positions in the hot list of the circles the user already belongs to.
     */
    List<Integer> joinedPositions = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_circle);
        ButterKnife.bind(this);

        initAdapter();

    }

    private void initAdapter() {
        Net net = Net.url("http://app.example/mag/circle/v1/circle/circleHotList");
        net.showProgress(true);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONArray array = result.json().getJSONArray("list");
                    if(array.size() <= 3) {
                        RecommendActivity.this.finish();
                    }
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        if (object.getBoolean("isjoined")) {
                            joinedCount++;
                            joinedPositions.add(i);
                        }
                        // Every item starts checked, so by default the user follows all the hot
                        // circles not yet joined.
                        object.put("isChecked",true);
                    }
                    // At three or more joined circles the minimum is already met and the screen
                    // finishes.
                    if(joinedCount >= 3) {
                        RecommendActivity.this.finish();
                    }
                    // itemList is parsed from the same array in the same order, so adapter
                    // positions line up with joinedPositions.
                    itemList = JSON.parseArray(array.toString(), RecommendItem.class);

                    boxAdapter = new CheckBoxAdapter(RecommendActivity.this, itemList);
                    listview.setAdapter(boxAdapter);
                } else {
                    RecommendActivity.this.finish();
                }
            }
        });
    }

    /**
     * Ids of the newly chosen circles, rebuilt from scratch on each choose() call.
     */
    ArrayList<String> list = new ArrayList<>();

    @OnClick(R.id.choose)
    public void choose() {
        list.clear();
        for (int j = 0; j < boxAdapter.getCount(); j++) {
                // Joined positions are skipped even when checked, so only circles the user has not
                // yet joined produce follow requests.
                if (boxAdapter.getItem(j).isChecked && !joinedPositions.contains(j)) {
                    String circle_id = "" + boxAdapter.getItem(j).getId();
                    list.add(circle_id);
                }
        }
        // Worked example: one joined circle plus one new selection gives 1 + 1 = 2, which is below
        // 3, so the toast asks for 3 - 2 = 1 more.
        if (list.size() + joinedCount < 3) {
            showToast("请至少选择"+(3-(list.size()+joinedCount)) + "个");
            return;
        } else {
            for (int k = 0; k < list.size(); k++) {
                String circle_id = list.get(k);
                Net net = Net.url("http://app.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id",circle_id);
                // The result of each follow request is ignored, and the code goes on to the main
                // index without waiting for the requests.
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {

                    }
                });
            }
            // Stores the receive state as true, keyed by the current user id, before moving on to
            // the main index.
            Ioc.get(SharedPreferencesUtil.class).setReceiveState(Ioc.get(UserPreference.class).getUserId()+"",true);
            UrlSchemeProxy.mainIndex(this).go();
            showToast("添加成功");
            finish();
        }
    }

    public void showToast(String content) {
        IDialog dialog = Ioc.get(IDialog.class);
        dialog.showToastShort(this,content);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and the user is prompted to press the choose button, so the back key
        // does not leave this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showToast("请点击我选好了");
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
