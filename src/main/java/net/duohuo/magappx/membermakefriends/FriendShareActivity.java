/*
 * Shows a share card for a profile parsed from the info extra. The card holds a sized photo, the
 * name and age, the height and weight, the app name and, when the profile carries a QR link, a QR
 * code. Below it sits a horizontal list of share platforms; tapping one renders the card box to a
 * bitmap and hands it to ShareHelper for that platform. The card's pixel size is captured once by
 * a global layout listener set in onCreate, and getScreen needs that width to be recorded before
 * any tap.
 */
package net.duohuo.magappx.membermakefriends;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.R;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareItem;
import net.duohuo.magappx.common.helper.ShareHelper;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;

public class FriendShareActivity extends MagBaseActivity {

    @BindView(net.duohuo.magapp.R.id.qrcode)
    ImageView qrcodeV;

    @BindView(net.duohuo.magapp.R.id.pic)
    FrescoImageView picV;

    @BindView(net.duohuo.magapp.R.id.fromApp)
    TextView fromAppV;

    @BindView(net.duohuo.magapp.R.id.share_card_box)
    LinearLayout shareCardBoxV;

    @BindView(net.duohuo.magapp.R.id.shareplat_recyclerview)
    RecyclerView shareplatRecyclerView;

    /**
     * Upper bound in pixels on the shared image height; getScreen scales taller snapshots down to
     * it.
     */
    private int maxHeight = 4000;

    /**
     * Profile JSON passed in when the activity starts; onCreate parses it into infoJo, which all
     * the card text and the QR link are read from.
     */
    @Extra
    String info;
    @Extra
    String imagePath;
    @BindView(net.duohuo.magapp.R.id.piclayout)
    View piclayoutV;

    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;

    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    JSONObject infoJo;

    /**
     * Card box size in pixels, recorded after the first layout pass and used as the snapshot size.
     * Both stay zero until then.
     */
    private int imageHeight;
    private int imageWidth;

    @BindString(R.string.app_name)
    String appName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.friend_share_activity);
        setTitle("分享");
        fromAppV.setText(appName);

        infoJo = SafeJsonUtil.parseJSONObject(info);
        ViewGroup.LayoutParams layoutParams = piclayoutV.getLayoutParams();
        // Width is the screen width minus 30dp, and height keeps a 297:342 ratio. On a 1080px-wide
        // screen at 3x density, 30dp is 90px, so the width is 990 and the height is 990 * 342 /
        // 297 = 1140. Multiplying before dividing means integer truncation happens only once.
        layoutParams.width = IUtil.getDisplayWidth() - IUtil.dip2px(getActivity(), 30);
        layoutParams.height = layoutParams.width * 342 / 297;
        piclayoutV.setLayoutParams(layoutParams);

        picV.loadView(SafeJsonUtil.getString(infoJo, "pic_list.0.pic"), net.duohuo.magapp.R.color.image_def);
        // Name and age share one line and height and weight share the next; the cm and kg units
        // are appended here rather than taken from the JSON.
        nameV.setText(SafeJsonUtil.getString(infoJo, "nickname") + "，" + SafeJsonUtil.getString(infoJo, "birthday_age"));
        desV.setText(SafeJsonUtil.getString(infoJo, "height") + "cm，" + SafeJsonUtil.getString(infoJo, "weight") + "kg");
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        SafeJsonUtil.parseJSONObject(siteConfig.appInfo);
        String link = SafeJsonUtil.getString(infoJo, "share_url.qr_link");
        // The QR code is drawn only for a non-empty link, at 96dp square. Otherwise the view is
        // made INVISIBLE rather than GONE, so it still takes up its space and the card layout
        // stays the same.
        if (!TextUtils.isEmpty(link)) {
            qrcodeV.setImageBitmap(EncodingHandler.createQRImage(link, IUtil.dip2px(this, 96), null));
            qrcodeV.setVisibility(View.VISIBLE);
        } else {
            qrcodeV.setVisibility(View.INVISIBLE);
        }

        initAdapter();

        // The card has no size until it is laid out, so its width and height are read in the first
        // global layout callback. The listener removes itself so later layout passes do not
        // overwrite them.
        shareCardBoxV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                shareCardBoxV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                imageWidth = shareCardBoxV.getWidth();
                imageHeight = shareCardBoxV.getHeight();
            }
        });
    }


    public void initAdapter() {
        ShareConfig shareConfig = ShareConfig.newBuilder(getActivity())
                .appendPlatItems(ShareConfig.platsExcludeLetter).build();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shareplatRecyclerView.setLayoutManager(manager);

        // Each row shows a platform name and icon and carries its ShareItem as the item view's
        // tag. The click handler reads that tag back instead of indexing into the list.
        RecyclerCommonAdapter<ShareItem> adapter = new RecyclerCommonAdapter<ShareItem>(getActivity(), net.duohuo.magapp.R.layout.item_dynamic_popup, shareConfig.getPlatItems()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ShareItem s, int position) {
                holder.setText(net.duohuo.magapp.R.id.des, MAG_SHARE.getNameFromType(s));
                holder.setImageResource(net.duohuo.core.R.id.icon, MAG_SHARE.getResIdFromType(s));
                holder.itemView.setTag(s);
                IUtil.touchAlpha(holder.itemView);
            }
        };

        shareplatRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ShareItem s = (ShareItem) holder.itemView.getTag();
                Share share = new Share();
                // The snapshot is taken at tap time, so it shows the card as currently drawn. It
                // is null if the card was never measured, and ShareHelper receives that null as
                // is.
                share.mBitmap = getScreen();
                share.type = 1;
                ShareHelper helper = new ShareHelper(getActivity(), share);
                helper.sharePlat(s);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    public Bitmap getScreen() {
        // Height is re-read from the view if the layout callback has not fired yet, but width is
        // not. A zero width therefore still makes this method return null.
        if (imageHeight == 0) {
            imageHeight = shareCardBoxV.getHeight();
        }
        if (imageHeight != 0 && imageWidth != 0) {
            // The bitmap is filled with white first, so transparent areas of the card come out
            // white rather than clear in the shared image; draw then paints the view hierarchy on
            // top.
            Bitmap screenshot = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(screenshot);
            c.drawColor(Color.WHITE);
            shareCardBoxV.draw(c);
            // Snapshots taller than maxHeight are scaled uniformly. For example, a 1000x5000
            // snapshot gives scale 4000 / 5000 = 0.8 and an 800x4000 copy. The original is
            // recycled because only the copy is returned.
            if (screenshot != null && screenshot.getHeight() > maxHeight) {
                int width = screenshot.getWidth();
                int height = screenshot.getHeight();
                float scale = (float) maxHeight / height;
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                Bitmap resizeBitmap = Bitmap.createBitmap(screenshot, 0, 0, width, height, matrix, true);
                screenshot.recycle();
                return resizeBitmap;
            }
            return screenshot;
        }
        return null;
    }

    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cancelClick() {
        finish();
    }

}
