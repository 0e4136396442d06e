package net.duohuo.magappx.common.service.file;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Uploads pictures and videos to the app server's attachment endpoints as multipart "file"
 * parts, without a progress dialog. The server answers data.aid, the attachment id.
 */
public class FileUploader {
    /**
     * Uploads the picture's local file; the pic learns its aid and tells its callback.
     */
    public void uploadPic(final RichContent.Pic pic) {
        uploadPic(pic, null);
    }

    /**
     * Uploads the picture as an attachment of the given type.
     */
    public void uploadPic(final RichContent.Pic pic, String type) {
        upload(API.Circle.uploadPicNew, new File(pic.url), type, new Callback() {
            @Override
            public void onUploaded(String aid) {
                pic.uploaded(aid);
            }
        });
    }

    /**
     * Uploads the video, then its thumbnail picture when there is one, filling in their aids. The
     * callback gets the video's aid, null when the upload failed.
     */
    public void uploadVideo(final Video video, final File thumb, final String type, final Callback callback) {
        upload(API.Common.oss_video_save, new File(video.path), type, new Callback() {
            @Override
            public void onUploaded(String aid) {
                video.videoAid = aid;
                if (aid == null || thumb == null) {
                    callback.onUploaded(aid);
                    return;
                }
                upload(API.Circle.uploadPicNew, thumb, type, new Callback() {
                    @Override
                    public void onUploaded(String thumbAid) {
                        video.thumbAid = thumbAid;
                        callback.onUploaded(video.videoAid);
                    }
                });
            }
        });
    }

    private void upload(String url, File file, String type, final Callback callback) {
        Net net = Net.url(url);
        net.param("file", file).param("type", type).showProgress(false);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                callback.onUploaded(result.success() ? SafeJsonUtil.getString(result.json(), "data.aid") : null);
            }

            @Override
            public void onError() {
                super.onError();
                callback.onUploaded(null);
            }
        });
    }

    public interface Callback {
        void onUploaded(String aid);
    }
}
