/*
 * Binds a list of one or two forum threads to a row of two waterfall cards. bindView fills the
 * paired view arrays by index. The click handlers for each card, author head and applaud box act
 * on the thread at the matching index of the bound list. Applauding waits for login, posts the add
 * or cancel request, and on success flips that thread's flag and count in place before redrawing
 * only its card's applaud views.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Two forum threads side by side as cards: cover, picture count, video mark, author, title and
 * applauds. In each view array index 0 is the first card and 1 the second.
 */
public class FroumDataView extends DataView<List<ForumDataItem>> {
    /**
     * Container of the second card; its visibility follows how many threads the row holds.
     */
    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;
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
    @BindViews({R.id.des, R.id.des2})
    TextView[] des;
    @BindViews({R.id.head_tag, R.id.head_tag_two})
    FrescoImageView[] headTag;
    @BindViews({R.id.icon_play1, R.id.icon_play2})
    ImageView[] iconPlays;

    public FroumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null));
    }

    @Override
    public void bindView(List<ForumDataItem> data) {
        // A lone thread keeps the second card's room, so the first stays half wide.
        bigPicListTwoV.setVisibility(data.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // The loop is also capped at 2 because each view array has only two slots, so any further
        // threads in the list are not shown.
        for (int i = 0; i < data.size() && i < 2; i++) {
            ForumDataItem item = data.get(i);
            // A null picture list counts as zero pictures.
            int picCount = item.getPics() == null ? 0 : item.getPics().size();
            // With no pictures the cover gets a null address; otherwise it gets the first
            // picture's thumbnail.
            picVs[i].loadView(picCount > 0 ? item.getPics().get(0).getTburl() : null, R.color.image_def);
            // The count badge shows only for two or more pictures; for example, 3 pictures read
            // "3图".
            picNumberVs[i].setVisibility(picCount > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText(picCount + "图");
            // The play mark shows only when the thread has a video address.
            iconPlays[i].setVisibility(TextUtils.isEmpty(item.videoUrl) ? View.GONE : View.VISIBLE);
            headVs[i].loadView(item.getUserHead(), R.drawable.default_avatar, true);
            // The level tag hides when its icon address is empty, but it is still loaded.
            headTag[i].setVisibility(TextUtils.isEmpty(item.getGroup_ico_src()) ? View.GONE : View.VISIBLE);
            headTag[i].loadView(item.getGroup_ico_src(), R.color.image_def);
            userNameVs[i].setText(item.getUserName());
            des[i].setText(item.getTitleSpannable());
            showApplaud(i);
        }
    }

    private void showApplaud(int index) {
        // Reads the thread from the bound data, so it reflects the flag and count changed by
        // applaud().
        ForumDataItem item = getData().get(index);
        applaudiconVs[index].setImageResource(item.isApplaud ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        // A zero count shows the word "赞" instead of "0"; a count of 12 shows "12".
        applaudsCountVs[index].setText(item.applaudCount == 0 ? "赞" : item.applaudCount + "");
    }

    @OnClick(R.id.big_pic_list)
    public void itemClick() {
        UrlScheme.toUrl(context, getData().get(0).getLink());
    }

    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick() {
        // With a lone thread the second card is invisible and takes no taps, so index 1 is not
        // read then.
        UrlScheme.toUrl(context, getData().get(1).getLink());
    }

    @OnClick(R.id.headView)
    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(0).getUserId()).go();
    }

    @OnClick(R.id.headView_two)
    public void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(1).getUserId()).go();
    }

    @OnClick(R.id.applaudbox)
    public void applaudboxClick() {
        applaud(0);
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick() {
        applaud(1);
    }

    /**
     * Applauds the card's thread, or takes the applaud back, once the user is logged in.
     */
    private void applaud(final int index) {
        // Captured before the login step so the callback works on this thread object.
        final ForumDataItem item = getData().get(index);
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current flag picks the endpoint: an applauded thread is cancelled, any other
                // is applauded.
                Net net = Net.url(item.isApplaud ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
                net.param("content_id", item.tid);
                // No progress dialog is shown for this request.
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // State changes only once the server reports success; a failed result
                        // leaves the flag and count as they were.
                        if (result.success()) {
                            item.isApplaud = !item.isApplaud;
                            // For example, an unapplauded thread with 4 applauds becomes applauded
                            // with 5, and cancelling brings it back to 4.
                            item.applaudCount += item.isApplaud ? 1 : -1;
                            // Redraws only this card's icon and count, not the whole row.
                            showApplaud(index);
                        }
                    }
                });
            }
        });
    }
}
