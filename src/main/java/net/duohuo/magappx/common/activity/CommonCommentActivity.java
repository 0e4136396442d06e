package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.util.audio.MediaPlayerManager;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.service.file.Video;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.common.view.popup.RecordPopWindow;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The comment composer: text with faces and @mentions, pictures, one video and one voice clip.
 * The attachments upload as they are added; send posts the comment to postUrl, the text under
 * contentKey and the picture ids (comma separated) under picsKey, then closes with RESULT_OK.
 * The text above the box (hint) names whom the comment answers.
 */
public class CommonCommentActivity extends MagBaseActivity {
    static final int code_pic = 0x2001, code_video = 0x2002, code_at = 0x2003;

    PicUploadLayout picUploadLayout;
    EditText contentV;
    ImageView faceV;
    FaceLayout faceLayout;
    TextView send;
    ImageView picV;
    View videoLayoutV;
    VideoUploadView videoThumbnailV;
    TextView picCountV;
    FrescoImageView headV;
    View rlRecordBoxV;
    ImageView ivRecordV;
    View atV;
    TextView replyNameV;
    String commentHint;

    @Extra
    String postUrl;
    @Extra(def = "content")
    String contentKey;
    @Extra(def = "pics")
    String picsKey;
    @Extra
    String hint;

    @Inject
    UserPreference preference;

    String voicePath;
    float voiceSeconds;
    String voiceAid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setContentView(R.layout.common_comment_activity);
        contentV.setHint(commentHint);
        replyNameV.setText(hint);
        replyNameV.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
        headV.loadView(preference.getHead(), R.drawable.default_avatar, true);
        faceLayout.bindContentView(contentV);
        onTextChanged();
    }

    boolean hasContent() {
        return !TextUtils.isEmpty(contentV.getText().toString().trim()) || !picUploadLayout.getPics().isEmpty() || voicePath != null
                || videoThumbnailV.getPic() != null;
    }

    /**
     * Send is enabled while there is something to send.
     */
    public void onTextChanged() {
        send.setEnabled(hasContent());
        picCountV.setText(picUploadLayout.getPics().size() + "");
        picCountV.setVisibility(picUploadLayout.getPics().isEmpty() ? View.GONE : View.VISIBLE);
        rlRecordBoxV.setVisibility(voicePath == null ? View.GONE : View.VISIBLE);
    }

    /**
     * The face panel and the keyboard take turns.
     */
    public void onFace() {
        if (faceLayout.isShow()) {
            faceLayout.hide();
            IUtil.showSoftInput(contentV);
        } else {
            IUtil.hideSoftInput(contentV);
            faceLayout.show();
        }
    }

    public void onImg() {
        startActivityForResult(new Intent(this, PicPickAlbumActivity.class), code_pic);
    }

    public void videoLayoutClick() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), code_video);
    }

    public void ivRecordClick() {
        RecordPopWindow popWindow = new RecordPopWindow(this);
        popWindow.setFinishRecorderCallBack(new RecordPopWindow.AudioFinishRecorderCallBack() {
            @Override
            public void onFinish(float seconds, String filePath) {
                voicePath = filePath;
                voiceSeconds = seconds;
                voiceAid = null;
                onTextChanged();
            }
        });
        popWindow.show(this);
    }

    /**
     * Plays the recorded clip.
     */
    public void ivRcordLayoutClick() {
        MediaPlayerManager.playSound(voicePath, null);
    }

    public void onAt() {
        UrlSchemeProxy.atFans(this).user_id(preference.getUserId()).goForResult(code_at);
    }

    /**
     * The blank above the composer closes it.
     */
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == code_pic) {
            picUploadLayout.addPics(data.getStringExtra("result"), 60, 0);
        } else if (requestCode == code_video && !videoThumbnailV.displayVideo(data.getData())) {
            showToast("视频读取失败");
            return;
        } else if (requestCode == code_at) {
            contentV.getText().insert(Math.max(contentV.getSelectionStart(), 0), "@" + data.getStringExtra("atName") + " ");
        }
        onTextChanged();
    }

    public void onSend() {
        if (!hasContent()) {
            showToast("请输入内容");
            return;
        }
        if (!picUploadLayout.isUploaded()) {
            showToast("图片上传中，请稍候");
            return;
        }
        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频上传中，请稍候");
            return;
        }
        if (voicePath == null || voiceAid != null) {
            post();
            return;
        }
        Net net = Net.url(API.Circle.uploadVoice);
        net.param("file", new File(voicePath));
        net.param("time", (int) voiceSeconds);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    voiceAid = SafeJsonUtil.getString(result.json(), "data.aid");
                    post();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    void post() {
        Net net = Net.url(postUrl);
        net.param(contentKey, contentV.getText().toString().trim());
        if (!picUploadLayout.getPics().isEmpty()) {
            net.param(picsKey, picUploadLayout.getPicAids());
        }
        Video video = videoThumbnailV.getPic();
        if (video != null) {
            net.param("video_aid", video.videoAid);
            net.param("video_thumb_aid", video.thumbAid);
        }
        if (voiceAid != null) {
            net.param("voice_aid", voiceAid);
            net.param("voice_time", (int) voiceSeconds);
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("评论成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
