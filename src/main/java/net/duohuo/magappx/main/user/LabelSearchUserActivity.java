/*
 * Lists users for one tag, or by class, depending on the type extra, and offers a sex filter
 * through a bottom dialog. onCreate builds the dialog and, only for type "1" or "2", calls init.
 * init creates the adapter with tag_id, links the dialog's choice to a filtered reload, sets the
 * label from the first page and installs an empty-state view. The search and screen buttons both
 * open the dialog.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.LabelSearchUserDataView;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

@SchemeName("finduserlist")
public class LabelSearchUserActivity extends MagBaseActivity {

    DataPageAdapter adapter;
    /**
     * Created in onCreate before init, so that init can attach the sex callback to it.
     */
    private NearByBottomDialog dialog;
    @BindView(R.id.listview)
    MagListView listview;

    @BindView(R.id.label)
    TextView labelV;

    @Extra(def = "")
    String type;

    @Extra(name = "tag_id", def = "")
    String tagId;

    @BindView(R.id.empty_box)
    ViewStub stub;

    View emptyView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.label_search_user_activity);
        setTitle("用户列表");

        dialog = new NearByBottomDialog(getActivity());

        // For any other type, the adapter and the empty view are never created.
        if (type.equals("1") || type.equals("2")) {
            init();
        }

    }

    public void init() {
        String url = "1".equals(type) ? "http://app.example/mag/user/v1/user/userTagDetailsPage" : "http://app.example/mag/user/v1/User/getUserListByClass";
        adapter = new DataPageAdapter(getActivity(), url, LabelSearchUserItem.class, LabelSearchUserDataView.class);
        // Both endpoints receive the id under the name tag_id.
        adapter.param("tag_id",tagId);
        adapter.next();
        listview.setAdapter(adapter);

        dialog.setOnSexChosen(new NearByBottomDialog.onSexChosen() {
            @Override
            public void setSex(int sex) {
                dialog.dismiss();
                // The chosen sex is added as a request parameter, and refresh reloads the list
                // with it.
                adapter.param("sex",sex);
                adapter.refresh();
            }
        });

        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task,int mPage) {
                if (task.getResult().success() && mPage==1) {
                    // Only the first successful page updates the label, which shows tag_name from
                    // the response in quotes.
                    String tagName = task.getResult().get("tag_name").toString();
                    labelV.setText(" “ " +tagName  + " ” 标签"  );

                }
            }
        });

        // A ViewStub can be inflated only once. init is called once, from onCreate, so this call
        // runs a single time.
        emptyView = stub.inflate();
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView textView = (TextView) emptyView.findViewById(R.id.list_empty_text);
        listview.setEmptyView(emptyView);
        imageView.setImageResource(R.drawable.business_empty_pic);
        textView.setText("暂无内容~");

    }


    /**
     * The search id and the screen id come from two R classes, and both open the same dialog.
     */
    @OnClick({R.id.search, net.duohuo.core.R.id.screen})
    public void screenClick() {
        dialog.show();
    }
}
