/*
 * Shows one remote file's download and lets the user open it. onCreate derives a cache file from
 * url; if that file already exists, its size is compared with the server's Content-Length off the
 * main thread, and only a mismatch triggers a new download through Net. Download progress drives
 * the progress bar; on success the open view appears and toNetDelete posts encryptAid and url to
 * the delete-attachment endpoint. openClick hands the cached file to OpenFileUtil, falling back to
 * a generic intent. With an empty url, onCreate returns before file is set.
 */
package net.duohuo.magappx.common.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.OpenFileUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class FileDownLoadActivity extends MagBaseActivity {

	@BindView(R.id.file_name)
	TextView fileNameV;
	@BindView(R.id.down_progress)
	ProgressBar progressBar;
 	@BindView(R.id.open)
	TextView openV;

	@Extra
	String url;
	@Extra
	String filename;
	@Extra
	String encryptAid;

	private File file;

	/**
	 * Stays -1 until the first progress callback.
	 */
	private int percent = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_file_download);
		setTitle("文件");
		if(TextUtils.isEmpty(url)){
			return;
		}
		if(TextUtils.isEmpty(filename)){
			// Falls back to the last path segment of url, so a url ending in /docs/report.pdf
			// gives report.pdf.
			filename = StringUtils.substringAfterLast(url, "/");
		}
		fileNameV.setText(filename);
		String name;
		try {
			// Prefixing MD5Encoder's encoding of url makes the cache name depend on the url as
			// well as the file name; getName strips any directory parts from filename.
			name = MD5Encoder.encode(url) + new File(filename).getName();
		} catch (Exception e) {
			name = StringUtils.substringAfterLast(url, "/");
		}
		file = new File(FileUtil.getCacheDir(), name);
		if(file.exists()) {
			// The Content-Length request is blocking network I/O, so it runs in doInBackground;
			// onPostExecute runs on the UI thread and can change the views.
			new AsyncTask<Void, Void, Long>() {
				@Override
				protected Long doInBackground(Void... params) {
					return getContentLength(url);
				}

				@Override
				protected void onPostExecute(Long length) {
					super.onPostExecute(length);
					// getContentLength returns -1 on any failure or on a zero length, which never
					// equals a file length, so those cases always download again.
					if(length == file.length()) {
						progressBar.setVisibility(View.GONE);
						openV.setVisibility(View.VISIBLE);
					}else {
						loadFile();
					}
				}
			}.execute();
		}else{
			loadFile();
		}
	}

	public void loadFile(){
		Net net = Net.url(url);
		net.showProgress(false);
		net.download(file.getAbsolutePath(), new Task<File>() {
			@Override
			public void onError() {
				super.onError();
				Toast.makeText(FileDownLoadActivity.this, "稍后请重试！", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onProgress(long cur, long total) {
				super.onProgress(cur, total);
				// Multiplying by 100 before dividing, in long, keeps precision: cur 512 and total
				// 2048 give 51200 / 2048 = 25.
				percent = (int) (100 * cur / total);
				if (percent > 100) percent = 100;
				progressBar.setProgress(percent);
			}

			@Override
			public void onResult(File file) {
				// A null or missing result leaves the progress bar shown and sends no delete
				// notice.
				if(file == null || !file.exists()){
					return;
				}
				progressBar.setVisibility(View.GONE);
				openV.setVisibility(View.VISIBLE);

				// Only a fresh download notifies the server; the cached-copy path in onCreate
				// shows the open view without calling this.
				toNetDelete();
			}
		});
	}

	/**
	 * 在成功下载完毕之后 通知后台删除
	 */
	private void toNetDelete(){
		Net net = Net.url(API.Download.delAttachment);
		net.showProgress(false);
		net.param("encryptAid", encryptAid);
		net.param("url", url);
		// The server's reply is ignored.
		net.post(new Task() {
			@Override
			public void onResult(Object obj) {
			}
		});
	}

	@OnClick(R.id.open)
	public void openClick(View view) {
		// If starting the specific intent throws, for example when no app handles it, the generic
		// intent is tried; a second failure is swallowed with no message.
		try {
			startActivity(OpenFileUtil.openFile(FileDownLoadActivity.this,
					file.getAbsolutePath()));
		} catch (Exception e) {
			try{
				// 如果文件无法打开，则调用所有文件打开
				startActivity(OpenFileUtil.getAllIntent(FileDownLoadActivity.this,
						file.getAbsolutePath()));
			}catch (Exception exception){

			}
		}
	}

	/**
	 * Makes a synchronous request, so it must run off the main thread; it is called only from
	 * doInBackground.
	 */
	private long getContentLength(String downloadUrl) {
		Request request = new Request.Builder().url(downloadUrl).build();
		try {
			OkHttpClient client = new OkHttpClient.Builder().build();
			Response response = client.newCall(request).execute();
			// The response is closed on both the success and the failure path so its connection is
			// released.
			if (response != null && response.isSuccessful()) {
				long contentLength = response.body().contentLength();
				response.close();
				// OkHttp reports an unknown length as -1, which passes through unchanged.
				return contentLength == 0 ? -1 : contentLength;
			}
			if (response != null) {
				response.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return -1;
	}
}
