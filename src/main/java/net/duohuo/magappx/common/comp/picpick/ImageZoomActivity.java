package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Writes the picture at "file" to "topath" as a JPEG of quality "compress" and hands back
 * RESULT_OK; a picture it can't read or write gives a toast and no result. file and topath may
 * be the same path.
 */
public class ImageZoomActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bitmap bitmap;
            try (InputStream in = new FileInputStream(getIntent().getStringExtra("file"))) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            try (OutputStream out = new FileOutputStream(getIntent().getStringExtra("topath"))) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, Integer.parseInt(getIntent().getStringExtra("compress")), out)) {
                    throw new IOException("JPEG write failed");
                }
            }
            setResult(RESULT_OK);
        } catch (Exception e) {
            showToast("图片处理失败");
        }
        finish();
    }
}
