/*
 * Shows one assistant conversation on top of BaseChatActivity: history comes from the server page
 * by page into items, newest last, and each message sent or received is appended by shown. The
 * bottom area switches among the menu bar, the input bar, the face panel and the picture grid, and
 * each handler hides the others so one shows at a time. Pictures picked come back through
 * onActivityResult to picUpLoad, whose upload sends them as image messages.
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.view.FaceLayout;

/**
 * Chat with an operations assistant (extras id, name, menu): its messages, older ones on pull,
 * its menu bar (a JSON array of {name, link}) in place of the input until the keyboard is chosen,
 * and text and pictures sent to it through the chat client.
 */
public class CommunityAssistantActivity extends BaseChatActivity {
    RecyclerView chatMainRecyclerView;
    SwipeRefreshLayout chatMainRefresh;
    View chatLLBottomV;
    FaceLayout facelayout;
    EditText mailChatEt;
    TextView chatBottomSend;
    ImageView chatMoreV;
    View bottomMenuLayoutV;
    View leftkeyboardV;
    View leftlistV;
    CustomMenuView customlayoutV;
    View gvLl;
    GridView menuGv;
    ImageView chatFaceV;
    int grey_bg;
    int grey_light_deep;
    String navigatorbgStr;

    /**
     * Both the assistant id sent with each history request and the id of the single (type 1)
     * conversation opened for it.
     */
    String id;
    /**
     * Oldest first; the adapter shows this same list, so every change here needs a notify call.
     */
    final List<JSONObject> items = new ArrayList<JSONObject>();
    ChatMessageAdapter adapter = new ChatMessageAdapter(items);
    /**
     * Highest history page applied so far; a pull asks for the one after it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_assistant);
        id = getIntent().getStringExtra("id");
        getNavigator().setTitle(getIntent().getStringExtra("name"));
        getNavigator().setActionText("详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.communityInfo(getActivity()).assistantId(id).go();
            }
        });
        // Must run before any send or shown, since both use the conversation; it also registers
        // this screen for received messages.
        openConversation(id, 1);
        chatMainRecyclerView.setBackgroundColor(grey_bg);
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        chatMainRefresh.setColorSchemeColors(Color.parseColor(navigatorbgStr));
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Example: after page 1, a pull asks for page 2; a failure keeps page at 1, so the
                // next pull asks for 2 again.
                load(API.Chat.oldassistant, page + 1);
            }
        });
        String menu = getIntent().getStringExtra("menu");
        if (!TextUtils.isEmpty(menu)) {
            customlayoutV.setMenu(JSON.parseArray(menu), grey_light_deep);
        }
        // Called after setMenu so the child count is known: with menu items the screen opens on
        // the menu bar, without them on the input bar.
        bottomLayoutClick(chatLLBottomV);
        facelayout.bindContentView(mailChatEt);
        // Positions 0 and 1 match pickPic: album, then camera.
        menuGv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new String[]{"图片", "拍照"}));
        load(API.Chat.assistant, 1);
    }

    /**
     * Page 1 of the messages, or an older page put in front of those shown.
     */
    private void load(String url, final int p) {
        Net net = Net.url(url);
        net.param("id", id);
        net.param("p", p);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                chatMainRefresh.setRefreshing(false);
                if (result.success() && result.getList() != null) {
                    page = p;
                    // Older pages go in front of everything shown, including messages sent or
                    // received since the screen opened.
                    items.addAll(0, result.getList().toJavaList(JSONObject.class));
                    adapter.notifyDataSetChanged();
                    // Only page 1 scrolls to the newest message; an older page leaves the view
                    // where the pull started.
                    if (p == 1) {
                        chatMainRecyclerView.scrollToPosition(items.size() - 1);
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                chatMainRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void shown(MagappMessage message) {
        items.add(message.content);
        adapter.notifyDataSetChanged();
        chatMainRecyclerView.scrollToPosition(items.size() - 1);
    }

    /**
     * The input bar's list icon brings back the menu bar, and the menu bar's keyboard icon the
     * input; without a menu the input stays.
     */
    void bottomLayoutClick(View view) {
        // Passing chatLLBottomV gives true only when the menu has items, and the menu bar replaces
        // the input; any other view gives false and the input bar shows.
        boolean menu = view == chatLLBottomV && customlayoutV.getChildCount() > 0;
        bottomMenuLayoutV.setVisibility(menu ? View.VISIBLE : View.GONE);
        chatLLBottomV.setVisibility(menu ? View.GONE : View.VISIBLE);
        leftlistV.setVisibility(customlayoutV.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        facelayout.hide();
        gvLl.setVisibility(View.GONE);
        IUtil.hideSoftInput(mailChatEt);
    }

    void onSendClick() {
        sendText(mailChatEt);
    }

    void onChatMoreClick() {
        facelayout.hide();
        // Toggles the grid; the face panel and keyboard are hidden so only the grid can show.
        gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        IUtil.hideSoftInput(mailChatEt);
    }

    void onItemClick(int position) {
        gvLl.setVisibility(View.GONE);
        pickPic(position);
    }

    void onFaceClick() {
        gvLl.setVisibility(View.GONE);
        facelayout.toggle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are not passed on; the preview ImageView is looked up again for each
        // result.
        if (resultCode == Activity.RESULT_OK) {
            picUpLoad.onActivityResult(requestCode, resultCode, data, (ImageView) findViewById(R.id.upload_preview));
        }
    }
}
