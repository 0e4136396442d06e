package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;

/**
 * The row of pictures chosen for a post or comment. Each picture is uploaded as soon as it is
 * added, as an attachment of the upload type.
 */
public class PicUploadLayout extends LinearLayout {
    private final List<RichContent.Pic> pics = new ArrayList<RichContent.Pic>();
    private String uploadType;

    public PicUploadLayout(Context context) {
        super(context);
    }

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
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
     * Shows the picture at index (-1: last) as a square of sizeDp with marginDp on its right, and
     * uploads it.
     */
    public void addPic(String path, int index, int sizeDp, int marginDp) {
        RichContent.Pic pic = new RichContent.Pic();
        pic.url = path;
        pics.add(pic);
        FrescoImageView picV = new FrescoImageView(getContext());
        picV.loadLocalImage(path, R.color.image_def);
        addView(picV, index, size(sizeDp, marginDp));
        Ioc.get(FileUploader.class).uploadPic(pic, uploadType);
    }

    /**
     * Adds each picture of the album picker's result (a JSON array of paths).
     */
    public void addPics(String result, int sizeDp, int marginDp) {
        JSONArray paths = SafeJsonUtil.parseJSONArray(result);
        for (int i = 0; paths != null && i < paths.size(); i++) {
            addPic(paths.getString(i), -1, sizeDp, marginDp);
        }
    }

    protected LayoutParams size(int sizeDp, int marginDp) {
        int size = IUtil.dip2px(getContext(), sizeDp);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = IUtil.dip2px(getContext(), marginDp);
        return params;
    }
}
