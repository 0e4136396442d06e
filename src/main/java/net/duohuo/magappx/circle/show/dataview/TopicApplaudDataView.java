/*
 * Shows one row of a two-column waterfall list, filling up to two cards from the flow items of a
 * TopicApplaudItem. The left card is slot 0 and the right card is slot 1. The constructor sizes
 * both cover images once. bindView copies each item's cover, video badge, picture count, author,
 * text and applaud state into the matching slot of the parallel view arrays. Click handlers pass a
 * fixed slot number to shared helpers that open the content, open the author's home page, or
 * toggle an applaud on the server after login; a successful toggle updates the item model in place
 * and then that slot's icon and count.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class TopicApplaudDataView extends DataView<TopicApplaudItem> {
    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;
    /**
     * Each view array below holds the left card's view at element 0 and the right card's at
     * element 1, so a flow item's list index doubles as its slot index.
     */
    @BindViews({R.id.covermap, R.id.covermap_two})
    FrescoImageView[] picVs;
    @BindViews({R.id.pic_number, R.id.pic_number_two})
    TextView[] picNumberVs;

    @BindViews({R.id.head, R.id.head_two})
    FrescoImageView[] headVs;
    @BindViews({R.id.user_name, R.id.user_name_two})
    TextView[] userNameVs;
    @BindViews({R.id.applaudicon, R.id.applaudicon_two})
    ImageView[] applaudiconVs;
    @BindViews({R.id.applauds_count, R.id.applauds_count_two})
    TextView[] applaudsCountVs;

    @BindViews({R.id.head_tag, R.id.head_tag_two})
    FrescoImageView[] headTag;

    @BindViews({R.id.icon_play1, R.id.icon_play2})
    ImageView[] iconPlays;

    @BindViews({R.id.des, R.id.des2})
    TextView[] des;


    private final int width;
    public TopicApplaudDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null));
        // Card width is half of the screen width minus a 15dp gap; for example, a 1080px screen at
        // density 3 gives (1080 - 45) / 2 = 517px.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15)) / 2;
        for (FrescoImageView imageView : picVs) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            lp.width = width;
            // Multiplying before dividing keeps integer precision: 517 * 414 / 308 = 694px, so the
            // cover is taller than wide by the ratio 414:308.
            lp.height = width * 414/308;
            imageView.setWidthAndHeight(width, lp.height);
            imageView.setLayoutParams(lp);

            imageView.setControllerListener(new GifsControllerListener(imageView, context));
        }
    }
    @Override
    public void bindView(TopicApplaudItem data) {
        // Missing or empty data returns without touching the views, so the views keep whatever
        // they showed before.
        if (data == null || data.getFlowItem() == null || data.getFlowItem().size() == 0) return;
        List<TopicApplaudItem.FlowItemBean> flowItem = data.getFlowItem();
        if (flowItem.size() == 1) {
            // INVISIBLE rather than GONE keeps the second card's layout space, so a lone first
            // card stays at half width.
            bigPicListTwoV.setVisibility(View.INVISIBLE);
        } else {
            bigPicListTwoV.setVisibility(View.VISIBLE);
        }
        // At most two items are shown because there are only two slots; with five items only
        // indices 0 and 1 are bound.
        int count = flowItem.size() > 2 ? 2 : flowItem.size();
        for (int index = 0; index < count; index++) {
            TopicApplaudItem.FlowItemBean itemBean = flowItem.get(index);
            if (itemBean != null) {
                if (itemBean.getPicsArr() != null &&itemBean.getPicsArr().size() > 0) {
                    // Only the first picture's thumbnail is used as the cover.
                    picVs[index].loadView((itemBean.getPicsArr().get(0)).getTburl(), R.color.image_def);
                }
                if (TextUtils.isEmpty(itemBean.getVideoUrl())) {
                    iconPlays[index].setVisibility(View.GONE);
                } else {
                    iconPlays[index].setVisibility(View.VISIBLE);
                }
                int pic_count = itemBean.getPicsCount();
                // The badge appears only for two or more pictures; for example, 3 pictures shows
                // "3图", and 0 or 1 hides it.
                if (pic_count > 1) {
                    picNumberVs[index].setVisibility(View.VISIBLE);
                    picNumberVs[index].setText(pic_count + "图");
                } else {
                    picNumberVs[index].setVisibility(View.GONE);
                }
                // This assumes every non-null item carries a user, because getUser() is
                // dereferenced without a check.
                headVs[index].loadView(itemBean.getUser().getHead(), R.drawable.default_avatar, true);
                if (TextUtils.isEmpty(itemBean.getUser().getCertPicUrl())) {
                    headTag[index].setVisibility(View.GONE);
                } else {
                    headTag[index].setVisibility(View.VISIBLE);
                    headTag[index].loadView(itemBean.getUser().getCertPicUrl(), R.color.image_def);
                }
                des[index].setText(TextFaceUtil.chatParseFaceLink(itemBean.getContent()));
                userNameVs[index].setText(itemBean.getUser().getName());

                applaudiconVs[index].setImageResource(itemBean.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
                // A zero count shows the placeholder text instead of "0".
                applaudsCountVs[index].setText(itemBean.getApplaudCount() == 0 ? "赞" : itemBean.getApplaudCount() +"");
            }
        }

    }
    @OnClick(R.id.applaudbox)
    public void applaudboxClick () {
        applaudForNet(0);
    }
    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick () {
        applaudForNet(1);
    }

    /**
     * index must be 0 or 1 and must exist in the flow list. isApplaud is captured at tap time, so
     * the chosen endpoint, the count adjustment and the new flag all use the same starting state
     * even if the model changes while login or the request is pending.
     */
    public void  applaudForNet (final int index) {
        if (getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() == 0)return;
        final TopicApplaudItem.FlowItemBean itemBean = getData().getFlowItem().get(index);
        final boolean isApplaud = itemBean.isIsApplaud();
        // The request is built only inside the LoginCallBack passed to UserApi.afterLogin; the
        // cast requires the view's context to be an Activity.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current state picks the endpoint: an applauded item sends a cancel, any
                // other item sends an add.
                Net net = Net.url(isApplaud ? "http://app.example/mag/circle/v1/show/contentCancelApplaud"
                        : "http://app.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id", itemBean.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed result leaves both the model and the views unchanged.
                        if (!result.success()) return;

                        // Updates the model before the views so that a later bindView shows the
                        // same state; for example, count 4 while applauded becomes 3 and not
                        // applauded.
                        itemBean.setApplaudCount(itemBean.getApplaudCount() + (isApplaud ? -1 : 1));
                        itemBean.setIsApplaud( ! isApplaud);
                        // Only this slot's icon and count are refreshed; the rest of the card is
                        // not rebound.
                        TopicApplaudDataView.this.applaudiconVs[index].setImageResource(itemBean.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
                        TopicApplaudDataView.this.applaudsCountVs[index].setText(itemBean.getApplaudCount() == 0 ? "赞" : itemBean.getApplaudCount() +"");
                    }
                });
            }
        });
    }
    @OnClick(R.id.big_pic_list)
    public void itemClick (){
        itemToDetail(0);
    }

    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick (){
        itemToDetail(1);
    }

    /**
     * This checks only for null data; the index must still exist in the flow list.
     */
    private void itemToDetail (int index) {
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.showView(context).id(getData().getFlowItem().get(index).getId()).go();

    }
    @OnClick({R.id.head, R.id.user_name})
    public void headClick() {
        headToHome(0);
    }
    @OnClick({R.id.head_two, R.id.user_name_two})
    public void headTwoClick() {
        headToHome(1);
    }

    /**
     * Like itemToDetail, this looks up the author by slot index and opens that user's home page by
     * user id.
     */
    private void headToHome (int index) {
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getFlowItem().get(index).getUser().getId()).go();
    }
}
