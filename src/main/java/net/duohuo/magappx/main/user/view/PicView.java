/*
 * Lets the user take or pick a photo, crops or compresses it, shows it in this view and uploads it
 * as either a head image or a background image. The host Activity starts the camera or album
 * through getPicfromCamera or getPicFromPhoto, then must pass each result into onActivityResult,
 * because the results go to the Activity rather than to this view. pictemp carries the cache path
 * from the start call to the result handling. uploadPic sends the file to one of two endpoints
 * and, on success, tells the optional UploadSuccess listener.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import cn.tongdun.android.shell.FMAgent;

import java.io.File;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 拍照的类似view
 */
 
public class PicView extends FrescoImageView {
	/**
	 * Called only after a successful upload response; when it is null, success is silent.
	 */
	private UploadSuccess uploadSuccess;
	/**
	 * Absolute cache path chosen by the most recent start call; the camera writes into it and the
	 * zoom step uses it as its output path, so it stays empty until one of those calls has run.
	 */
	String pictemp = "";
	private Activity mActivity;
	
	/**
	 * The context must be an Activity, because activity starts and toasts go through it; any other
	 * context fails this cast with a ClassCastException.
	 */
	public PicView(Context context) {
		super(context);
		mActivity = (Activity) context;
	}
 
 /**
  * Used for XML inflation, with the same rule that the context must be an Activity.
  */
 public PicView(Context context, AttributeSet attrs) {
  super(context, attrs);
  mActivity = (Activity) context;
 }
   
	/**
	 * 从相机获取
	 */
	public void getPicfromCamera(int code_camera) {
		// The file is named after the current time in milliseconds and is not created here; the
		// camera app writes to it through EXTRA_OUTPUT.
		File dir = FileUtil.getCacheDir();
		File file = new File(dir, System.currentTimeMillis() + ".jpg");
		pictemp = file.getAbsolutePath();
		
		Uri imageUri = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { 
			//兼容android7.0 使用共享文件的形式
			imageUri = FileProvider.getUriForFile(mActivity,
					"net.duohuo.magapp.zsxls.fileprovider", file);
		} else {
			imageUri = Uri.fromFile(file);
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		mActivity.startActivityForResult(intent,
				code_camera);
	}

	/**
	 * 从图库获取
	 */
	public void getPicFromPhoto(int code_photo) {
		// Only the path is kept, as the later zoom step's output target; the album returns its own
		// source path.
		File dir = FileUtil.getCacheDir();
		File file = new File(dir, System.currentTimeMillis() + ".jpg");
		pictemp = file.getAbsolutePath();
		Intent intent = new Intent(mActivity, PicPickAlbumActivity.class);
		// Asks the album for a single picture; its result comes back as a JSON array under
		// "result".
		intent.putExtra("single", true);
		mActivity.startActivityForResult(intent,
				code_photo);
	}

	/**
	 * 拍照接收
	 */
	public void onActivityResult(int requestCode, Intent data) {
		if (requestCode == 4097) {
			// The captured image in pictemp is sent to the zoom screen with pictemp as both input
			// and output, using compress "30".
			UrlSchemeProxy.image_zoom(mActivity).file(pictemp).topath(pictemp).compress("30")
					.goForResult(IntentUtils.code_image_zoom);
		} else if (requestCode == 4098) {
			// Only the first path in the returned JSON array is used; a parse error is swallowed,
			// so nothing changes on screen.
			String result = data.getStringExtra("result");
			try {
				JSONArray jsonArray = new JSONArray(result);
				String p = jsonArray.getString(0);
				UrlSchemeProxy.image_zoom(mActivity).file(p).topath(pictemp).compress("30")
						.goForResult(IntentUtils.code_image_zoom);
			} catch (Exception e) {
			}
		} else if (requestCode == IntentUtils.code_image_zoom) {
			// After zooming, the file is processed with 200, 200 and 30, shown with the default
			// avatar placeholder and uploaded with code 1, the head endpoint.
			File file = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
			loadLocalImage(file.getAbsolutePath(), R.drawable.default_avatar);
			uploadPic(1, file);
		}else if (requestCode == IntentUtils.code_bg_came) {//用户背景相机拍照
			// Stops a background camera result that arrives before any start call has set a path.
			if(StringUtils.isEmpty(pictemp)) {
				showToast("文件不存在");
				return;
			}
			try {
				compressPhotoBg(pictemp);
			} catch (Exception e) {
				showToast("拍照出现异常");
			}
			
		} else if (requestCode == IntentUtils.code_bg_pick) {//用户背景图库获取
			String result = data.getStringExtra("result");
			try {
				JSONArray jsonArray = new JSONArray(result);
				// An empty selection returns quietly with no toast.
				if(jsonArray.length() == 0) {
					return;
				}
				String p = jsonArray.getString(0);
				compressPhotoBg(p);
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * 压缩用户背景图片
	 * @param picPath
	 */
	public void compressPhotoBg(String picPath) {
		// Luban leaves files under 100 KB, GIFs and empty paths uncompressed. Compression errors
		// show a toast.
		Luban.with(mActivity).load(picPath).ignoreBy(100)
		.setCompressQuality(Ioc.get(SiteConfig.class).getPicCompressRatio())
		.setTargetDir(FileUtil.getCacheDir().getAbsolutePath()).filter(new CompressionPredicate() {
		  @Override
		  public boolean apply(String path) {
		    // Returning true lets Luban compress the path; lowercasing makes ".GIF" match as well.
		    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
		  }
		}).setCompressListener(new OnCompressListener() {
		 @Override
		 public void onStart() {
		 }

		 @Override
		 public void onSuccess(File file) {
		  // The compressed file is shown with the image_def color as placeholder and uploaded with
		  // code 2.
		  loadLocalImage(file.getAbsolutePath(),R.color.image_def);
		  uploadPic(2, file);
		 }

		 @Override
		 public void onError(Throwable e) {
		  showToast("图片压缩失败");
		 }
		}).launch();
	}
	

	/**
	 * Code 1 selects the head endpoint with parameter "image"; any other code selects the
	 * background endpoint with "file". For example, uploadPic(2, f) posts f as "file" to
	 * changeHeadpic.
	 */
	private void uploadPic(final int code, File file) {
		Net request = Net.url(code==1?"http://app.site.example"+"/mag/user/v1/user/changUserHead":"http://app.site.example"+"/mag/user/v1/User/changeHeadpic");
		request.param(code==1?"image":"file", file);
		request.param("user_id", Ioc.get(UserPreference.class).getUserId());
		
		/**
		 * 橙狮加入风险检测
		 */
		if(!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))){
			// The auth token from FMAgent is added only when the partner key string resource is
			// non-empty.
			request.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
		}

		request.upload(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// Failed responses are dropped silently; for code 1 the returned "data" value is
				// passed on as the new icon URL, and the listener is told for both codes.
				if (result.success()) {
					if(code==1)
						syncChatInfor(result.json().getString("data"));
					if (uploadSuccess != null) {
						uploadSuccess.onPicSuccess();
					}
				}
			}
		});

	}
	
	/**
	 * Sends the new icon URL with a GET; the response is ignored.
	 */
	private void syncChatInfor(String url) {
		Net request = Net.url("http://app.site.example"+"/mag/easemob/ChatGroups/updateUserInfo");
		request.param("icon_url", url);
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
			}
		});
	}
 
	
	public void showToast(String msg){
		// A null message shows nothing.
		if(msg==null)return;
		Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
	}
 
	public interface UploadSuccess {
		void onPicSuccess();
	}

	public void setUploadSuccess(UploadSuccess uploadSuccess) {
		this.uploadSuccess = uploadSuccess;
	}

	
}
