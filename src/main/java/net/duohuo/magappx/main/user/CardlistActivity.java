/*
 * Two-tab screen for membership cards: the left tab lists usable cards and the right tab lists
 * used ones. Each tab click restyles the tab headers, swaps the empty-state text and replaces the
 * list's adapter with a new DataPageAdapter, so switching tabs requests the data again. The two
 * endpoints return different shapes: the left tab reads data.list as Card and the right tab reads
 * a bare data array as Ticket. Only Card rows react to taps, which open the card's link.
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
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

@SchemeName("cardlist")
public class CardlistActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {


    @BindView(R.id.column_layout) View columnLayoutV;
    @BindView(R.id.listview) MagListView listV;
    @BindView(R.id.text_left) TextView textLeftV;
    @BindView(R.id.list_line_left) View listLineLeftV;
    @BindView(R.id.text_right) TextView textRightV;
    @BindView(R.id.list_line_right) View listLineRightV;

    /**
     * Looked up once in onCreate after the stub is inflated; both tab setups rewrite its text.
     */
    TextView listEmptyTextV;
    /**
     * Replaced on each tab switch; the new instance is set on the list in place of the old one.
     */
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        columnLayoutV.setVisibility(View.VISIBLE);
        setTitle("会员卡");
        // Initial state matches the left tab, so only its underline shows.
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        listV.setPadding(0, IUtil.dip2px(this,15),0,0);
        // The empty-state views exist only after inflate(), so the image and text lookups must
        // come after it.
        ViewStub emptyStub = (ViewStub) findViewById(R.id.empty_box);
        emptyStub.inflate();
        View  empty = findViewById(R.id.listview_empty);
        ImageView listEmptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        listEmptyTextV = (TextView) findViewById(R.id.list_empty_text);
        listEmptyImageV.setImageResource(R.drawable.defaultpage_card);
        listV.setEmptyView(empty);
        setDataList();
    }

    private void setDataList() {
        listEmptyTextV.setText("暂无可用卡卷 ");
        adapter = new DataPageAdapter<Card>(this,"http://app.example/mag/user/v1/Card/vipCardPage",Card.class,CardView.class);
        // Only the left tab gets a click listener, so right-tab rows are never reported to
        // onItemClick.
        adapter.setOnItemClickListener(this);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int i) {
                // A failed result returns null. A success must carry data.list, otherwise
                // getJSONObject or getJSONArray returns null and the chain throws
                // NullPointerException.
                if (result.success()) {
                    return JSON.parseArray(result.json().getJSONObject("data").getJSONArray("list").toJSONString(), Card.class);
                }
                return null;
            }
        });
        adapter.refresh();
        listV.setAdapter(adapter);
    }

    private void setRightAdapter() {
        listEmptyTextV.setText("暂无历史卡券 ");
        adapter = new DataPageAdapter<Ticket>(this,"http://app.example/mag/user/v1/card/vipUsedCardPage",Ticket.class,TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {

            @Override
            public List buildList(Result result, int i) {
                if (result.success()) {
                    // Here data itself is the array, unlike the left tab's data.list.
                    return JSON.parseArray(result.json().getJSONArray("data").toJSONString(), Ticket.class);
                }
                return null;
            }
        });
        adapter.next();
        listV.setAdapter(adapter);
    }


    @OnClick(R.id.text_left)
    public void clickTextLeft() {
        // The active tab's text is dark and the inactive one grey; clickTextRight mirrors this.
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        setDataList();
    }
    @OnClick(R.id.text_right)
    public void clickTextRight() {
        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);
        setRightAdapter();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Other item types are ignored, so only cards open their link.
        if (o instanceof Card) {
            Card card = (Card) o;
            UrlScheme.toUrl(getActivity(), card.getLink());
        }
    }
}
