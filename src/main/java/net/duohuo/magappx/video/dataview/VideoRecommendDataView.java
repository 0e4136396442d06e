/*
 * Shows a box of up to four recommended videos from a VideoDetailItem and lets the user swap them
 * for another batch fetched from the server. bindView fills the four tiles and gives each a click
 * listener that reports the video's id, url and cover to the registered OnClickListener. onChange
 * needs setTotalArrayIds to have been called first; it picks ids with FilterUtil.filterVideoIds
 * for the current page, requests API.Video.changeAnother, and on a non-empty answer binds the new
 * list into the same tiles. page is kept between calls and advances on every request sent.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.FilterUtil;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.video.model.VideoDetailItem;

public class VideoRecommendDataView extends DataView<VideoDetailItem> {


    @BindView(R.id.recommend_box)
    View recommendBoxV;
    @BindView(R.id.recommend_name)
    TextView recommendName;
    @BindView(R.id.change)
    @ClickAlpha
    TextView changeV;
    @BindViews({R.id.video_view_one, R.id.video_view_two, R.id.video_view_three, R.id.video_view_four})
    View[] viewVideos;
    @BindViews({R.id.video_one, R.id.video_two, R.id.video_three, R.id.video_four})
    ViewGroup[] viewGroups;
    @BindViews({R.id.pic_one, R.id.pic_two, R.id.pic_three, R.id.pic_four})
    FrescoImageView[] picsV;
    @BindViews({R.id.time_one, R.id.time_two, R.id.time_three, R.id.time_four})
    TextView[] timesV;
    @BindViews({R.id.recommend_des_one, R.id.recommend_des_two, R.id.recommend_des_three, R.id.recommend_des_four})
    TextView[] recommendDesV;
    /**
     * Page counter for onChange, starting at 1; it is incremented as each request is sent and
     * reset to 0 when the ids for the current page come back empty.
     */
    private int page = 1;
    OnClickListener onClickListener;

    public VideoRecommendDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.video_recommend_data_view, null));
        // Each tile is half the screen width less 36 dp: at 1080 px and 3 px per dp that is
        // (1080-108)/2 = 486 px wide and 486*100/142 = 342 px high.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 36)) / 2;
        for (int i = 0; i < viewGroups.length; i++) {
            ViewGroup viewGroup = viewGroups[i];
            ViewGroup.LayoutParams picCoverVparams = viewGroup.getLayoutParams();
            picCoverVparams.width = width;
            picCoverVparams.height = width * 100 / 142;
            viewGroup.setLayoutParams(picCoverVparams);
        }
    }

    @Override
    public void bindView(VideoDetailItem data) {
        bindView(data.getList());

    }

    private void bindView(List<VideoDetailItem.ListInfo> list) {
        if (list == null || list.size() == 0) {
            recommendBoxV.setVisibility(View.GONE);
            return;
        }
        // All four tiles are reset to INVISIBLE before filling, so tiles left over from an
        // earlier, larger batch do not stay shown; with 3 results the fourth tile keeps its space
        // but shows nothing.
        for (int i = 0; i < 4; i++) {
            viewVideos[i].setVisibility(View.INVISIBLE);
        }
        int size = list.size() > 4 ? 4 : list.size();
        // With one or two results, tiles 2 and 3 are set GONE so they take no space at all.
        if (size == 2 || size == 1) {
            viewVideos[2].setVisibility(View.GONE);
            viewVideos[3].setVisibility(View.GONE);
        }
        for (int i = 0; i < size; i++) {
            VideoDetailItem.ListInfo bean = list.get(i);
            if (bean != null) {
                viewVideos[i].setVisibility(View.VISIBLE);
                picsV[i].loadView(bean.getCoverPicTburl(), R.color.image_def);
                timesV[i].setText(TimerUtils.getTime(bean.getDuration()));
                recommendDesV[i].setText(bean.getTitle());
                // The listener captures this bean and reads onClickListener only at click time, so
                // a listener registered after binding still gets the taps; each bind replaces the
                // tile's previous listener.
                viewVideos[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickListener != null) {
                            onClickListener.setOnClickListener(bean.getVideoContentId(),bean.getVideoUrl(),bean.getCoverPicTburl());
                        }
                    }
                });
            }
        }
    }
    /**
     * All video ids available for paging; onChange does nothing while it is null.
     */
    JSONArray totalArrayIds;

    public void setTotalArrayIds(JSONArray totalArrayIds) {
        this.totalArrayIds = totalArrayIds;
    }

    @OnClick(R.id.change)
    public void onChange() {
        if (totalArrayIds == null) {
            return;
        }
        // Trace: on the first tap page is 1, the ids for page 1 are sent with p=2 and page becomes
        // 2. If a later page yields no ids, page is reset to 0, the ids for page 0 are used and
        // p=1 is sent. If page 1 itself yields none, there is nothing to swap and the tap is
        // ignored.
        String videoIds = FilterUtil.filterVideoIds(page, 4, totalArrayIds);
        if (TextUtils.isEmpty(videoIds)) {
            if (page == 1) {
                return;
            } else {
                page = 0;
                videoIds = FilterUtil.filterVideoIds(page, 4, totalArrayIds);
            }
        }
        Net request = Net.url(API.Video.changeAnother);
        request.param("videoIds", videoIds);
        request.param("step", 4);
        request.param("p", ++page);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONArray jsonArray = result.getList();
                    List<VideoDetailItem.ListInfo> list = JSON.parseArray(jsonArray.toJSONString(), VideoDetailItem.ListInfo.class);
                    // A failed or empty answer leaves the current tiles in place.
                    if (list != null && list.size() > 0) {
                        bindView(list);
                    }
                }


            }
        });
    }

    public void addOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Callback for taps on a recommended tile, giving the video's id, url and cover picture url;
     * its name hides View.OnClickListener inside this class, which is why the tile listener above
     * is written with the View prefix.
     */
    public interface OnClickListener {
        void setOnClickListener(String videoId,String videoUrl,String cover_pic_url);
    }

}
