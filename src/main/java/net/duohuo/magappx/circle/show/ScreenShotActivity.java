package net.duohuo.magappx.circle.show;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;

/**
 * Shows a screenshot (the file at imagePath) and shares it as a picture; into a chat it goes as a
 * picture card (shareType 3) of the file under the screen's title.
 */
public class ScreenShotActivity extends MagBaseActivity {
    @Extra
    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shot_activity);
        setTitle("截图分享");
        ((FrescoImageView) findViewById(R.id.pic)).loadLocalImage(imagePath, R.color.image_def);
        getNavigator().setActionText("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share share = new Share();
                share.type = 1;
                share.mBitmap = BitmapFactory.decodeFile(imagePath);
                share.shareType = 3;
                share.pic = Uri.fromFile(new File(imagePath)).toString();
                share.title = getTitle().toString();
                new ShareDynamicPopWindow(getActivity(), share).show(getActivity());
            }
        });
    }
}
