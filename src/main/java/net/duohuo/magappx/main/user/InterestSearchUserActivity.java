/*
 * Shows a single-page list of tag groups or certification classes, chosen by the type extra, once
 * the user is logged in. onCreate waits for login through UserApi.afterLogin and calls init only
 * for type "1" or "2". init builds the adapter, sends tag_group_id for "1" and cert_id otherwise,
 * and reshapes each response into rows of up to three entries. A load-success callback then sets
 * the screen title from the first page. onRestart closes the screen if the user is no longer
 * logged in.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.dataview.InterestSearchUserDataView;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

@SchemeName("findtaglist")
public class InterestSearchUserActivity extends MagBaseActivity {

    /**
     * Created only in init, so it stays null when type is neither "1" nor "2".
     */
    DataPageAdapter adapter;

    @BindView(R.id.listview)
    MagListView listview;

    /**
     * With the default "0", init never runs and the list gets no adapter.
     */
    @Extra(def = "0")
    String type;

    @Extra(name = "tag_group_id" ,def = "" )
    String tagGroupId;

    /**
     * Copied from tagGroupId in onCreate, and sent as the cert_id parameter whenever type is not
     * "1".
     */
    String cert_id;//认证分类ID，取自tag_group_id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listview.setBackgroundResource(R.color.grey_bg);

        cert_id = tagGroupId;

        // init runs only inside the login callback, so nothing loads until afterLogin reports a
        // login.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (type.equals("1") || type.equals("2")) {
                    init();
                }
            }
        });

    }

   public void init() {
       // 此处设置url 以判断进入标签页面( /user/interestInPeopleList ) 还是 实名认证页面( /User/getAllCertAndClass )
       String url = "1".equals(type) ? "http://app.example/mag/user/v1/user/interestInPeopleList" : "http://app.example/mag/user/v1/User/getAllCertAndClass";
       adapter = new DataPageAdapter(getActivity(), url, InterestSearchUserItem.class, InterestSearchUserDataView.class);
       // 标签页面传 tag_group_id ; 实名认证页面传 cert_id
       if("1".equals(type))
           adapter.param("tag_group_id",tagGroupId);
       else
           adapter.param("cert_id",cert_id);

       // The builder replaces the adapter's own list parsing. Each element of result.getList() is
       // a group with a "tag" array, and the flattened rows become InterestSearchUserItem objects.
       // A failed result yields null.
       adapter.setDataBuilder(new DataPage.DataBuilder() {
           @Override
           public List buildList(Result result, int page) {
               if(result.success()){
                   JSONArray jsonArray = new JSONArray();
                   for (int i = 0; i< result.getList().size(); i++) {
                       JSONObject group = result.getList().getJSONObject(i);
                       JSONArray tags = group.getJSONArray("tag");
                       JSONArray groupRows = new JSONArray();
                       // Packs each group's tags into rows of up to three, and only the first row
                       // carries group_name and group_id as its title. With 4 tags j takes 0
                       // and 3, giving rows of 3 and 1. A group with no tags adds no row
                       // and no title.
                       for (int j = 0; j < tags.size(); j+=3) {
                           JSONObject row = new JSONObject();
                           JSONArray rowTags = new JSONArray();
                           if (j < tags.size())
                               rowTags.add(tags.getJSONObject(j));
                           row.put("item",rowTags);
                           if (j == 0) {
                               row.put("title",group.getString("group_name"));
                               row.put("group_id",group.getString("group_id"));
                           }
                           groupRows.add(row);
                           // rowTags is already held by row, which is already in groupRows, so these
                           // later adds still land in this row.
                           if(j+1<tags.size())
                               rowTags.add(tags.getJSONObject(j+1));
                           if(j+2<tags.size())
                               rowTags.add(tags.getJSONObject(j+2));
                       }
                       // Appends this group's rows after those of earlier groups. Group A with 4
                       // tags and group B with 2 give three rows in order: A's titled row of
                       // three, A's row of one, and B's titled row of two.
                       jsonArray.addAll(groupRows);
                   }
                   // Serialises the rows and parses them back, so each row reaches the model
                   // through its item, title and group_id keys.
                   return TypeBean.parseList(jsonArray.toJSONString(), InterestSearchUserItem.class);
               }
               return null;
           }
       });
        // The first load is requested here, before singlePage, the set calls and the success
        // callback below are applied.
        adapter.next();
        listview.setAdapter(adapter);

        adapter.singlePage();
        listview.setAutoLoad();
        // Stores type and one id next to the request parameters, using the same rule as above:
        // tag_group_id for "1", cert_id otherwise.
        adapter.set("type", type);

       if("1".equals(type))
           adapter.set("tag_group_id", tagGroupId);
       else
           adapter.set("cert_id", cert_id);

        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task,int page) {
                // Only page 1 of a successful load sets the title. With an empty tag_group_id the
                // title is fixed text. Otherwise it is the group_name of the first element of the
                // raw result, not of the rebuilt rows, and type "1" appends a label suffix.
                if(task.getResult().success() && page == 1) {//设置标题
                    if ("1".equals(type)) {
                        if (TextUtils.isEmpty(tagGroupId))
                            setTitle("全部标签");
                        else
                            setTitle(((JSONObject) task.getResult().getList().get(0)).getString("group_name")+"标签");
                    } else {
                        if (TextUtils.isEmpty(tagGroupId))
                            setTitle("全部认证分类");
                        else
                            setTitle(((JSONObject) task.getResult().getList().get(0)).getString("group_name"));
                    }
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen after a logout closes it.
        if (!UserApi.checkLogin()) {
            finish();
        }
    }
}
