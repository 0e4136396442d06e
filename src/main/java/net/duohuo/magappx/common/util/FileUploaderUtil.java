package net.duohuo.magappx.common.util;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Hands out the uploader for a file of the given kind ("1" a picture).
 */
public class FileUploaderUtil {
    public static FileUploader getFileUploader(String type, RichContent.Pic pic) {
        return Ioc.get(FileUploader.class);
    }
}
