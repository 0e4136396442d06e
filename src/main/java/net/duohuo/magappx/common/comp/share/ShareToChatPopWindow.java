/*
 * Previews a Share payload as a chat card and sends it into one MagappChatConversation, with an
 * optional text note typed above it. The constructor binds the views and makes the popup focusable
 * and dismissable by an outside touch. It hides all three card layouts, sizes the pic view to a
 * 2:1 box and reads the current user from UserPreference. It also sets the note hint to the
 * contact's showName, or the conversation id when no contact is found. show() reveals the layout
 * that matches share.shareType and fills it. On confirm, sendClick sends the note if there is one
 * and then the share message, fires the shareChat event, calls the optional SendShareCallback and
 * dismisses.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.common.base.IconImageGet;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShareToChatPopWindow extends PopupWindow {


    Context mContext;

    Share share;

    @BindView(R.id.des)
    EditText desV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.view1)
    LinearLayout view1;
    @BindView(R.id.des2)
    TextView des2v;
    @BindView(R.id.title1)
    TextView title1V;
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.view2)
    LinearLayout view2;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(R.id.view3)
    LinearLayout view3;

    Activity activity;
    String myname;
    String head;
    String myId;
    String toUserId;
    long tribId;

    boolean isGroup = false;
    MagappChatConversation magappChatConversation;
    String certPicUrl;

    /**
     * The context has to be an Activity, because it is cast to one below.
     */
    public ShareToChatPopWindow(Context context, Share share, MagappChatConversation magappChatConversation) {
        super(LayoutInflater.from(context).inflate(R.layout.share_pop_items, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext=context;
        this.share = share;
        setFocusable(true);
        // An outside touch dismisses a PopupWindow only when it has a background drawable, so an
        // empty ColorDrawable is set together with setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        // For example, on a 1080 px wide screen at density 3, 70 dp is 210 px, so the pic box is
        // 870 by 435 px. The layout params and setWidthAndHeight both get that size.
        int picWidth = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 70);
        ViewGroup.LayoutParams layoutParams = picV.getLayoutParams();
        layoutParams.width=picWidth;
        layoutParams.height=picWidth / 2;
        picV.setLayoutParams(layoutParams);
        picV.setWidthAndHeight(picWidth, picWidth / 2);
        activity = (Activity) mContext;
        myname = Ioc.get(UserPreference.class).getName();
        head = Ioc.get(UserPreference.class).getHead();
        this.magappChatConversation = magappChatConversation;
        myId = Ioc.get(UserPreference.class).getUserId() + "";
        // A conversation of type 2 is looked up as contact type 2, and every other conversation
        // type is looked up as type 1.
        Contact contact = MagappChatCore.getInstance().getContactManager().getContact(magappChatConversation.getConversation().conversationId, magappChatConversation.getConversationType() == 2 ? 2 : 1);
        // The light color marks the note as untouched; onClick compares the current color against
        // grey_dark to detect the first tap.
        desV.setTextColor(ContextCompat.getColor(mContext,R.color.grey_light));
        desV.setHint("发送给"+(contact!=null?contact.showName:magappChatConversation.getConversation().conversationId)+"...");

    }

    @OnClick(R.id.des)
    public void onClick() {
        // The first click clears the field and switches to the dark text color; later clicks
        // keep the note.
        int darkColor = ContextCompat.getColor(mContext,R.color.grey_dark);
        if (desV.getCurrentTextColor() != darkColor) {
            desV.setTextColor(darkColor);
            desV.setText("");
        }
    }

    private SpannableString contentSpannable;

    /**
     * Converts the HTML in source into spans, resolving inline images through IconImageGet. A new
     * SpannableString is built on every call and also stored in contentSpannable.
     */
    public SpannableString getTitleSpannable(String source) {
        contentSpannable = null;
        if (contentSpannable == null) {
            Spanned spanned = StrUtil.htmlToSpan(source, IconImageGet.instance(), null);
            contentSpannable = new SpannableString(spanned);
        }
        return contentSpannable;
    }

    /**
     * Type 2 uses view1 with title, description, cover picture and an optional cert tag.
     * Share.shareChat uses view2 with title, plain description and icon. Type 3 uses view3 with a
     * picture and a title. Each branch shows its own layout and hides the other two, and a type
     * that matches none leaves all three hidden as the constructor set them.
     */
    public void show(Activity act) {
        showAtLocation(act.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0f, 1f).setDuration(200).start();
        if (share.shareType == 2) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            if (share != null) {
                nameV.setText(getTitleSpannable(share.title));
                headV.loadView(share.pic, R.drawable.icon_default_link);
                titleV.setText(getTitleSpannable(share.description));
                FrescoResizeUtil.loadPic(sexV, share.coverPicUrl);
                // headTag appears only when certPicUrl is non-empty, using image_def as the
                // placeholder while it loads.
                if (TextUtils.isEmpty(certPicUrl)) {
                    headTag.setVisibility(View.GONE);
                } else {
                    headTag.setVisibility(View.VISIBLE);
                    headTag.loadView(certPicUrl, R.color.image_def);
                }
            }
        }
        if (share.shareType == Share.shareChat) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            if (share != null) {
                title1V.setText(getTitleSpannable(share.title));
                des2v.setText(share.description);
                iconV.loadView(share.pic, R.drawable.icon_default_link);
            }

        }
        if (share.shareType == 3) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            if (share != null) {
                picV.loadView(share.pic, R.drawable.icon_default_link);
                title2V.setText(getTitleSpannable(share.title));
            }
        }
    }

    @OnClick(R.id.cancel)
    public void cancleClick(View view) {
        dismiss();
    }

    /**
     * Nothing happens when share is null. The note is sent before the share message and only when
     * it is non-empty, and both sends report through onSendCallback. The event, the
     * SendShareCallback and dismiss all run right away, without waiting for either send to finish.
     */
    @OnClick(R.id.confirm)
    public void sendClick(View view) {
        if (share != null) {
            if (!TextUtils.isEmpty(desV.getText().toString())) {
                MagappTextMessage textMessage = magappChatConversation.getMessageCreater().createTextMessage(desV.getText().toString());
                magappChatConversation.sendMessage(textMessage,onSendCallback);
            }
            // shareType is sent as its decimal string; the other fields pass through unchanged.
            MagappShareMessage shareMessage = magappChatConversation.getMessageCreater().createShareMessage(share.shareType + "", share.title, share.description
                    , share.pic, share.coverPicUrl, share.typeText, share.toChatUrl);
            magappChatConversation.sendMessage(shareMessage,onSendCallback);

            Ioc.get(EventBus.class).fireEvent("shareChat");
            if(sendShareCallback!=null){
                sendShareCallback.sendSucess();
            }
            dismiss();
        }

    }
   /**
    * This runs once for each message sent, so a note plus a share can produce two toasts.
    */
   MagappChatConversation.OnSendCallback onSendCallback = new MagappChatConversation.OnSendCallback() {
        @Override
        public void onSucess() {
            showToast("分享成功");
            dismiss();
        }

        @Override
        public void onFail() {
            showToast("分享失败");
            dismiss();
        }
    };
    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(mContext, msg);
    }

    /**
     * Register this before confirm is tapped; sendClick skips it when it is null.
     */
    public void setmSendShareCallback(SendShareCallback mSendShareCallback) {
        this.sendShareCallback = mSendShareCallback;
    }

    public SendShareCallback sendShareCallback;

    /**
     * sendClick calls this after starting both sends, not after they succeed.
     */
    public interface SendShareCallback {
        public void sendSucess();
    }
}
