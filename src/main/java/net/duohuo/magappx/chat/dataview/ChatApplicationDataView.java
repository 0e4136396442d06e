/*
 * Draws one friend application row and answers it. The constructor inflates the layout and looks
 * up each view once; bindView then fills them for whichever bean the row shows. Agree and refuse
 * both go through answer, which posts the applicant's friend_id to API.Chat.applyAgree or
 * API.Chat.delFriendApply.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;

/**
 * One friend application: who sent it and its text, with agree and refuse. Either answer fires
 * "agreeOrdelApply", which reloads the list.
 */
public class ChatApplicationDataView extends DataView<ChatApplicationBean> {
    FrescoImageView headV;
    TextView nameV;
    TextView contentV;

    public ChatApplicationDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_chat_application, null));
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        contentV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.content);
        // Agree and refuse differ only in the URL passed to answer.
        getRootView().findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(API.Chat.applyAgree);
            }
        });
        getRootView().findViewById(R.id.refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(API.Chat.delFriendApply);
            }
        });
    }

    @Override
    public void bindView(ChatApplicationBean data) {
        headV.loadView(data.head, R.drawable.default_avatar, true);
        nameV.setText(data.name);
        contentV.setText(data.content);
    }

    private void answer(String url) {
        Net net = Net.url(url);
        // getData is read when the button is tapped, so a reused row sends the id of the bean it
        // shows at that moment.
        net.param("friend_id", getData().getFriend_id());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request fires no event and shows nothing, so the row stays in the list
                // as it was.
                if (result.success()) {
                    // The event carries no data; listeners learn only that some application was
                    // answered.
                    Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
                }
            }
        });
    }
}
