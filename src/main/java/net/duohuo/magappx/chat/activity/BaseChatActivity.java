package net.duohuo.magappx.chat.activity;

import android.text.TextUtils;
import android.widget.EditText;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RichContent;

/**
 * A screen that talks through the chat client: its conversation, and picUpLoad, whose uploaded
 * pictures go out as image messages. A message sent is kept by the conversation (a failure is
 * told), then shown, and so is each message received while the screen is open.
 */
public abstract class BaseChatActivity extends MagBaseActivity implements MagappChatConversation.OnReceiveListener {
    protected MagappChatConversation conversation;
    protected ChatPicUpLoad picUpLoad;

    /**
     * Opens the conversation (type 1 single, 2 group) and the picture upload.
     */
    protected void openConversation(String id, int type) {
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, type);
        conversation.listeners.add(this);
        picUpLoad = new ChatPicUpLoad(this);
        picUpLoad.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            @Override
            public void onSucess(RichContent.Pic pic) {
                send(conversation.getMessageCreater().createImageMessage(pic.aid, pic.url));
            }

            @Override
            public void onFail() {
                showToast("图片上传失败");
            }
        });
    }

    /**
     * The more grid's picture items: the album (0) or the camera.
     */
    protected void pickPic(int position) {
        if (position == 0) {
            picUpLoad.getPicFromPhoto();
        } else {
            picUpLoad.getPicFromCamera();
        }
    }

    protected void send(MagappMessage message) {
        conversation.sendMessage(message, new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
            }

            @Override
            public void onFail() {
                showToast("发送失败");
            }
        });
        shown(message);
    }

    /**
     * Puts the message just sent or received on the screen.
     */
    protected abstract void shown(MagappMessage message);

    @Override
    public void onReceive(MagappMessage message) {
        shown(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        conversation.listeners.remove(this);
    }

    /**
     * Sends the input's text, when there is any, and empties the input.
     */
    protected void sendText(EditText input) {
        String text = input.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            send(conversation.getMessageCreater().createTextMessage(text));
            input.setText("");
        }
    }
}
