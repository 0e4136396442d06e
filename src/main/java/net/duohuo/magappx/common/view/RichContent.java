package net.duohuo.magappx.common.view;

/**
 * Parts of a post's rich content.
 */
public class RichContent {

    /**
     * A picture of the content: url is the local file until FileUploader has uploaded it, then
     * isUpload is true and aid is the server's attachment id.
     */
    public static class Pic {
        public String url;
        public boolean isUpload;
        public String aid;
        private MediaUploadCallback mediaUploadCallback;

        public void setMediaUploadCallback(MediaUploadCallback mediaUploadCallback) {
            this.mediaUploadCallback = mediaUploadCallback;
        }

        /**
         * Records the upload's outcome (aid null when it failed) and tells the callback.
         */
        public void uploaded(String aid) {
            this.aid = aid;
            isUpload = aid != null;
            if (mediaUploadCallback != null) {
                if (isUpload) {
                    mediaUploadCallback.sucess(this);
                } else {
                    mediaUploadCallback.failed(this);
                }
            }
        }

        public interface MediaUploadCallback {
            void sucess(Pic pic);

            void failed(Pic pic);
        }
    }
}
