package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

/**
 * Intents that open a local file in another app.
 */
public class OpenFileUtil {

    /**
     * Opens the file as the type its extension names; throws when the extension names none.
     */
    public static Intent openFile(Context context, String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringUtils.substringAfterLast(path, ".").toLowerCase());
        if (type == null) {
            throw new IllegalArgumentException("unknown file type: " + path);
        }
        return intent(context, path, type);
    }

    /**
     * Lets the user choose among all apps.
     */
    public static Intent getAllIntent(Context context, String path) {
        return intent(context, path, "*/*");
    }

    private static Intent intent(Context context, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(context, "net.duohuo.magapp.zsxls.fileprovider", new File(path)), type);
        return intent;
    }
}
