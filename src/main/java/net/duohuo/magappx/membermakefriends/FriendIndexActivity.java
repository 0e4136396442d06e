/*
 * Shows one member's dating home. onCreate wires the navigator's action text to
 * FriendIndexPopupWindow, whose four callbacks this class implements, and then loads the member's
 * info, which fills the title, the like state and the picture list. pics backs the adapter and
 * goes whole to FriendDynamicPicActivity on a tap. operate likes or super likes and opens the pair
 * box on a match; sendPairMessage is static so the encounter screen can reuse it, and it sends the
 * box's text through the chat core. The sharing and gift actions read their fields from info,
 * which stays null until the info call succeeds.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.ScrollListView;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;
import net.duohuo.magappx.membermakefriends.popuview.FriendIndexPopupWindow;

/**
 * A member's dating home (route meetHome, extras userId and picUrl): their pictures and videos (a
 * tap opens them full screen), like, super like, chat and gifts; a match opens the box to send the
 * first message. "更多" opens the action sheet: share the card, share into a group chat, share as a
 * command, report.
 */
public class FriendIndexActivity extends MagBaseActivity implements FriendIndexPopupWindow.FriendIndexActionCallback {
    ScrollListView listV;
    View pairBoxV;
    FrescoImageView pairPicV;
    EditText pairEditTextV;
    View giftV;
    View chatV;
    ImageView likeV;
    View superlikeV;

    /**
     * The member shown on this screen; it is sent as user_id to every call here and is used for
     * chat and the share link.
     */
    @Extra
    String userId;
    /**
     * A picture chosen by the caller for the pair box; when it is empty, the first picture in info
     * is used instead.
     */
    @Extra
    String picUrl;
    JSONObject info;
    /**
     * Shared with the adapter and passed whole as an extra; because it is an ArrayList of
     * Serializable items, putExtra can take it as a Serializable.
     */
    ArrayList<UserPhotoAlbumItem.ItemsBean> pics = new ArrayList<>();
    ArrayAdapter<UserPhotoAlbumItem.ItemsBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_index_activity);
        getNavigator().setActionText("更多", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FriendIndexPopupWindow(getActivity(), FriendIndexActivity.this).show(getActivity());
            }
        });
        // The base class never inflates resource 0, because getView is overridden and inflates
        // friend_card_item itself.
        adapter = new ArrayAdapter<UserPhotoAlbumItem.ItemsBean>(this, 0, pics) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.friend_card_item, parent, false);
                ((FrescoImageView) view.findViewById(R.id.pic)).loadView(getItem(position).pic, R.color.image_def);
                ((TextView) view.findViewById(R.id.name)).setText(getItem(position).getContent());
                return view;
            }
        };
        listV.setAdapter(adapter);
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The next screen gets every item plus the tapped index, not only the tapped item.
                startActivity(new Intent(getActivity(), FriendDynamicPicActivity.class).putExtra("picList", pics).putExtra("position", position));
            }
        });
        Net.url(API.MemberMakeFriends.makeFriendInfo).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure info stays null and the title is not set.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                info = result.getData();
                setTitle(info.getString("nickname"));
                // Only "1" marks the member as already liked.
                likeV.setSelected("1".equals(info.getString("is_like")));
                // Without pic_list the list stays empty, but the adapter is still told to redraw.
                if (info.containsKey("pic_list")) {
                    pics.addAll(JSON.parseArray(info.getString("pic_list"), UserPhotoAlbumItem.ItemsBean.class));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void like() {
        operate("1");
    }

    public void superlike() {
        operate("3");
    }

    /**
     * Likes (type 1) or super likes (type 3) this member; when they liked the user too, the pair
     * box opens.
     */
    void operate(String type) {
        Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
        net.param("user_id", userId).param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // Any accepted like or super like marks the like button, even if it was already
                // set.
                likeV.setSelected(true);
                if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_matching"))) {
                    // The path takes the pic of the first pic_list element, so with picUrl empty
                    // and a first item whose pic is a.jpg, the box shows a.jpg.
                    pairPicV.loadView(TextUtils.isEmpty(picUrl) ? SafeJsonUtil.getString(info, "pic_list.0.pic") : picUrl, R.color.image_def);
                    pairBoxV.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void pairSendMsgClick() {
        sendPairMessage(this, userId, pairEditTextV, pairBoxV);
    }

    /**
     * Sends the pair box's text as the first message to the matched member, then empties and
     * closes the box.
     */
    static void sendPairMessage(final MagBaseActivity activity, String userId, final EditText textV, final View boxV) {
        String text = textV.getText().toString();
        // Empty text stops here with a toast and keeps the box open.
        if (TextUtils.isEmpty(text)) {
            activity.showToast("消息不可为空");
            return;
        }
        // Looks up the conversation under the prefixed member id and creates it when it is absent,
        // so a first message needs no earlier chat.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(MagappChatCore.user_prefix + userId, 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // Only a successful send clears and closes the box; on failure the text stays for
                // another try.
                textV.setText("");
                boxV.setVisibility(View.GONE);
            }

            @Override
            public void onFail() {
                activity.showToast("发送失败");
            }
        });
    }

    public void onContinuePair() {
        pairBoxV.setVisibility(View.GONE);
    }

    /**
     * A tap on the box beside its fields puts the keyboard away.
     */
    public void onPairBoxClick() {
        IUtil.hideSoftInput(pairEditTextV);
    }

    public void giftClick() {
        UrlScheme.toUrl(this, SafeJsonUtil.getString(info, "gift_link"));
    }

    public void toChat(View view) {
        UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(this);
        chat.data("id", MagappChatCore.user_prefix + userId);
        // The title is the member's nickname once the info call has succeeded.
        chat.data("name", getTitle());
        chat.go();
    }

    @Override
    public void cardAction() {
        // The next screen gets the whole info object as a JSON string.
        startActivity(new Intent(this, FriendShareActivity.class).putExtra("info", JSON.toJSONString(info)));
    }

    @Override
    public void chatAction() {
        Share share = new Share();
        // For example, nickname N with birthday_age 25 gives "N，25", and height 170 with weight 60
        // gives "170cm，60kg".
        share.title = SafeJsonUtil.getString(info, "nickname") + "，" + SafeJsonUtil.getString(info, "birthday_age");
        share.description = SafeJsonUtil.getString(info, "height") + "cm，" + SafeJsonUtil.getString(info, "weight") + "kg";
        share.pic = SafeJsonUtil.getString(info, "pic_list.0.pic");
        share.url = SafeJsonUtil.getString(info, "share_url.link");
        share.shareType = 2;
        share.typeText = "交友名片";
        // A link back to this route for the same member: userId 7 gives the app code followed by
        // ://meetHome?userId=7.
        share.toChatUrl = UrlScheme.appcode + "://meetHome?userId=" + userId;
        UrlSchemeProxy.GrouplistActivity groups = UrlSchemeProxy.grouplistActivity(this);
        // The group list screen receives the share as a JSON string under shareInfo.
        groups.data("shareInfo", JSON.toJSONString(share));
        groups.go();
    }

    @Override
    public void commandAction() {
        // Shows the share command from share_url.command together with the screen title.
        new ShareWordOfCommandPopwindow(this, getTitle().toString(), SafeJsonUtil.getString(info, "share_url.command")).show(this);
    }

    @Override
    public void reportAction() {
        // Reports this member; the same id goes both to the component and to the call.
        new ReportComp(this, userId).reportFriend(userId);
    }
}
