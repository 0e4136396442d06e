/*
 * Opens one conversation from the intent extras and shows its messages in a plain text list. Each
 * row's text comes from ChatMessageAdapter.text. The input actions send text, insert "@", pick a
 * picture through picUpLoad, or pick a video from the system gallery; a picked video is uploaded
 * first and sent only once it has an id. Each shown message refreshes the list and scrolls it to
 * the end. openConversation must run before the adapter is built, because the adapter wraps
 * conversation.messages.
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.Video;

/**
 * A conversation of the socket chat client (extras id, type: 1 user, 2 group): sends text, an @,
 * a picture, a video from the device, and the card of extra shareInfo (a Share in JSON) through the
 * share popup; clears the kept messages or shows them again.
 */
public class MagSocketChatActivity extends BaseChatActivity {
    /**
     * Marks the video pick's result; every other successful result is treated as a picture and
     * handed to picUpLoad.
     */
    private static final int code_video_pick = 0x1022;

    EditText etInputV;
    MagChatListView listV;

    ArrayAdapter<MagappMessage> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mag_socket_chat);
        // Only type "2" opens a group conversation; any other value, including a missing extra,
        // opens type 1.
        openConversation(getIntent().getStringExtra("id"), "2".equals(getIntent().getStringExtra("type")) ? 2 : 1);
        // The adapter wraps the conversation's own message list, so additions or clearing show
        // only after notifyDataSetChanged.
        adapter = new ArrayAdapter<MagappMessage>(this, android.R.layout.simple_list_item_1, conversation.messages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textV = (TextView) super.getView(position, convertView, parent);
                // Replaces ArrayAdapter's default toString text with the message's readable
                // summary, such as "[图片]" for a picture.
                textV.setText(ChatMessageAdapter.text(getItem(position).content));
                return textV;
            }
        };
        listV.setAdapter(adapter);
    }

    @Override
    protected void shown(MagappMessage message) {
        onrefreshOk();
    }

    void sendMessage() {
        sendText(etInputV);
    }

    void onAtMessage() {
        // getSelectionStart is -1 when the field has no cursor, so max turns -1 into 0 and the "@"
        // then goes at the start.
        etInputV.getText().insert(Math.max(etInputV.getSelectionStart(), 0), "@");
    }

    void onImage() {
        picUpLoad.getPicFromPhoto();
    }

    void onVideo() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), code_video_pick);
    }

    void shareClick() {
        // A missing shareInfo extra parses to null, so no popup appears.
        Share share = JSON.parseObject(getIntent().getStringExtra("shareInfo"), Share.class);
        if (share != null) {
            new ShareToChatPopWindow(this, share, conversation).show(this);
        }
    }

    void onNotify() {
        conversation.clearAllMessage();
        adapter.notifyDataSetChanged();
    }

    void onrefreshOk() {
        adapter.notifyDataSetChanged();
        // Scrolls to the last row, the newest message; for example, with 5 messages it selects row
        // 4.
        listV.setSelection(adapter.getCount() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, of either kind, changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode != code_video_pick) {
            picUpLoad.onActivityResult(requestCode, resultCode, data, (ImageView) findViewById(R.id.upload_preview));
            return;
        }
        // Turns the picked content Uri into a file path through the DATA column, because the
        // uploader takes a path.
        Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            final Video video = new Video(cursor.getString(0));
            Ioc.get(FileUploader.class).uploadVideo(video, null, null, new FileUploader.Callback() {
                @Override
                public void onUploaded(String aid) {
                    // A null id means the upload failed; the toast says the video upload failed,
                    // and nothing is sent.
                    if (aid != null) {
                        send(conversation.getMessageCreater().createVideoMessage(aid, video.path));
                    } else {
                        showToast("视频上传失败");
                    }
                }
            });
        }
        // The cursor is closed whether or not it held a row; the callback keeps only the Video
        // object, so it does not need the cursor.
        if (cursor != null) {
            cursor.close();
        }
    }
}
