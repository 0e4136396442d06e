package net.duohuo.magappx.common.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;

/**
 * A line of a post's pictures with an add button at its end: the button opens the album picker
 * with videos (request code 4097), whose pictures the screen hands to onActivityResult (a picked
 * video the screen takes itself); a camera photo comes in through setPicFilePath and addPicFile.
 * Each picture is uploaded as soon as it is added.
 */
public class PicUploadLine extends PicUploadLayout {
    private final TextView addV;
    private String picFilePath;

    public PicUploadLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        addV = new TextView(context);
        addV.setText("+");
        addV.setGravity(Gravity.CENTER);
        addV.setBackgroundResource(R.color.grey_light);
        addV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.pic_pick_album(getContext()).loaderVideo(true).goForResult(4097);
            }
        });
        addView(addV, size(70, 5));
    }

    /**
     * Adds the pictures the album picker returned ("result", a JSON array of paths).
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JSONArray paths = data == null ? null : JSONArray.parseArray(data.getStringExtra("result"));
        for (int i = 0; paths != null && i < paths.size(); i++) {
            addPic(paths.getString(i));
        }
    }

    public void setPicFilePath(String picFilePath) {
        this.picFilePath = picFilePath;
    }

    public void addPicFile() {
        addPic(picFilePath);
    }

    private void addPic(String path) {
        addPic(path, getChildCount() - 1, 70, 5);
    }
}
