/*
 * Inflates one search result row and binds a VideoSearchItem into its cover, title and length
 * views. The click listener is set once in the constructor but reads the bound item through
 * getData() at tap time. As a result, a reused view always opens the link of the item it last
 * showed.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.video.model.VideoSearchItem;

/**
 * A row of the video search: cover, length and title; a tap opens the video.
 */
public class VideoSearchDataView extends DataView<VideoSearchItem> {
    FrescoImageView picV;
    TextView titleV;
    TextView timeV;

    public VideoSearchDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.video_search_item, null));
        picV = (FrescoImageView) getRootView().findViewById(R.id.pic);
        titleV = (TextView) getRootView().findViewById(R.id.title);
        timeV = (TextView) getRootView().findViewById(R.id.time);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read when the row is tapped, not when the listener is set, so it
                // follows each new bind.
                UrlScheme.toUrl(getContext(), getData().link);
            }
        });
    }

    @Override
    public void bindView(VideoSearchItem data) {
        picV.loadView(data.coverPicTburl, R.color.image_def);
        titleV.setText(data.title);
        // Duration is in seconds, formatted by the same TimerUtils.getTime that labels the trim
        // bars.
        timeV.setText(TimerUtils.getTime(data.duration));
    }
}
