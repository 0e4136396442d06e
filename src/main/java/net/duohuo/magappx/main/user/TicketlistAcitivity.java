/*
 * Shows the user's coupons in a list with two tabs. The left tab loads available coupons and the
 * right tab loads used ones, each from its own paged endpoint. onCreate sets up the tab header,
 * the list padding and an inflated empty view, then opens the left tab. Each tab switch recolors
 * the tab labels, swaps which underline shows, and builds a fresh DataPageAdapter that replaces
 * the previous one on the list. The empty-view text field is shared, so each tab can set its own
 * empty message.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

@SchemeName("ticketlist")
public class TicketlistAcitivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {

    @BindView(R.id.column_layout)
    View columnLayoutV;

    @BindView(R.id.listview)
    MagListView listV;
    @BindView(R.id.text_left)
    TextView textLeftV;
    @BindView(R.id.list_line_left)
    View listLineLeftV;
    @BindView(R.id.text_right)
    TextView textRightV;
    @BindView(R.id.list_line_right)
    View listLineRightV;

    /**
     * Empty-state label, found in onCreate and rewritten by each tab builder. It stays null until
     * onCreate has inflated the empty box, so the builders must run after that.
     */
    TextView textView;

    /**
     * Adapter for whichever tab is showing. It is replaced, not reused, on every tab switch.
     */
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        columnLayoutV.setVisibility(View.VISIBLE);
        setTitle("优惠券");
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        listV.setPadding(0, IUtil.dip2px(this,15),0,0);
        ((ViewStub) findViewById(R.id.empty_box)).inflate();
        View emptyV = findViewById(R.id.listview_empty);

        ImageView imageView = (ImageView) findViewById(R.id.list_empty_image);
        textView = (TextView) findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.defaultpage_card);
        listV.setEmptyView(emptyV);
        setDataList();

    }

    /**
     * Builds the available-coupon adapter. Its response nests the items under data.list, and a
     * failed response yields null instead of a list. Tapping an item goes to onItemClick.
     */
    private void setDataList(){
        textView.setText("暂无可用卡券 ");
        adapter = new DataPageAdapter(getActivity(), "http://app.sample-host.example/mag/user/v1/Card/couponPage", Ticket.class, TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder(){
            @Override
            public List buildList(Result r, int page) {
                if (r.success()) {
                    JSONArray array = r.json().getJSONObject("data").getJSONArray("list");
                    return JSON.parseArray(array.toJSONString(), Ticket.class);
                }
                return null;
            }
        });
        adapter.setOnItemClickListener(TicketlistAcitivity.this);
        adapter.refresh();
        listV.setAdapter(adapter);
    }

    /**
     * Builds the used-coupon adapter. Here the items sit directly in the data array rather than
     * under data.list, and no item click listener is set.
     */
    private void setRightAdapter(){
        textView.setText("暂无历史优惠券 ");
        adapter = new DataPageAdapter(getActivity(), "http://app.sample-host.example/mag/user/v1/card/couponUsedPage", Ticket.class, TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder(){
            @Override
            public List buildList(Result r, int page) {
                if (r.success()) {
                    JSONArray array = r.json().getJSONArray("data");
                    return JSON.parseArray(array.toJSONString(), Ticket.class);
                }
                return null;
            }
        });
        adapter.next();
        listV.setAdapter(adapter);
    }



    @OnClick( R.id.text_left)
    public void clickTextLeft(){
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        setDataList();
    }
    @OnClick(R.id.text_right)
    public void clickTextRight(){
        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);
        setRightAdapter();
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Only Ticket items carry a link to open; any other item is ignored.
        if (item instanceof Ticket) {
            UrlScheme.toUrl(getActivity(), ((Ticket) item).getLink());
        }

    }
}
