/*
 * Fills one merchant list row from an AllMerchantBean and opens the merchant's business home page
 * when the row is tapped. The constructor inflates the row layout once. bindView then runs for
 * each bean and sets the avatar, name, optional description, a rebuilt set of tag chips, address,
 * like count and optional distance. The click handler reads the current bean back through
 * getData() rather than keeping its own copy.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean>{

    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.address)
    TextView addressV;
    @BindView(R.id.distance)
    TextView distanceV;
    @BindView(R.id.like)
    TextView likeV;

    @BindColor(R.color.pink)
    int pink;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.cyan)
    int cyan;
    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;

    /**
     * Border drawables for the tag chips; only index 0 is read, as the fallback background for a
     * tag without its own color.
     */
    int[] tagBorders = new int[]{
            R.drawable.btn_round_pink_border,
            R.drawable.bg_round_green_border,
            R.drawable.btn_round_cyan_border,
            R.drawable.btn_round_purple_border,
    };

    /**
     * Filled in the constructor from the four bound color fields; the ints are copied, so the
     * array keeps whatever values those fields hold at that moment. Only index 0 is read.
     */
    int[] tagTextColors = null;

    public AllMerchantDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.all_merchant_layout, null));
        tagTextColors = new int[]{
                pink,
                green,
                cyan,
                violet_stop_car,
        };
    }

    @Override
    public void bindView(AllMerchantBean merchant) {
        businessHeadV.loadView(merchant.getHead(), R.color.image_def);
        // The corner argument is 5dp turned into pixels, so the rounding looks the same across
        // screen densities.
        businessHeadV.asCircle(IUtil.dip2px(context, 5.0F));
        titleV.setText(merchant.getName());
        if (!TextUtils.isEmpty(merchant.getDes())) {
            desV.setVisibility(View.VISIBLE);
            desV.setText(merchant.getDes());
        } else {
            desV.setVisibility(View.GONE);
        }
        // The view is reused for different beans, so chips from the previous bind are cleared
        // first; without this, tags would pile up row after row.
        topicFlowLayoutV.removeAllViews();
        if (merchant.getTags() != null && merchant.getTags().size() > 0) {
            for (int i = 0; i < merchant.getTags().size(); i++) {
                // Each chip is a fresh TextView inflated with no parent, so it is sized by
                // FlowLayout when it is added.
                TextView tagV = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
                AllMerchantBean.Tags tag = merchant.getTags().get(i);
                tagV.setText(tag.getName());
                // This cast requires the text_merchant background to be a GradientDrawable,
                // otherwise a ClassCastException is thrown.
                GradientDrawable bg = (GradientDrawable) tagV.getBackground();
                if (!TextUtils.isEmpty(tag.getColor())) {
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException on any other string; the same color is used for the
                    // 2px border and the text.
                    bg.setStroke(2, Color.parseColor(tag.getColor()));
                    tagV.setTextColor(Color.parseColor(tag.getColor()));
                } else {
                    // With no tag color, the background is replaced with the first border drawable
                    // and the text gets the first fallback color.
                    tagV.setBackgroundResource(tagBorders[0]);
                    tagV.setTextColor(tagTextColors[0]);
                }
                topicFlowLayoutV.addView(tagV);
            }
        }
        addressV.setText(merchant.getShopAddress());
        // The count is joined directly to the label, e.g. a click count of 12 shows "12喜欢".
        likeV.setText(merchant.getClick() + "喜欢");
        distanceV.setText(merchant.getDistance());
        distanceV.setVisibility(TextUtils.isEmpty(merchant.getDistance()) ? View.GONE : View.VISIBLE);

    }

    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick() {
        // The tap does nothing unless the bean carries an openBusinessHome value; the user id and
        // that value are passed on to the home-page route.
        if (getData().getOpenBusinessHome() != null)
            UrlSchemeProxy.userHome(context)
                    .userId(getData().getUserId())
                    .openBusinessHome(getData().getOpenBusinessHome()).go();

    }

}
