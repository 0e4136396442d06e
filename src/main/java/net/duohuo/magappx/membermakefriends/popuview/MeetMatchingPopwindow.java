/*
 * Centered match-success popup. It shows the matched user's picture, grows its box in from
 * nothing, and lets the user send one text message to that user or close. pairView stores the chat
 * id and replays the entrance animation with a new picture, so the same window can be refreshed.
 * dismiss() plays a shrink-out animation and closes the real window only when it ends, via
 * superDismiss(). Sending looks up or creates the conversation for the stored id and closes the
 * popup whether the send succeeds or fails.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

/**
 * 遇见匹配
 */
public class MeetMatchingPopwindow extends PopupWindow{

    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;
    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;

    /**
     * Read by pairSendMsgClick and set by pairView, so it holds the id from the last pairView
     * call.
     */
    String toChatId = "";

    private MeetMatchingPopupClickListener listener;
    Context mContext;
    public MeetMatchingPopwindow(Context mContext,String toChatId,String showPic) {
        super(LayoutInflater.from(mContext).inflate(R.layout.pair_success_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        this.mContext = mContext;
        setFocusable(true);
        // Gives the window a transparent background, so only the inflated layout is drawn.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pairBoxV.setVisibility(View.VISIBLE);
        // Runs the entrance animation at construction, before show() is called.
        pairView(toChatId,showPic);
    }

    public void show(Activity act){
        // Centers the full-screen window on the activity's decor view.
        showAtLocation(act.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }
    public void pairView(String chatId,String showPic){
        this.toChatId = chatId;
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(pairBoxV, "alpha", 0f,1f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 0f, 1f);
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        // Alpha, scaleX and scaleY all run together from 0 to 1 over 500 ms, so the box grows from
        // its center while it fades in.
        animatorSet.play(objectAnimatorAlpha).with(objectAnimatorX).with(objectAnimatorY);
        animatorSet.setDuration(500);
        animatorSet.start();
        pairPicV.loadView(showPic, R.color.image_def);
    }

    @Override
    public void dismiss() {
        // Mirror of pairView: the box shrinks and fades from 1 to 0 over 500 ms.
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(pairBoxV, "alpha", 1f,0f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 1f, 0f);
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimatorAlpha).with(objectAnimatorX).with(objectAnimatorY);
        animatorSet.setDuration(500);
        animatorSet.start();
        // onAnimationEnd closes the real window once the set finishes.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                superDismiss();
            }
        });
    }

    /**
     * Calls PopupWindow.dismiss directly and skips the animated override. It is public, so callers
     * can also close the window at once.
     */
    public void superDismiss(){
        super.dismiss();
    }
    @OnClick(R.id.pair_send_msg)
    public  void pairSendMsgClick(){
        String text = pairEditTextV.getText().toString();
        // Empty text shows a short toast and keeps the popup open. TextUtils.isEmpty treats only a
        // zero-length string as empty, so text made only of spaces is still sent.
        if(TextUtils.isEmpty(text)){
            Toast.makeText(mContext,"消息不可为空",Toast.LENGTH_SHORT).show();
        }else{
            // The conversation id is "user" plus the stored chat id; for example, "42" becomes
            // "user42". The conversation is created if it does not exist yet.
            MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user"+toChatId, 1);
            // Both outcomes dismiss, so the popup closes after any send attempt and gives no
            // separate notice on failure.
            conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
                @Override
                public void onSucess() {
                    dismiss();
                }
                @Override
                public void onFail() {
                    dismiss();
                }
            });
        }

    }
    /**
     * Closes with the animation and sends nothing.
     */
    @OnClick(R.id.ontinue_pair)
    public  void ontinuePairClick(){
        dismiss();
    }
    public void setListener(MeetMatchingPopupClickListener listener){
        this.listener = listener;
    }

    public interface MeetMatchingPopupClickListener{
        void onMatchingListener(boolean istrue);
    }
}
