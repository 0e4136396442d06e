/*
 * Shows a focusable popup with a transparent background and one advertising image taken from the
 * first ad in the list. Tapping the image opens that ad's link and closes the popup, while the
 * close icon only closes it. The link travels from the constructor to the click handler in the
 * image view's tag.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.PicAd;

public class AdvertPopupWindow extends PopupWindow {

    Context mContext;

    @BindView(R.id.img_ad)
    FrescoImageView imgadV;

    private AdvertPopupClickListener listener;
    public interface AdvertPopupClickListener {
        void openPopAd(boolean isOpenPopAd);
    }

    public AdvertPopupWindow(Context context, List<PicAd> adInfos) {
        super(LayoutInflater.from(context).inflate(R.layout.advert_pop_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        this.mContext = context;
        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ViewGroup.LayoutParams layoutParams = imgadV.getLayoutParams();
        // The image is 100 dp narrower than the screen and keeps a 380:500 width-to-height ratio.
        // For example, on a 1080 px display where 100 dp is 300 px, the width is 780 and the
        // height is 780*500/380 = 1026 after integer division.
        layoutParams.width = IUtil.getDisplayWidth()-IUtil.dip2px(context, 100);
        layoutParams.height = layoutParams.width*500/380;
        imgadV.setLayoutParams(layoutParams);
        imgadV.asCircle(IUtil.dip2px(context,5));
        imgadV.setWidthAndHeight(layoutParams.width, layoutParams.height);
        // Needs at least one ad whose pics list is non-empty; otherwise construction throws.
        imgadV.loadView(adInfos.get(0).getPics().get(0).getUrlSmall(), R.color.white_transparent);
        imgadV.setTag(adInfos.get(0).getLink());
    }


    /**
     * Centers on the activity's decor view, while the window spans the display width and the
     * parent's height.
     */
    public void show(Activity activity){
        this.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);

    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @OnClick(R.id.img_ad)
    public void imgadClick(View v){
        // The link string comes from the tag the constructor stored on this same view.
        UrlScheme.toUrl(mContext, (String) v.getTag());
        dismiss();
    }

    @OnClick(R.id.iv_close_ad)
    public void adCloseClick(){
        dismiss();
    }

    public void setListener(AdvertPopupClickListener listener) {
        this.listener = listener;
    }

}
