package net.duohuo.magappx.common.comp.picpick;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.VideoTranscodeActivity;

/**
 * Picks pictures from the device's images, newest first. With extra "single" a tap returns that
 * picture; otherwise taps mark pictures and "完成" returns them. The result's "result" is the JSON
 * array of the picked files' paths. Asked with "loaderVideo", it lists the device's videos first,
 * and a tapped video goes through VideoTranscodeActivity, whose result (mediatype 2) it returns.
 */
public class PicPickAlbumActivity extends MagBaseActivity {
    private final List<String> paths = new ArrayList<String>();
    private final List<String> picked = new ArrayList<String>();
    private final List<String> videos = new ArrayList<String>();
    private boolean video;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_pick_album_activity);
        setTitle("选择图片");
        final boolean single = getIntent().getBooleanExtra("single", false);
        final int size = IUtil.getDisplayWidth() / 3;
        adapter = new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrescoImageView picV = convertView == null ? new FrescoImageView(getActivity()) : (FrescoImageView) convertView;
                picV.setLayoutParams(new AbsListView.LayoutParams(size, size));
                picV.loadLocalImage(paths.get(position), R.color.grey_light);
                picV.setAlpha(picked.contains(paths.get(position)) ? 0.4f : 1f);
                return picV;
            }
        };
        GridView gridV = (GridView) findViewById(R.id.pic_grid);
        gridV.setEmptyView(findViewById(R.id.pic_empty));
        gridV.setAdapter(adapter);
        gridV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                if (videos.contains(path)) {
                    startActivityForResult(new Intent(getActivity(), VideoTranscodeActivity.class).putExtra("key_video_editer_path", path), 1);
                    return;
                }
                if (!picked.remove(path)) {
                    picked.add(path);
                }
                if (single) {
                    finishWithResult();
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        if (!single) {
            getNavigator().setActionText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithResult();
                }
            });
        }
        video = "true".equals(getIntent().getStringExtra("loaderVideo"));
        String[] permissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE} : video
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO} : new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        if (checkSelfPermission(permissions[permissions.length - 1]) == PackageManager.PERMISSION_GRANTED) {
            loadPics();
        } else {
            requestPermissions(permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPics();
        }
    }

    private void loadPics() {
        if (video) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videos);
            paths.addAll(videos);
        }
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, paths);
        adapter.notifyDataSetChanged();
    }

    private void load(Uri uri, List<String> into) {
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                into.add(cursor.getString(0));
            }
            cursor.close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void finishWithResult() {
        setResult(RESULT_OK, new Intent().putExtra("result", JSON.toJSONString(picked)));
        finish();
    }
}
