/*
 * Bottom action sheet for a friend's page. It is a full-screen popup whose inner layout slides up
 * and fades in when shown, and slides down and fades out before the window really closes. Each
 * action row calls one FriendIndexActionCallback method and then dismisses; the cancel row and the
 * top area only dismiss. The ButterKnife binding wires every click, so bind must run in the
 * constructor before any click can happen. show(Activity) starts the entrance animation, and the
 * overridden dismiss() ends by calling the plain PopupWindow dismiss through superDismiss().
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

public class FriendIndexPopupWindow extends PopupWindow{

    /**
     * Used only to size the slide distance with IUtil.dip2px in show and dismiss.
     */
    Activity mContext;
    /**
     * May be null; every action handler checks it before calling, so a null callback turns each
     * row into a plain close.
     */
    FriendIndexActionCallback mCallback;

    public FriendIndexPopupWindow(Activity context, FriendIndexActionCallback callback) {
        // Width is the full display width; height is MATCH_PARENT, so the window covers the
        // screen and the area around the sheet can take the cancel tap.
        super(LayoutInflater.from(context).inflate(R.layout.friend_index_popupwindow_view, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        mCallback = callback;
        ButterKnife.bind(this, getContentView());
        mContext = context;
        setFocusable(true);
        // The command row is visible only when the site config value ksw_app_key equals "1";
        // comparing on the literal means a null value also hides the row.
        if("1".equals(Ioc.get(SiteConfig.class).ksw_app_key)){
            getContentView().findViewById(R.id.word_of_command).setVisibility(View.VISIBLE);
        }else{
            getContentView().findViewById(R.id.word_of_command).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.share_card)
    public void onCard() {
        // The callback runs before the exit animation starts, so the window is still showing while
        // it runs.
        if(mCallback != null){
            mCallback.cardAction();
        }
        dismiss();
    }

    @OnClick(R.id.share_chat)
    public void onChat() {
        if(mCallback != null){
            mCallback.chatAction();
        }
        dismiss();
    }

    @OnClick(R.id.word_of_command)
    public void onCommand() {
        if(mCallback != null){
            mCallback.commandAction();
        }
        dismiss();
    }

    @OnClick(R.id.report)
    public void onReport() {
        if(mCallback != null){
            mCallback.reportAction();
        }
        dismiss();
    }

    /**
     * Both the cancel button and the top area close the sheet without notifying the callback.
     */
    @OnClick({R.id.cancel,R.id.top})
    public void onCancel() {
        dismiss();
    }

    public void show(Activity act){
        // Anchors the window at the bottom of the activity's decor view; any exception from
        // showing or animating is caught and ignored, so the call always returns normally.
        try {
            showAtLocation(act.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            View popView = getContentView().findViewById(R.id.layout);
            // Slides the sheet from IUtil.dip2px(mContext, 250) pixels below its place back to 0
            // while the next animator fades it in; both last 200 ms and run together.
            ObjectAnimator.ofFloat(popView, "translationY", IUtil.dip2px(mContext,250), 0).setDuration(200).start();
            ObjectAnimator.ofFloat(popView, "alpha", 0, 1).setDuration(200).start();
        }catch (Exception e){}
    }

    @Override
    public void dismiss() {
        View popView = getContentView().findViewById(R.id.layout);
        // Reverse of show. Only this slide-out animator gets the end listener, so the window
        // closes once the sheet has moved out; the fade runs alongside for the same 200 ms.
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(popView, "translationY", 0, IUtil.dip2px(mContext,250)).setDuration(200);
        ObjectAnimator.ofFloat(popView, "alpha", 1, 0).setDuration(200).start();
        slideOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Inside the anonymous listener, super would refer to the listener class, so
                // superDismiss() is the route to PopupWindow.dismiss that skips the animated
                // override.
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        slideOut.start();
    }

    private void superDismiss(){
        super.dismiss();
    }


    /**
     * Implemented by the page that opens the sheet; each method matches one action row.
     */
    public interface FriendIndexActionCallback{
        public void chatAction();
        public void commandAction();
        public void cardAction();
        public void reportAction();
    }

}
