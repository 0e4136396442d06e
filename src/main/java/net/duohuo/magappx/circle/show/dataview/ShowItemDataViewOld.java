/*
 * Binds a ShowItem with its own layout, calling ShowItemDataView's static helpers for text, media,
 * place, goods, applause and comments, and ShowItemDataView.open and share for navigation. Unlike
 * the newer card it has no applaud action and no purchase handler. Its onClick also sends the
 * "more" icon to the share panel.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;

/**
 * The earlier card of a post, without the author line: text, cover picture, place, circle, goods,
 * applause and comments; "more" opens the share panel. The context must be an Activity.
 */
public class ShowItemDataViewOld extends DataView<ShowItem> {
    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView longcontentV;
    FrescoImageView covepicV;
    ImageView more;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    View commentLineV;
    View llBoxV;
    View commentBoxTopV;
    ImageView videoPlayV;
    View viewLongV;
    TextView circleNameV;
    FrescoImageView topicPartivipationCover;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View purchaseV;

    public ShowItemDataViewOld(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_show_old, null));
    }

    @Override
    public void bindView(ShowItem data) {
        time.setText(data.getCreateTimeStr());
        ShowItemDataView.bindContent(data, contentV, contentMoreV);
        ShowItemDataView.bindMedia(data, viewLongV, covepicV, longcontentV, videoPlayV);
        ShowItemDataView.bindPlace(data, locationBox, locationName, circleNameV);
        ShowItemDataView.bindGoods(data.goods, goodsContentBoxV, goodsPicV, goodsTitlev, goodsLikeNumV, goodsPriceV);
        boolean hasApplauds = ShowItemDataView.bindApplauds(data, applaudboxs, applaudsCount);
        boolean hasComments = ShowItemDataView.bindComments(data, new TextView[]{firstComment, secondComment, thirdComment, forthComment, fifthComment}, commentMore, commentBox);
        // As in the newer card, the divider needs both sections and the box needs either one.
        commentLineV.setVisibility(hasApplauds && hasComments ? View.VISIBLE : View.GONE);
        llBoxV.setVisibility(hasApplauds || hasComments ? View.VISIBLE : View.GONE);
        // This line must follow the one above it, because it copies the box's visibility, which
        // was set there.
        commentBoxTopV.setVisibility(llBoxV.getVisibility());
    }

    public void itemClick() {
        ShowItemDataView.open(context, getData(), false);
    }

    /**
     * Routes by view id: the fold link toggles the text, the more icon opens sharing, and anything
     * else opens the post at its comments.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.content_more) {
            ShowItemDataView.toggleContent(contentV, contentMoreV);
        } else if (v.getId() == R.id.more) {
            ShowItemDataView.share((Activity) context, getData());
        } else {
            ShowItemDataView.open(context, getData(), true);
        }
    }

    public void applaudsClick() {
        UrlSchemeProxy.praiseMember(context).circle_id(getData().getId()).go();
    }

    public void circleNameClick() {
        UrlSchemeProxy.showList(context).circleId(getData().circleId).go();
    }
}
