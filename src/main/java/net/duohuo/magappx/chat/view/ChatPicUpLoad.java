/*
 * Lets a chat screen get one picture from the camera or the album, crop it through an image-zoom
 * screen, show it in a given ImageView and upload it. getPicFromCamera or getPicFromPhoto first
 * sets picTemp, the path the cropped image ends up at, and then starts an activity. The host
 * activity must forward each result to onActivityResult, which moves from capture or pick to the
 * zoom screen, and on the zoom result to preview and upload. The upload's success or failure
 * reaches the listener set through setUploadCallBack.
 */
package net.duohuo.magappx.chat.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.RichContent;

import org.json.JSONArray;

/**
 * 聊天图片上传工具
 */
public class ChatPicUpLoad {

    /**
     * Request code for the camera capture; onActivityResult compares incoming request codes with
     * this and code_image_pick to choose the next step.
     */
    private static final int code_image_came = 0x1001;

    private static final int code_image_pick = 0x1002;

    FileUploader fileUploader;
    boolean isUpload = false;
    String token;
    /**
     * Path shared between the start methods and onActivityResult: the camera writes here, the zoom
     * screen writes its output here, and the preview reads it. Each start method resets it, so
     * starting a new pick before the last flow ends overwrites it.
     */
    String picTemp;
    Activity activity;

    private UploadCallback uploadCallback;

    /**
     * Listener for the one upload started after cropping; onSucess gets the Pic the uploader
     * reported on.
     */
    public interface UploadCallback {
        void onSucess(RichContent.Pic obj);
        void onFail();
    }

    public ChatPicUpLoad(Activity act) {
        this.activity = act;
    }

    public void getPicFromCamera() {
        // Photos go to a take_photo folder under the app's external pictures directory; the file
        // name is fixed, so each capture replaces the previous one.
        File outputImage = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) , "take_photo");
        if (!outputImage.exists()) {
            outputImage.mkdirs();
        }
        File file = new File(outputImage, "default_image.jpg");
        // The camera gets a FileProvider content URI, not a file path; the authority string must
        // match a provider declared for the app.
        Uri imageUri = FileProvider.getUriForFile(activity, "net.duohuo.magapp.zsxls.fileprovider", file);
        picTemp = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each activity that can handle the capture intent is granted write access to the URI,
        // because whichever camera app is chosen must be able to write the photo there.
        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, code_image_came);
    }


    public void getPicFromPhoto() {
        // Album picks get a fresh time-stamped target in the cache directory, so the crop is
        // written there and the picked file itself is not the output.
        picTemp = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Intent intent = new Intent(activity, PicPickAlbumActivity.class);
        // Asks the album screen for a single picture; its result carries a JSON array of paths in
        // the result extra.
        intent.putExtra("single", true);
        activity.startActivityForResult(intent,code_image_pick);
    }

    /**
     * Dispatches on requestCode: camera and album results lead to the zoom screen, and the zoom
     * result leads to preview and upload. Other request codes fall through every branch, so the
     * host can pass all its results here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, ImageView imageZoom) {
        if(requestCode == code_image_came) {
            // The captured file is both input and output of the zoom screen, so the cropped image
            // replaces the raw photo at picTemp.
            UrlSchemeProxy.image_zoom(activity).file(picTemp).topath(picTemp).compress("30").goForResult(IntentUtils.code_image_zoom);
        } else if(requestCode == code_image_pick) {
            try {
                // Only the first path in the array is used; if parsing fails or data is null, the
                // exception is swallowed and the zoom screen is never started.
                JSONArray jsonArray = new JSONArray(data.getStringExtra("result"));
                UrlSchemeProxy.image_zoom(activity).file(jsonArray.getString(0)).topath(picTemp).compress("30").goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {

            }
        } else if(requestCode == IntentUtils.code_image_zoom) {
            // The cropped file is resized again to 200 by 200 with 30 passed through; the returned
            // file, not picTemp, is the one uploaded.
            File zoomfile = PhotoUtil.onPhotoZoom(picTemp, 200, 200, 30);
            Bitmap bmp = PhotoUtil.getLocalImage(zoomfile, 200, 200);
            // A FrescoImageView loads picTemp itself with a placeholder colour, while a plain
            // ImageView gets the bitmap decoded above.
            if(imageZoom instanceof FrescoImageView) {
                ((FrescoImageView)imageZoom).loadLocalImage(picTemp, R.color.image_def);
            } else {
                imageZoom.setImageBitmap(bmp);
            }
            uploadPic(zoomfile, 0);
        }
    }

    /**
     * 上传图片
     */
    private void uploadPic(File zoomfile, int i) {
        // The Pic's callback relays the uploader's outcome to uploadCallback; with no listener
        // set, the outcome is dropped.
        final RichContent.Pic pic = new RichContent.Pic();
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                if(uploadCallback !=null){
                    uploadCallback.onSucess(pic);
                }
            }

            @Override
            public void failed(RichContent.Pic pic) {
                if(uploadCallback !=null){
                    uploadCallback.onFail();
                }
            }
        });
        pic.isUpload = false;
        // url holds the local file path and isUpload is false, so the uploader sees a Pic that is
        // not yet uploaded.
        pic.url = zoomfile.getAbsolutePath();
        // Starts the upload; the result comes later through the callback set above, not as a
        // return value.
        FileUploaderUtil.getFileUploader("1", pic).uploadPic(pic);
    }

    public void setUploadCallBack(UploadCallback callback) {
        this.uploadCallback = callback;
    }

}
