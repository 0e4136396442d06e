/*
 * Renders one recommended topic card: its name, participation count, picture count, an
 * open-activity badge, and up to three preview thumbnails, each with a play overlay for video
 * items. The constructor sizes the three thumbnail containers from the display width. bindView
 * fills the containers from the IconName's content pics and hides the slots that have no picture.
 * A click forwards to onItemClickListener when one is set, and otherwise opens the topic link
 * through UrlScheme. The arrays iconTopics, picLayoutSinglePlays and layouts are indexed together,
 * so they must stay the same length.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.NewsContentPics;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class RecommendTopicListDataView extends DataView<IconName> {
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.pic_layout)
    LinearLayout picLayout;

    /**
     * These are scratch fields reassigned for each slot inside bindView; afterward they hold the
     * last slot's views.
     */
    private FrescoImageView iconTopic;
    private ImageView picLayoutSinglePlay;
    @BindViews({R.id.pic_layout_single_play1, R.id.pic_layout_single_play2, R.id.pic_layout_single_play3})
    ImageView[] picLayoutSinglePlays;
    @BindView(R.id.participation_count)
    TextView participationCountV;
    @BindView(R.id.pic_count)
    TextView picCountV;
    @BindView(R.id.openParticipation)
    TextView openPartivipationV;

    @BindViews({R.id.icon_topic1, R.id.icon_topic2, R.id.icon_topic3})
    FrescoImageView[] iconTopics;
    @BindViews({R.id.layout1, R.id.layout2, R.id.layout3})
    RelativeLayout[] layouts;

    /**
     * Set to 2dp once in the constructor and reused on every bind.
     */
    private int cornerRadius;

    public RecommendTopicListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_recommend_topic_view, null));
        for(int i = 0; i < iconTopics.length; i++) {
            // Each thumbnail gets its own controller listener, attached once here rather than on
            // every bind.
            iconTopics[i].setControllerListener(new GifsControllerListener(iconTopics[i], context));
        }
        int space = IUtil.dip2px(context, 32);
        // Worked example: a 1080px display at density 3 gives space = 96, so width = (1080 - 96) /
        // 3 = 328.
        int width = (IUtil.getDisplayWidth() - space)/3;
        setWidth(width);
        cornerRadius = IUtil.dip2px(context,2);
    }

    @Override
    public void bindView(IconName data) {
        nameV.setText(TextFaceUtil.parseNoticeLink(data.getName()));
        List<NewsContentPics> new_content_pics = data.getNew_content_pics();
        participationCountV.setText(data.getParticipation_count() + "");
        picCountV.setText(data.getPost_pic_count() + "");
        // The badge shows only when is_open_activity equals "1"; null or any other value hides it.
        openPartivipationV.setVisibility("1".equals(data.getIs_open_activity()) ? View.VISIBLE : View.GONE);
        ShapeUtil.shapeRect(openPartivipationV, IUtil.dip2px(context, 2), "#FF2301");
        for(int i = 0; i < iconTopics.length; i++) {
            iconTopic = iconTopics[i];
            picLayoutSinglePlay = picLayoutSinglePlays[i];
            // Slot i is filled only if the list exists and has more than i entries. For example,
            // with two pics, slot index 2 goes invisible.
            if(new_content_pics != null &&  new_content_pics.size() > i){
                String video_url = new_content_pics.get(i).getVideo_url();
                String pic_url = new_content_pics.get(i).getPic();
                iconTopic.asCircle(cornerRadius);
                iconTopic.loadView(pic_url, R.color.image_def);
                picLayoutSinglePlay.setVisibility(TextUtils.isEmpty(video_url) ? View.GONE : View.VISIBLE);
                iconTopic.setVisibility(View.VISIBLE);
                iconTopic.setTag(new_content_pics.get(i));
            } else {
                // INVISIBLE keeps the thumbnail occupying its layout space, unlike GONE.
                iconTopic.setVisibility(View.INVISIBLE);
                picLayoutSinglePlay.setVisibility(View.GONE);
            }
        }
    }

    public void setWidth(int width){
        for(int i = 0; i < layouts.length; i++) {
            //设置容器的宽高，宽度自适应，高度保持96:75的长方形
            RelativeLayout layout = layouts[i];
            ViewGroup.LayoutParams lp = layout.getLayoutParams();
            lp.width = width;
            // Integer math gives a 96:75 box: width 328 gives 328*75/96 = 256. The image is then
            // sized square at width by width, which is taller than its container.
            lp.height = width*75/96;
            iconTopics[i].setWidthAndHeight(width,width);
            layout.setLayoutParams(lp);
        }
    }

    @OnClick(R.id.item_view)
    public void onClick() {
        // A set listener takes precedence over the default link navigation.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        } else {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
