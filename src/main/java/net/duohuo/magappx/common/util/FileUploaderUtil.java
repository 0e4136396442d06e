package net.duohuo.magappx.common.util;

import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Hands out an uploader whose pictures go up as attachments of the given type.
 */
public class FileUploaderUtil {
    public static FileUploader getFileUploader(final String type, RichContent.Pic pic) {
        return new FileUploader() {
            @Override
            public void uploadPic(RichContent.Pic pic) {
                uploadPic(pic, type);
            }
        };
    }
}
