/*
 * Shows a titled block with up to three videos, one large cover and two smaller tiles, and opens a
 * video's link or the block's own link when tapped. The constructor sizes the three images from
 * the screen width. bindView fills or hides each tile from the item's list and records how many it
 * filled in maxCount, and the click handlers use maxCount to ignore taps on empty slots. Slot
 * index i means the same position in picCoverVs, titleVs, durationVs and boxVs.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

public class VideoGridDataView extends DataView<VideoGridHomeItem> {

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindViews({R.id.pic_cover, R.id.pic_small_left, R.id.pic_small_right})
    FrescoImageView[] picCoverVs;
    @BindViews({R.id.pic_cover_title, R.id.pic_left_title, R.id.pic_right_title})
    TextView[] titleVs;
    @BindViews({R.id.pic_cover_duration, R.id.pic_left_duration, R.id.pic_right_duration})
    TextView[] durationVs;
    @BindViews({R.id.cover_box, R.id.pic_left_box, R.id.pic_right_box})
    View[] boxVs;
    /**
     * Number of slots filled by the last bindView, at most 3; it stays 0 until the first bind, so
     * earlier taps on any tile are ignored.
     */
    private int maxCount;

    public VideoGridDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_video_grid, null));
        // Sizes are fixed once here from the screen width, and picCoverVs is used right after
        // setView, so the views must already be bound by then.
        int displayWidth = IUtil.getDisplayWidth();
        int dp12 = IUtil.dip2px(context, 12);
        // 主图
        setParam(picCoverVs[0], displayWidth - 2 * dp12, (displayWidth - 2 * dp12) * 155 / 290);
        // Example at 1080 px width with 12 dp = 36 px: the cover is 1008 by 1008*155/290 = 538 px,
        // and each small tile is (1080-72-36)/2 = 486 by 486*100/142 = 342 px, integer division
        // dropping the remainders.
        int tileWidth = (displayWidth - 2 * dp12 - IUtil.dip2px(context, 12)) / 2;
        setParam(picCoverVs[1], tileWidth, tileWidth * 100 / 142);
        setParam(picCoverVs[2], tileWidth, tileWidth * 100 / 142);
    }

    /**
     * Writes the size both into the layout params and into setWidthAndHeight, so the view's box
     * and the size given to the image view agree.
     */
    public void setParam(FrescoImageView img, int width, int height) {
        ViewGroup.LayoutParams picCoverVparams = img.getLayoutParams();
        picCoverVparams.width = width;
        picCoverVparams.height = height;
        img.setLayoutParams(picCoverVparams);
        img.setWidthAndHeight(width, height);
    }

    @Override
    public void bindView(VideoGridHomeItem item) {
        titleV.setText(item.getTitle());

        if (item.getList() == null || item.getList().isEmpty()) {
            for (int i = 0; i < boxVs.length; i++) {
                boxVs[i].setVisibility(View.GONE);
            }
            return;
        }
        // Only the first three list entries are shown: a list of 5 gives maxCount 3, and a list of
        // 2 fills slots 0 and 1 while the loop below hides slot 2.
        maxCount = item.getList().size() > 3 ? 3 : item.getList().size();
        for (int i = 0; i < maxCount; i++) {
            VideoListBean videoListBean = item.getList().get(i);
            if (videoListBean == null) {
                continue;
            }
            picCoverVs[i].loadView(videoListBean.getCover_pic_url(), R.color.image_def);
            titleVs[i].setText(videoListBean.getTitle());
            durationVs[i].setText(videoListBean.getDuration());
            boxVs[i].setVisibility(View.VISIBLE);
        }
        for (int i = maxCount; i < boxVs.length; i++) {
            boxVs[i].setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.pic_cover)
    public void picCoverClick() {
        toVideoDetail(0);
    }

    @OnClick({R.id.pic_small_left, R.id.pic_left_title})
    public void picLeftClick() {
        toVideoDetail(1);
    }

    @OnClick({R.id.pic_small_right, R.id.pic_right_title})
    public void picRightClick() {
        toVideoDetail(2);
    }


    /**
     * index is 0 for the cover, 1 for the left tile and 2 for the right; an index at or past
     * maxCount points at a hidden slot, and a null entry has no link, so both return without
     * navigating.
     */
    public void toVideoDetail(int index) {
        if (index >= maxCount) {
            return;
        }
        VideoListBean videoListBean = getData().getList().get(index);
        if (videoListBean == null) {
            return;
        }
        UrlScheme.toUrl(getContext(), videoListBean.getLink());
    }

    @OnClick(R.id.album)
    public void albumClick() {
        UrlScheme.toUrl(getContext(), getData().getLink());
    }
}
