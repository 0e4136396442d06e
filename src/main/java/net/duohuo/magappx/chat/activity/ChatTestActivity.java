/*
 * A manual test screen for the chat core. Three text fields hold a user id, a token and a target
 * id, and buttons log in, log out, create a conversation with the target id, delete all
 * conversations, open the conversation list or send a ping. Each button reads the fields at the
 * moment it is clicked, so the login and conversation calls use whatever text is current then.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class ChatTestActivity extends MagBaseActivity {

    @BindView(R.id.userid)
    EditText useridV;
    @BindView(R.id.token)
    EditText tokenV;
    @BindView(R.id.touserid)
    EditText touseridV;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_test);
        
    }
    
    @OnClick(R.id.login)
    public void onLogin(){
        // The login call passes the user id and token text as they are. onError posts its toast
        // through runOnUiThread, while onSuccess shows its toast directly.
        MagappChatCore.getInstance().getLoginService().login(useridV.getText().toString(), tokenV.getText().toString(), new LoginStateCallback() {
            @Override
            public void onSuccess() {
                Ioc.get(IDialog.class).showToastLong(ChatTestActivity.this.getActivity(),"dengluchengong");
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Ioc.get(IDialog.class).showToastLong(ChatTestActivity.this.getActivity(),msg);
                    }

                });
                
            }
        });
    }
    @OnClick(R.id.send)
    public void onSend(){
       
    }
    @OnClick(R.id.loginout)
    public void onLogout(){
        MagappChatCore.getInstance().logout();
    }
    @OnClick(R.id.extablish)
    public void onExtablish(){
        // The type code passed here is 1; extablishGroup passes 2 with the same target id field.
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(),1);
    }
    @OnClick(R.id.extablish_group)
    public void extablishGroup(){
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(),2);
    }
    @OnClick(R.id.delete_all_conversation)
    public void OnDeleteAllConversation(){
        // Acts on every conversation and ignores the text fields.
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
    }
    @OnClick(R.id.conversation_list)
    public void toConversationList(){
        startActivity(new Intent(getActivity(), ConversationListActivity.class));
    }
    @OnClick(R.id.reconnect)
    public void onReconnect(){
        // The reconnect button only calls sendPing; nothing else is reset.
        MagappChatCore.getInstance().sendPing();
    }
    
}
