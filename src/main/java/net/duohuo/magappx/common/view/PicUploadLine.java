package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;

/**
 * A line of a post's pictures with an add button at its end: the button opens the album picker
 * (request code 4097), whose result the screen hands to onActivityResult; a camera photo comes in
 * through setPicFilePath and addPicFile. Each picture is uploaded as soon as it is added.
 */
public class PicUploadLine extends LinearLayout {
    private final List<RichContent.Pic> pics = new ArrayList<RichContent.Pic>();
    private final TextView addV;
    private String uploadType;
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
                ((Activity) getContext()).startActivityForResult(new Intent(getContext(), PicPickAlbumActivity.class), 4097);
            }
        });
        addView(addV, size());
    }

    private LayoutParams size() {
        int size = IUtil.dip2px(getContext(), 70);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = IUtil.dip2px(getContext(), 5);
        return params;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public List<RichContent.Pic> getPics() {
        return pics;
    }

    /**
     * True when every picture has its attachment id.
     */
    public boolean isUploaded() {
        for (RichContent.Pic pic : pics) {
            if (!pic.isUpload) {
                return false;
            }
        }
        return true;
    }

    /**
     * The pictures' attachment ids, comma separated.
     */
    public String getPicAids() {
        List<String> aids = new ArrayList<String>();
        for (RichContent.Pic pic : pics) {
            aids.add(pic.aid);
        }
        return TextUtils.join(",", aids);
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
        RichContent.Pic pic = new RichContent.Pic();
        pic.url = path;
        pics.add(pic);
        FrescoImageView picV = new FrescoImageView(getContext());
        picV.loadLocalImage(path, R.color.image_def);
        addView(picV, getChildCount() - 1, size());
        Ioc.get(FileUploader.class).uploadPic(pic, uploadType);
    }
}
