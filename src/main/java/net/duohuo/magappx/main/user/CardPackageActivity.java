/*
 * Card-wallet hub that routes to the membership card list, the coupon list or a configured
 * shop-coupon page. When opened with type "select", taps open the selection screens instead and
 * pass along the from extra. In that mode the screen waits on the event bus for
 * "send_card_success", returns the chosen card's JSON to its caller as the "cardinfor" result and
 * closes. The bus listener is registered in onCreate and removed in onDestroy, keyed by the class
 * name.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity {

    @BindView(R.id.shopping_mall_ticket) View shoppingMallTicketV;
    EventBus bus;
    /**
     * Both extras default to empty strings, so an absent extra simply counts as not in select
     * mode.
     */
    @Extra(name = "from",def = "")
    String from;
    @Extra(name = "type",def = "")
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_package);
        setTitle("我的卡包");
        bus = Ioc.get(EventBus.class);
        bus.clearEvents("send_card_success");
        bus.registerListener("send_card_success", this.getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                Intent intent = new Intent();
                // The first event parameter must be a JSONObject; any other type makes this cast
                // throw ClassCastException.
                intent.putExtra("cardinfor",((JSONObject)event.getParams()[0]).toJSONString());
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });

        // The shop-coupon entry is hidden in select mode or when no coupon URL is configured. For
        // example, type "select" hides it even when the URL is set.
        shoppingMallTicketV.setVisibility("select".equals(type)||TextUtils.isEmpty(Ioc.get(SiteConfig.class).mag_shop_coupon_url)? View.GONE:View.VISIBLE);
    }

    @OnClick(R.id.card)
    public void toCardList() {
        // In select mode the chosen card comes back through the bus event, so the selection screen
        // is started with the caller's from value rather than the plain list.
        if("select".equals(type)){
            Intent intent = new Intent(getActivity(), SelectCardActivity.class);
            intent.putExtra("from", from);
            startActivity(intent);
        }else{
            UrlSchemeProxy.cardlist(getActivity()).go();
        }
    }

    @OnClick(R.id.ticket)
    public void toTicket() {
        if("select".equals(type)){
            Intent intent = new Intent(getActivity(), SelectTicketActivity.class);
            intent.putExtra("from", from);
            startActivity(intent);
        }else{
            UrlSchemeProxy.ticketlist(getActivity()).go();
        }
    }

    @OnClick(R.id.shopping_mall_ticket)
    public void shoppingMallTicketClick(){
        UrlScheme.toUrl(getActivity(), Ioc.get(SiteConfig.class).mag_shop_coupon_url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same event name and key as the registration in onCreate; a different key would
        // leave the listener attached after the activity is gone.
        bus.unregisterListener("send_card_success", this.getClass().getName());
    }
}
