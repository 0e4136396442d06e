/*
 * Shows one fan as a row with avatar, name, level image, an optional medal and an optional
 * certification badge. Tapping the row opens that user's home page through the userHome url-scheme
 * builder, keyed by user_id. Rows are filled from the bean alone, with no network calls.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class FansShowDataView extends DataView<FansData> {


    @BindView(R.id.friend_fans_avatar)
    FrescoImageView friendFansAvatar;
    @BindView(R.id.friend_fans_name)
    TextView friendFansName;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    public FansShowDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null));
    }


    @Override
    public void bindView(FansData data) {
        // Avatar and name are read through getData(), while the badge, level and medal use the
        // data parameter.
        friendFansAvatar.loadView(getData().getHead(),R.drawable.default_avatar,true);
        // Both branches set visibility, so a rebound row never keeps a badge from an earlier fan.
        // Null and empty URLs both hide it.
        if(TextUtils.isEmpty(data.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        friendFansName.setText(getData().getName());
        // The level image is loaded on every bind with no visibility toggle. The medal is the only
        // image that is hidden when it has no URL.
        FrescoResizeUtil.loadPic(levelV, data.getLevel());
        if(!TextUtils.isEmpty(data.getMedalPicPurl())){
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, data.getMedalPicPurl());
        }else{
            medalV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.fans_item)
    void onClick() {
        // The builder carries the user id, and go() starts the navigation.
        UrlSchemeProxy.userHome(context)
                .userId(getData().getUser_id())
                .go();
    }
}
