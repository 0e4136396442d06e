/*
 * Shows a centered popup built from a JSON object that carries a picture, a title and a link, and
 * clears the clipboard as soon as it is initialised. The constructor inflates the layout, binds
 * the views and calls init. show slides and fades the inner layout in. The look button, the dimmed
 * area and the close button all close the popup through the overridden dismiss, which runs the
 * reverse animation before the window really closes.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;

public class WordOfCommandPopwindow extends PopupWindow {

    Context mContext;

    @BindView(net.duohuo.magapp.R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.content)
    TextView contentV;

    public WordOfCommandPopwindow(Context context, JSONObject data){
        super(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.word_of_command_popwindow,null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding has to run before init, because init writes to picV and contentV. mContext must
        // also be set first, since init reads it for the clipboard and the link.
        ButterKnife.bind(this,getContentView());
        setFocusable(true);
        this.mContext = context;
        init(data);
    }

    public void init(final JSONObject data){
        // A null or empty object skips the picture, the title and the look button's listener, but
        // the clipboard below is cleared either way.
        if(data!=null&&data.size()>0){
            picV.loadView(SafeJsonUtil.getString(data,"pic"), net.duohuo.magapp.R.drawable.icon_256x256);
            contentV.setText(SafeJsonUtil.getString(data,"title"));

            // The look button opens the link through UrlScheme, then closes the popup with the
            // animated dismiss.
            getContentView().findViewById(net.duohuo.magapp.R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(mContext, SafeJsonUtil.getString(data,"link"));
                    dismiss();
                }
            });
        }
        // Empty the clipboard
        ClipboardManager cm = (ClipboardManager) (mContext.getSystemService(Context.CLIPBOARD_SERVICE));
        cm.setPrimaryClip(ClipData.newPlainText(null,""));
    }

    public void show(Activity activity){
        try {
            this.showAtLocation(activity.getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);

            final View animationToView = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
            // Both animations run together for 200 ms. The layout starts dip2px(250) pixels below
            // its resting place and fully transparent, and it ends at translation 0 and alpha 1.
            ObjectAnimator animshow = ObjectAnimator.ofFloat(animationToView  , "translationY", IUtil.dip2px(activity, 250), 0)
                    .setDuration(200);
            ObjectAnimator animshow1 = ObjectAnimator.ofFloat(animationToView , "alpha", 0, 1)
                    .setDuration(200);
            animshow.start();
            animshow1.start();
        }catch (Exception e){
           LogUtil.i("xsx","ERROR: "+ e.getMessage());
        }
    }



    /**
     * Tapping the dimmed area around the panel or the close button goes through the animated
     * dismiss.
     */
    @OnClick({net.duohuo.magapp.R.id.layout, net.duohuo.magapp.R.id.close})
    public void layoutClicl(){
        dismiss();
    }

    @OnClick(net.duohuo.magapp.R.id.box)
    public void boxClick(){

     }

    // Slides and fades the content out, then really dismisses the window
    @Override
    public void dismiss() {

        final View animationToView = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        ObjectAnimator anim = ObjectAnimator.ofFloat(animationToView , "translationY", 0, IUtil.dip2px(mContext, 250))
                .setDuration(200);

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(animationToView , "alpha", 1, 0)
                .setDuration(200);
        anim1.start();

        // Only the translation animation carries the listener, so the real dismiss happens when
        // its 200 ms end. The alpha fade started above runs over the same span.
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Calling super is what removes the window; calling this class's dismiss would
                // start the animation again.
                WordOfCommandPopwindow.super.dismiss();

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });

        anim.start();

    }
}
