package net.duohuo.magappx.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The player's control bar (its buttons are children in the layout): shown while the video is
 * idle, hidden once frames play, and shown again by a tap on the player.
 */
public class MediaController extends FrameLayout {

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((View) getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(VISIBLE);
            }
        });
    }

    public void hide() {
        setVisibility(GONE);
    }
}
