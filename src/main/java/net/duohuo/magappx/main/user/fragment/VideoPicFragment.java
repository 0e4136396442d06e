/*
 * Builds one page from the serialized "item" argument: the picture, scaled to fit, and a play
 * button shown only when the item has a video url. Tapping play starts VideoPicActivity with the
 * video url as "url" and the picture as "urlPic".
 */
package net.duohuo.magappx.main.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * One page of a user's pictures and videos (argument "item"): the picture, and for a video a play
 * button that plays it full screen.
 */
public class VideoPicFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_pic_fragment, container, false);
        // Whoever creates this fragment must supply arguments holding "item"; the cast and the
        // reads below depend on it.
        final UserPhotoAlbumItem.ItemsBean item = (UserPhotoAlbumItem.ItemsBean) getArguments().getSerializable("item");
        FrescoImageView picV = (FrescoImageView) view.findViewById(R.id.pic);
        // FIT_CENTER shows the whole picture inside the view instead of cropping it.
        picV.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        picV.loadView(item.pic, R.color.image_def);
        View playV = view.findViewById(R.id.play_icon);
        playV.setVisibility(TextUtils.isEmpty(item.video_url) ? View.GONE : View.VISIBLE);
        // The listener is set in every case; while the button is GONE it gets no taps.
        playV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VideoPicActivity.class).putExtra("url", item.video_url).putExtra("urlPic", item.pic));
            }
        });
        return view;
    }
}
