/*
 * Shows a centered popup previewing a screenshot from a local path for six seconds. It offers
 * actions to open the image in ScreenShotActivity or to start a circle post with it. setData must
 * run before show and before any click, because it stores the path the click handlers read and
 * decides whether the post action is visible. The post action reads the circle id and name from
 * the jump_to_circle JSON in SiteConfig and passes the image to ShowPostActivity as prefilled rich
 * content.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ScreenShotActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class ScreenShotPopupWindow extends PopupWindow {

    @BindView(R.id.screen_pic)
    FrescoImageView screenPicV;

    @BindView(R.id.screen_share)
    View screenShareV;
    @BindView(R.id.screen_post)
    View screenPostV;
    Context mContext;
    SiteConfig siteConfig;
    public ScreenShotPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.screen_shot_layout, null),
                IUtil.getDisplayWidth(),
                LinearLayout.LayoutParams.MATCH_PARENT);
        View contentView = getContentView();
        ButterKnife.bind(this,contentView);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = context;

        // Both action views get rounded 15 dp dark backgrounds.
        ShapeUtil.shapeRect(screenShareV,IUtil.dip2px(context,15f),"#222222");
        ShapeUtil.shapeRect(screenPostV,IUtil.dip2px(context,15f),"#222222");

        siteConfig = Ioc.get(SiteConfig.class);
    }
    String  mImagePath;
    /**
     * An empty path dismisses and returns without storing anything. The post action is shown only
     * when a target circle is configured and the user is logged in.
     */
    public void setData(String imagePath){
        if (TextUtils.isEmpty(imagePath)){
            dismiss();
            return;
        }
        if (!TextUtils.isEmpty(siteConfig.jump_to_circle) && UserApi.checkLogin()){
            screenPostV.setVisibility(View.VISIBLE);
        }else {
            screenPostV.setVisibility(View.GONE);
        }
        mImagePath = imagePath;
        screenPicV.loadLocalImage(mImagePath, R.color.transparent);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);

        // Closes the popup by itself 6000 ms after showing, through a runnable posted on the image
        // view.
        screenPicV.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mContext!=null){
                    dismiss();
                }

            }
        },6000);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @OnClick(R.id.screen_box)
    public void screenBoxClick() {
        dismiss();
    }

    /**
     * Tapping either the image or the share action opens ScreenShotActivity with the stored path
     * and closes the popup.
     */
    @OnClick({R.id.screen_share,R.id.screen_pic})
    public void screenShareClick() {
        Intent intent = new Intent(mContext,ScreenShotActivity.class);
        intent.putExtra("imagePath",mImagePath);
        mContext.startActivity(intent);
        dismiss();
    }
    @OnClick(R.id.screen_post)
    public void screenPostClick() {
        // mContext is cast to Activity, so the popup must be built with an Activity context for
        // this action, and login is required before the post screen opens.
        UserApi.afterLogin((Activity) mContext, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                //跳转到选圈子发帖
                try {
                    //predata
                    JSONObject pic = new JSONObject();
                    pic.put("isPic",true);
                    pic.put("isUpload",false);
                    pic.put("url", mImagePath);

                    // The prefilled content is a richContent array holding one entry whose pic
                    // list contains a single local image, flagged as not yet uploaded.
                    JSONArray picList = new JSONArray();
                    picList.add(pic);
                    JSONObject obPicWrapper = new JSONObject();
                    obPicWrapper.put("pic",picList);
                    JSONArray richContent = new JSONArray();
                    richContent.add(obPicWrapper);
                    JSONObject predata = new JSONObject();
                    predata.put("richContent",richContent);

                    JSONObject jsonObject =  SafeJsonUtil.parseJSONObject(siteConfig.jump_to_circle);

                    Intent intent = new Intent();
                    intent.setClass(mContext, ShowPostActivity.class);
                    intent.putExtra("circle_id",SafeJsonUtil.getString(jsonObject,"id"));
                    intent.putExtra("circleTitle",SafeJsonUtil.getString(jsonObject,"name"));
                    intent.putExtra("predata",predata.toJSONString());
                    mContext.startActivity(intent);
                }catch (Exception e){
                    // Any failure while building the post intent is swallowed, and the popup still
                    // closes below.
                    e.getMessage();
                }
                dismiss();
            }
        });

    }

}
