/*
 * Builds a full-screen popup showing a share card from a JSON payload, then lets the user save the
 * card as a PNG or share it as an image through the Umeng ShareAction. The card holds a title, an
 * optional header image, a description, a QR code for the link, and the current user's avatar and
 * name. The constructor parses the JSON, fills the views and records the card's measured size in a
 * one-shot layout listener; setView then hides platform buttons by the requested platform and by
 * configured app keys. A button click draws the card into a bitmap with getScreen, scales it down
 * to 720 px wide when wider, then saves or shares it. The window is its own share listener: it
 * drives the host's progress dialog, reports success to a server endpoint and forwards results to
 * an optional CallBack.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zxing.encoding.EncodingHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.RecognitionUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Implements UMShareListener itself, so every share it starts reports back through onStart,
 * onResult, onError and onCancel below.
 */
public class JsSharePopWindow extends PopupWindow implements UMShareListener {
    private final Activity mContext;


    @Inject
    UserPreference preference;
    FrescoImageView avatarV;
    TextView nameV;
    TextView tipV;
    FrescoImageView topicHeadBgV;
    ImageView qrcodeV;
    TextView descerntipsV;
    LinearLayout shareCardBoxV;
    TextView fromAppV;
    View rlSharePlatBoxV;
    String appName;
    private int displayWidth;
    String tips;
    String topicHeadBgUrl;
    String linkUrl;
    String naviTitle;
    String des;
    String platform;
    private CallBack callBack;
    private final int VIEWVISIBLE = 1;


    //截图信息
    private int imageWidth;
    /**
     * Set together with imageWidth by the layout listener to the card's measured size and used by
     * getScreen as the bitmap size; until that first layout pass both are 0, and createBitmap with
     * a zero size throws, which the click handler's catch absorbs.
     */
    private int imageHeight;
    /**
     * One-shot flag: getScreen clamps imageHeight to the card's current height only on its first
     * call.
     */
    boolean isLoadFinished = true;
    View wxCircleFriendV;
    View wxFriendV;
    View qqV;
    View qzoneV;
    View sinaV;

    /**
     * shareJson may be null or empty, in which case every text field stays null and only the
     * default navigation title is filled in.
     */
    public JsSharePopWindow(Activity mContext, String shareJson) {
        super(LayoutInflater.from(mContext).inflate(R.layout.activity_js_call_native_share_card, null), IUtil.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.mContext = mContext;
        setFocusable(true);
        // A non-null background lets the focusable PopupWindow close on back press and outside
        // touches on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        preference = Ioc.get(UserPreference.class);
        avatarV = (FrescoImageView) getContentView().findViewById(R.id.avatar);
        nameV = (TextView) getContentView().findViewById(R.id.name);
        tipV = (TextView) getContentView().findViewById(R.id.tip);
        topicHeadBgV = (FrescoImageView) getContentView().findViewById(R.id.topic_headBg);
        qrcodeV = (ImageView) getContentView().findViewById(R.id.qrcode);
        descerntipsV = (TextView) getContentView().findViewById(R.id.descerntips);
        shareCardBoxV = (LinearLayout) getContentView().findViewById(R.id.share_card_box);
        fromAppV = (TextView) getContentView().findViewById(R.id.fromApp);
        rlSharePlatBoxV = getContentView().findViewById(R.id.rl_share_plat_box);

        getContentView().findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        appName = mContext.getResources().getString(com.umeng.R.string.app_name);
        // Header image width: screen width minus 30dp of side margin.
        displayWidth = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 30);
        int avatarCornerRadius = IUtil.dip2px(mContext, 2);

        if (!TextUtils.isEmpty(shareJson)) {
            JsShare jsShare = JSON.parseObject(shareJson, JsShare.class);
            tips = jsShare.title;
            topicHeadBgUrl = jsShare.pic;
            linkUrl = jsShare.url;
            naviTitle = jsShare.naviTitle;
            des = jsShare.description;
            platform = jsShare.platform;
        }
        if (TextUtils.isEmpty(naviTitle)) {
            naviTitle = "分享";
        }
        // Maps "WEIBO" to "SINA" so it can equal a button tag in setView, and those tags are also
        // passed to SHARE_MEDIA.valueOf when sharing.
        if ("WEIBO".equals(platform)) {
            platform = "SINA";
        }
        Bitmap logoBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_256x256);
        // The QR code encodes linkUrl at 70dp square, with the app icon passed as its logo.
        Bitmap qrcodeBitmap = EncodingHandler.createQRImage(linkUrl, IUtil.dip2px(mContext, 70), logoBitmap);

        ((TextView) getContentView().findViewById(R.id.navi_title)).setText(naviTitle);
        getContentView().findViewById(R.id.navi_action).setVisibility(View.GONE);
        tipV.setText(tips);
        if (!TextUtils.isEmpty(topicHeadBgUrl)) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) topicHeadBgV.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = displayWidth;
            // Keeps the header at 420:315 (4:3); for example, displayWidth 1050 gives 1050*315/420
            // = 787 after integer division.
            linearParams.height = displayWidth * 315 / 420;
            topicHeadBgV.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            topicHeadBgV.loadView(topicHeadBgUrl, R.color.grey_bg);
        } else {
            topicHeadBgV.setVisibility(View.GONE);
        }
        descerntipsV.setText(des);
        qrcodeV.setImageBitmap(qrcodeBitmap);
        fromAppV.setText("来自 「" + appName + "APP」");
        avatarV.loadView(preference.getHead(), R.drawable.default_card_head);
        avatarV.asCircle(avatarCornerRadius);
        nameV.setText(UserApi.checkLogin() ? preference.getName() + " 的邀请" : "一个神秘 的邀请");
        // Removes itself on the first callback so later layout passes, such as when the header
        // image or avatar loads, do not overwrite the captured size.
        shareCardBoxV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                shareCardBoxV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                imageWidth = shareCardBoxV.getWidth();
                imageHeight = shareCardBoxV.getHeight();
            }
        });
        wxCircleFriendV = getContentView().findViewById(R.id.circle_friend);
        wxFriendV = getContentView().findViewById(R.id.wx_friend);
        qqV = getContentView().findViewById(R.id.qq);
        qzoneV = getContentView().findViewById(R.id.qq_qzone);
        sinaV = getContentView().findViewById(R.id.sina);
        // One listener serves all six buttons: the save button is recognised by id, and the share
        // buttons by their tag.
        getContentView().findViewById(R.id.save).setOnClickListener(shareItemClick);
        wxCircleFriendV.setOnClickListener(shareItemClick);
        wxFriendV.setOnClickListener(shareItemClick);
        qqV.setOnClickListener(shareItemClick);
        qzoneV.setOnClickListener(shareItemClick);
        sinaV.setOnClickListener(shareItemClick);
        setView();
    }

    /**
     * Child 0 of the platform row is skipped; each later child stays visible only when platform is
     * "ALL" or equals its tag, so a null platform hides all of them. The key checks run
     * afterwards, so a platform with no app id or secret is hidden even if requested.
     */
    private void setView() {
        LinearLayout layout = (LinearLayout) getContentView().findViewById(R.id.shareplat);
        for (int i = 1; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            boolean isSameTag = "ALL".equals(platform) || ((String) view.getTag()).equals(platform);
            view.setVisibility(isSameTag ? View.VISIBLE : View.GONE);
        }

        if (TextUtils.isEmpty(getContentView().getResources().getString(R.string.wx_appid)) || TextUtils.isEmpty(getContentView().getResources().getString(R.string.wx_secret))) {
            wxCircleFriendV.setVisibility(View.GONE);
            wxFriendV.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getContentView().getResources().getString(R.string.qq_appid)) || TextUtils.isEmpty(getContentView().getResources().getString(R.string.qq_secret))) {
            qqV.setVisibility(View.GONE);
            qzoneV.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getContentView().getResources().getString(R.string.sina_appid)) || TextUtils.isEmpty(getContentView().getResources().getString(R.string.sina_secret))) {
            sinaV.setVisibility(View.GONE);
        }
    }

    View.OnClickListener shareItemClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                // A fresh JsShare carrying only the captured bitmap, type 1 and "ALL"; none of the
                // parsed title, url or description are copied into it.
                JsShare shareBean = new JsShare();
                Bitmap bitmap = getScreen();
                // getScreen returns null when the card would not fit in memory; null skips
                // resizing and reaches the save or share step unchanged.
                if (bitmap != null && bitmap.getWidth() > 720) {
                    bitmap = setImgSize(bitmap);
                }
                // Saving ignores a null bitmap and returns before any share call is made.
                if (v.getId() == R.id.save) {
                    saveImageToSysAlbum(bitmap);
                    return;
                }
                shareBean.mBitmap = bitmap;
                shareBean.type = 1;
                shareBean.platforms = "ALL";
                // The tag string names the SHARE_MEDIA constant, e.g. "SINA" gives
                // SHARE_MEDIA.SINA; an unmatched tag throws and the catch ends the click without
                // feedback.
                SHARE_MEDIA plat = Enum.valueOf(SHARE_MEDIA.class, (String) v.getTag());
                UMImage image = null;
                // Picks the thumbnail in order: the captured bitmap, then the app icon when
                // neither pic nor imageurl is set, else the URL for the current type.
                if (shareBean.mBitmap != null) {
                    image = new UMImage(mContext, shareBean.mBitmap);
                } else if (TextUtils.isEmpty(shareBean.pic) && TextUtils.isEmpty(shareBean.imageurl)) {
                    image = new UMImage(mContext, R.drawable.icon_256x256);
                } else {
                    image = new UMImage(mContext, shareBean.type == 1 ? shareBean.imageurl : shareBean.pic);
                }

                if (shareBean.type == 1) {// 是否只分享图片

                    new ShareAction(mContext).withMedia(image).setPlatform(plat).setCallback(JsSharePopWindow.this).share();
                } else {//分享网页
                    UMWeb umWeb = new UMWeb(shareBean.url);
                    umWeb.setThumb(image);
                    if(TextUtils.isEmpty(shareBean.description)){
                        shareBean.description = "点击查看详情";
                    }
                    umWeb.setDescription(shareBean.description);
                    umWeb.setTitle(shareBean.title);
                    new ShareAction(mContext).withMedia(umWeb).setPlatform(plat).setCallback(JsSharePopWindow.this).share();
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Scales uniformly so the width becomes 720; e.g. 1080x2400 scales by 0.667 to 720x1600, with
     * filtering on for smoother downsampling.
     */
    public Bitmap setImgSize(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth, scaleHeight;
        int newWidth = 720;
        scaleWidth = ((float) newWidth) / width;
        scaleHeight = scaleWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Estimates the bitmap size as one ARGB_8888 row (4 bytes per pixel) times the height; a
     * 1000x3000 card needs 4000*3000 = 12,000,000 bytes. It returns null unless that is below the
     * VM heap limit; otherwise it paints white first, so transparent parts of the card come out
     * white, then draws the card.
     */
    public Bitmap getScreen() {
        if (isLoadFinished) {
            // Only shrinks imageHeight, and only when the card currently has a nonzero height
            // smaller than the captured one.
            if (shareCardBoxV.getHeight() != 0 && imageHeight > shareCardBoxV.getHeight()) {
                imageHeight = shareCardBoxV.getHeight();
            }
            isLoadFinished = false;
        }
        Bitmap oneRow = Bitmap.createBitmap(imageWidth, 1, Bitmap.Config.ARGB_8888);
        long length = oneRow.getRowBytes() * imageHeight;

        if (!(length < getMaxMemory())) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        c.drawColor(Color.WHITE);
        shareCardBoxV.draw(c);

        return bitmap;
    }

    private long getMaxMemory() {// 虚拟机允许使用的最大内存
        return Runtime.getRuntime().maxMemory();
    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {
        try {
            if (mContext instanceof MagBaseActivity) {
                MagBaseActivity activity = (MagBaseActivity) mContext;
                activity.showProgress("分享中");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        try {
            if (mContext instanceof MagBaseActivity) {
                MagBaseActivity activity = (MagBaseActivity) mContext;
                activity.hideProgress();
            }
        } catch (Exception e) {

        }
        Net net = Net.url("http://api.example/mag/user/v1/share/successCallBack");
        net.param("title", naviTitle);
        net.param("url", linkUrl);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }
        });
        if (callBack != null) {
            callBack.onShareSuccess(share_media.toString());
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        try {
            if (mContext instanceof MagBaseActivity) {
                MagBaseActivity activity = (MagBaseActivity) mContext;
                activity.hideProgress();
            }
            if (callBack != null) {
                callBack.onShareCancle(throwable.getMessage());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        try {
            if (mContext instanceof MagBaseActivity) {
                MagBaseActivity activity = (MagBaseActivity) mContext;
                activity.hideProgress();
            }
            if (callBack != null) {
                callBack.onShareCancle(share_media.toString());
            }
        } catch (Exception e) {
        }
    }

    // 保存到sdcard
    private void saveImageToSysAlbum(Bitmap bitmap) {

        if (Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {

            if (bitmap == null)
                return;
            try {
                File fileRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);//获取系统保存图片路径
                // Names the file after the current millisecond time in the public DCIM folder; an
                // existing file of that name is deleted and recreated.
                String filename = fileRoot.getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".png";
                File file = new File(filename);
                if (file.exists()) {
                    file.delete();
                }
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Toast.makeText(mContext, "保存到" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                // Asks the system to scan the new file so it shows up in the gallery.
                RecognitionUtil.scanSystemFile(mContext, file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Anchors the popup at the bottom of the activity's decor view, then slides the platform bar
     * up from 250dp below while fading it in, both over 200 ms; the bar is set visible when the
     * slide ends.
     */
    public void show(Activity navi) {
        showAtLocation(navi.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        final View view = getContentView().findViewById(R.id.rl_share_plat_box);
        final ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, "translationY", IUtil.dip2px(mContext, 250), 0);
        translationAnimator.setDuration(200);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        alphaAnimator.setDuration(200);
        alphaAnimator.start();
        translationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rlSharePlatBoxV.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationAnimator.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Empty default methods let callers override only what they need; onShareCancle receives a
     * platform name on cancel and an error message on failure.
     */
    public static class CallBack {
        public void onShareSuccess(String platform) {

        }

        public void onShareCancle(String platform) {

        }
    }

    /**
     * Optional; while it is null, share results are not forwarded anywhere.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
