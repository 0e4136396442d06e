/*
 * Lets the user compose and post a clock-in record for a circle: text, then either pictures or one
 * video, plus an optional location. Pictures and video are uploaded by their own views, which the
 * screen sets to upload type "3". onActivityResult fills those views and sets mediatype to 1 for
 * pictures or 2 for video. toPost reads mediatype to choose which attachment ids to send. toCheck
 * must pass before toPost runs: it waits for uploads to finish and blocks a second post while one
 * is in flight. A successful post fires the "recordOk" event and closes the screen.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import java.io.File;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.show.ShowPositionActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.Video;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.PicUploadLine;
import net.duohuo.magappx.common.view.VideoUploadView;

@SchemeName("recordPost")
public class RecordActivity extends MagBaseActivity {
    @BindView(R.id.content)
    EditText contentV;
    @BindView(net.duohuo.magapp.R.id.picuploadlayout)
    PicUploadLine picUploadLayoutV;
    @BindView(net.duohuo.magapp.R.id.video_thumbnail)
    VideoUploadView videoThumbnailV;
    @BindView(net.duohuo.magapp.R.id.video_layout)
    RelativeLayout videoLayoutV;
    @BindView(net.duohuo.magapp.R.id.locplace)
    TextView locPlaceV;
    @BindView(net.duohuo.magapp.R.id.facelayout)
    FaceLayout facelayout;

    @Extra(def = "")
    String circleId;


    /**
     * Cleared when a post starts and set again only if the server reports failure, so repeated
     * taps cannot send duplicates.
     */
    private boolean canPost = true;
    Video video;

    @Inject
    FileUploader fileUploader;
    private String location;
    /**
     * Boxed so a cleared location can hold null; they are sent only when location is non-empty.
     */
    Double lng;
    Double lat;
    String videoPath;
    /**
     * 0 means no attachment yet, 1 pictures, 2 video; the last media result wins, so picking a
     * video after pictures switches to 2.
     */
    int mediatype = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swipe-back and the navigator bar are turned off; the layout's own cancel and post
        // buttons handle leaving and posting.
        this.setSwipeBackEnable(false);
        hasNavigatorBar(false);
        setContentView(net.duohuo.magapp.R.layout.record_activity);
        ButterKnife.bind(this);

        picUploadLayoutV.setUploadType("3");
        videoThumbnailV.setUploadType("3");
        facelayout.setShowPost(true);
        // Links the emoji panel to the text field so chosen faces go into the content.
        facelayout.bindContentView(contentV);

    }

    /**
     * The cancel and post buttons share this handler and are told apart by view id.
     */
    @OnClick({net.duohuo.magapp.R.id.tv_cancel, net.duohuo.magapp.R.id.tv_action})
    void onClick(View view) {
        switch (view.getId()) {
            case net.duohuo.magapp.R.id.tv_cancel:
                Ioc.get(IDialog.class).showDialog(RecordActivity.this, "提示：", "是否取消发布？", new DialogCallBack() {
                    @Override
                    public void onClick(int code) {
                        // Only the positive button closes the screen; any other keeps the draft.
                        if (code == DialogInterface.BUTTON_POSITIVE) {
                            finish();
                        }
                    }
                });
                break;
            case net.duohuo.magapp.R.id.tv_action:
                // toCheck shows its own toast on failure, so this just stops.
                if (toCheck() == false) {
                    return;
                }
                toPost();
                break;
        }
    }

    private boolean toCheck() {
        // Needs text or at least one picture. Then every picture and the video must be fully
        // uploaded, and no earlier post may still be running.
        if (TextUtils.isEmpty(contentV.getText().toString()) && picUploadLayoutV.getPics().size() < 1) {
            showToast("请添加内容或图片!");
            return false;
        }
        if (!picUploadLayoutV.isUploaded()) {
            showToast("图片上传中…请稍后");
            return false;
        }
        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return false;
        }
        if (!canPost) {
            return false;
        }
        return true;
    }

    @OnClick(net.duohuo.magapp.R.id.location)
    public void locationClick() {
        // Opens the location picker; its answer comes back under request code 4100.
        startActivityForResult(new Intent(this, ShowPositionActivity.class), 4100);
    }

    @OnClick(net.duohuo.magapp.R.id.face)
    public void onFace(View v) {
        if (facelayout.isShow()) {
            facelayout.hide();
        } else {
            // Opening the emoji panel also hides the soft keyboard so the two don't overlap.
            facelayout.show();
            IUtil.hideSoftInput(contentV);
        }
    }

    private void toPost() {
        canPost = false;
        Net request = Net.url("http://app.sample.example/mag/circle/v1/PunchCard/contentAdd");
        request.param("circle_id", circleId);
        // Picture attachment ids are sent only in picture mode.
        if (mediatype == 1) {
//            图片
            request.param("pics", picUploadLayoutV.getPicAids());
        }
        request.param("content", contentV.getText().toString());
        if (!TextUtils.isEmpty(location)) {
            request.param("location", location);
            request.param("lng", lng);
            request.param("lat", lat);
        }
        // In video mode the video's thumbnail id is sent as pics alongside the video id, and only
        // if the view holds an uploaded item.
        if (mediatype == 2 && videoThumbnailV.getPic() != null) {
//            视频
            request.param("video", videoThumbnailV.getPic().videoAid);
            request.param("pics", videoThumbnailV.getPic().thumbAid);
        }
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    setResult(RESULT_OK);
                    Ioc.get(EventBus.class).fireEvent("recordOk");
                    finish();
                } else {
                    RecordActivity.this.canPost = true;
                }
                // The server's message is toasted whether the post succeeded or failed.
                showToast(result.msg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results change nothing, so a dismissed location picker keeps the
        // current location.
        if (resultCode != RESULT_OK)
            return;
        // Result extras pick the media: a mediatype of 2 means the "result" extra is a JSON array
        // whose first entry is the video path. Anything else, including null data, is passed to
        // the picture line.
        if (requestCode == 4097 || requestCode == 4098) {

            if (data != null && data.getIntExtra("mediatype", 0) == 2) {
                videoPath = JSONArray.parseArray(data.getStringExtra("result")).getString(0);
                mediatype = 2;
                uploadVideo();
            } else {
                mediatype = 1;
                picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 4100) {
            // Type 0 clears the stored location and resets the label. Type 1 stores the address,
            // and its coordinates default to 0.0 when absent.
            int type = data.getIntExtra("type", 0);
            if (type == 0) {
                location = null;
                lng = null;
                lat = null;
                locPlaceV.setText("所在位置");
            } else if (1 == type) {
                location = data.getStringExtra("address");
                lng = data.getDoubleExtra("lng", 0.0);
                lat = data.getDoubleExtra("lat", 0.0);
                locPlaceV.setText(location);
            }
        } else if (requestCode == 4099) {
            // Either extra may be present; a photo is added to the picture line, and a video then
            // overrides to video mode.
            String photo = data.getStringExtra("photo");
            if (!TextUtils.isEmpty(photo)) {
                mediatype = 1;
                videoLayoutV.setVisibility(View.GONE);
                picUploadLayoutV.setVisibility(View.VISIBLE);
                picUploadLayoutV.setPicFilePath(photo);
                picUploadLayoutV.addPicFile();
            }
            videoPath = data.getStringExtra("video");
            if (!TextUtils.isEmpty(videoPath)) {
                mediatype = 2;
                uploadVideo();
            }
        }

    }


    /**
     * Switches the editor to video mode by hiding the picture line and showing the video area,
     * then hands the file at videoPath to the video view.
     */
    private void uploadVideo() {

        picUploadLayoutV.setVisibility(View.GONE);
        videoLayoutV.setVisibility(View.VISIBLE);

        videoThumbnailV.displayVideo(new File(videoPath));
    }
}
