/*
 * Renders one RankInfo row of the check-in ranking. The constructor inflates the rank item layout
 * and finds its views once. bindView fills them and picks the place badge's colour from the row's
 * showbg flag and list position.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.RankInfo;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

/**
 * A row of the check-in ranking: place (the first three on their own colour), head, cert, name,
 * check-ins and coins, level and medal.
 */
public class RankListDataView extends DataView<RankInfo> {
    /**
     * Badge backgrounds for first, second and third place, indexed by list position.
     */
    static final int[] topColors = {R.color.rank_first, R.color.rank_second, R.color.rank_third};
    TextView tvRankNum;
    FrescoImageView ivAvatar;
    FrescoImageView headTag;
    TextView tvName;
    TextView tvContent;
    SimpleDraweeView level;
    SimpleDraweeView medal;

    public RankListDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.rank_list_item, null);
        setView(view);
        tvRankNum = (TextView) view.findViewById(R.id.tv_rankNum);
        ivAvatar = (FrescoImageView) view.findViewById(R.id.iv_avatar);
        headTag = (FrescoImageView) view.findViewById(R.id.head_tag);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        level = (SimpleDraweeView) view.findViewById(R.id.level);
        medal = (SimpleDraweeView) view.findViewById(R.id.medal);
    }

    @Override
    public void bindView(RankInfo data) {
        // Appending "" turns the int into text; a bare int passed to setText would be taken as a
        // string resource id.
        tvRankNum.setText(data.getRanking() + "");
        // Only rows flagged showbg get a colour. Position is clamped to 2, so a flagged row at
        // position 5 uses the third colour rather than running past the array. Unflagged rows pass
        // resource 0, which clears the background.
        tvRankNum.setBackgroundResource(data.showbg ? topColors[Math.min(data.position, 2)] : 0);
        ivAvatar.loadView(data.getUser_head(), R.drawable.default_avatar, true);
        headTag.setVisibility(TextUtils.isEmpty(data.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTag.loadView(data.getCertPicUrl(), R.color.image_def, true);
        tvName.setText(data.getUser_name());
        // For example, 3 check-ins and 20 coins read "打卡3次，获得20".
        tvContent.setText("打卡" + data.getPunch_card_num() + "次，获得" + data.getGold_coins_num());
        // The level icon is always loaded, while the medal below hides when its address is empty.
        FrescoResizeUtil.loadPic(level, data.getGroup_ico_src());
        medal.setVisibility(TextUtils.isEmpty(data.getMedalPicUrl()) ? View.GONE : View.VISIBLE);
        FrescoResizeUtil.loadPic(medal, data.getMedalPicUrl());
    }
}
