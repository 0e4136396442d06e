/*
 * Shows a member list with two tabs that load the same endpoint, with type 2 or type 1. onCreate
 * relabels the tab texts, inflates the empty-state view once and opens on type 2. Each tab click
 * restyles the underlines, text colours and empty text, then builds a new adapter through
 * initData.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearByDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("activeUserList")
public class MemberListActivity extends MagBaseActivity {

    DataPageAdapter adapter;

    @BindView(R.id.listview)
    MagListView listView;

    @BindView(R.id.nearby_left)
    TextView newestRegister;

    @BindView(R.id.nearby_right)
    TextView lastActive;

    @BindColor(R.color.grey_dark)
    int grey_dark;

    @BindColor(R.color.grey_shallow)
    int grey_shallow;

    @BindView(R.id.empty_box)
    ViewStub stub;

    @BindView(R.id.padding_views)
    View paddingViews;

    @BindView(R.id.list_line_left)
    View listLineLeft;

    @BindView(R.id.list_line_right)
    View listLineRight;

    /**
     * Inflated once in onCreate from the stub. Later changes only touch textView, because a stub
     * cannot inflate twice.
     */
    View emptyView;
    ImageView imageView;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);
        setTitle("会员列表");
        newestRegister.setText("在线会员");
        lastActive.setText("最新注册");
        paddingViews.setVisibility(View.VISIBLE);

        emptyView = stub.inflate();
        imageView = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        textView = (TextView) emptyView.findViewById(R.id.list_empty_text);
        listView.setEmptyView(emptyView);
        imageView.setImageResource(R.drawable.nearby);
        // Must follow the stub inflation, because initStub writes to textView.
        initStub();
        initData(2);
    }

    private void initStub(){
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        textView.setText("暂无在线会员");
        newestRegister.setTextColor(grey_dark);
        lastActive.setTextColor(grey_shallow);
    }

    /**
     * Builds a new adapter on each call and puts it on the list, instead of changing the old one's
     * parameter. Type 2 belongs to the left tab and type 1 to the right.
     */
    public void initData(int type) {
        adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/User/newRegisterAndLastActive", NearByUserInfo.class, NearByDataView.class);
        adapter.param("type", type);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
    }


    /**
     * Selects the right tab: its underline shows, the left one hides, the two colours swap and
     * type 1 loads.
     */
    @OnClick(R.id.nearby_people)
    public void newestRegisterClick() {
        listLineRight.setVisibility(View.VISIBLE);
        listLineLeft.setVisibility(View.INVISIBLE);
        textView.setText("暂无最新注册");
        newestRegister.setTextColor(grey_shallow);
        lastActive.setTextColor(grey_dark);
        initData(1);
    }


    @OnClick(R.id.nearby_dynamic)
    public void lastActiveClick() {
        // Reuses initStub to restore the left tab's look before reloading type 2.
        initStub();
        initData(2);
    }
}
