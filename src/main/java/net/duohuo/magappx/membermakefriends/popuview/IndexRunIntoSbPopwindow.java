/*
 * Full-screen dialog-style popup that shows an image, a title, a description and one action
 * button, all given to the constructor. The action button dismisses and then runs the optional
 * ClickCallback; the close view only dismisses. Callers register the callback with
 * addClickCallback after construction and show the window themselves.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.ShapeUtil;

public class IndexRunIntoSbPopwindow extends PopupWindow {
    @BindView(R.id.layout_popu)
    View layoutPopuV;
    @BindView(R.id.img)
    ImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.connect)
    TextView connectV;
    @BindView(net.duohuo.core.R.id.text)
    TextView textV;
    /**
     * Filled from R.color.white by the binding, so it holds a real color only after
     * ButterKnife.bind.
     */
    @BindColor(R.color.white)
    int white;

    Context mContext;
    String memberUrl;

    ClickCallback clickCallback;
    public IndexRunIntoSbPopwindow(Context mContext,Drawable drawable,String title,String des,String buttonText) {
        super(LayoutInflater.from(mContext).inflate(R.layout.index_run_into_sb_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Must come before the lines below, which read the bound views and the white color.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        // Passes the popup layout, the size IUtil.dip2px(mContext, 10) and the bound white color
        // to ShapeUtil.shapeRect.
        ShapeUtil.shapeRect(layoutPopuV,IUtil.dip2px(mContext,10),white);
        this.mContext = mContext;
        picV.setImageDrawable(drawable);
        titleV.setText(title);
        connectV.setText(des);
        textV.setText(buttonText);
    }
    @OnClick(R.id.text)
    public void textClick(){
        // Dismiss happens first, so the callback runs after the window has been closed; with no
        // callback set, the button only closes.
        dismiss();
        if(clickCallback != null){
            clickCallback.clickCallback();
        }
    }
    @OnClick(R.id.close)
    public void closeClick(){
        dismiss();
    }

    /**
     * Replaces any earlier callback; passing null turns the action button into a plain close.
     */
    public void addClickCallback(ClickCallback clickCallback){
        this.clickCallback = clickCallback;
    }

    public static interface ClickCallback{
        public void clickCallback();
    }
}
