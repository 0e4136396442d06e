/*
 * Drives the make-friends screen. onCreate sets up the radar animation and the card list, loads
 * the user's header data into index, and then search fills friends from a list endpoint. The
 * adapter renders the same friends list that search, saveLike and the buttons change, so every
 * change is followed by showFriends, which stops the radar and switches between the card views and
 * the empty views. Liking or passing acts on friends.get(0) and removes it only after the server
 * accepts; a mutual like stores pairUser, which startChatClick reads later.
 */
package net.duohuo.magappx.makefriends;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Make friends (route datingIndex): while the radar turns around the user's head, people are
 * matched; their cards come one after another, the first to pass, like or greet (a tap opens their
 * home). Liking each other shows both heads, to start a chat or go on. With no one left, the user
 * may look at who beckoned them or search again.
 */
public class MakeFriendsActivity extends MagBaseActivity {
    RecyclerView recyclerV;
    ImageView radarImageView;
    ImageView leiboImg;
    ImageView pairSuccessImg;
    ImageView pairSuccessLike;
    View loadingPager;
    View titleView;
    View titleView1;
    View bottom;
    View bottom1;
    View perfectInfo;
    View perfectInfo1;
    View defaultPage;
    View pairSuccess;
    RoundImageView head;
    RoundImageView leftHead;
    RoundImageView rightHead;
    TextView pairSuccessText;
    TextView startChat;
    TextView continueChat;
    TextView textView;
    FrescoImageView makefriendbgV;
    ViewStub viewStub;
    ViewGroup leidaV;

    /**
     * Header data from the index call, null until that call succeeds; perfectInfoClick reads it
     * again later.
     */
    JSONObject index;
    /**
     * The last person matched, set by saveLike before the pair page shows; startChatClick opens
     * the chat with this person.
     */
    JSONObject pairUser;
    /**
     * Backs the adapter directly, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    List<JSONObject> friends = new ArrayList<>();
    RecyclerCommonAdapter<JSONObject> adapter;
    ObjectAnimator radar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setContentView(R.layout.make_friends_activity);
        textView.setText("交友");
        // One turn every 2000 ms, repeating without end at constant speed, until showFriends
        // cancels it.
        radar = ObjectAnimator.ofFloat(radarImageView, "rotation", 0, 360).setDuration(2000);
        radar.setRepeatCount(ValueAnimator.INFINITE);
        radar.setInterpolator(new LinearInterpolator());
        recyclerV.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerCommonAdapter<JSONObject>(this, R.layout.friend_card_item, friends) {
            @Override
            protected void convert(RecyclerViewHolder holder, JSONObject friend, int position) {
                ((FrescoImageView) holder.getView(R.id.pic)).loadView(friend.getString("head"), R.color.image_def);
                holder.setText(R.id.name, friend.getString("name"));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The row position indexes friends directly, because the adapter shows that same
                // list.
                UrlSchemeProxy.userHome(getActivity()).userId(friends.get(position).getString("user_id")).go();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerV.setAdapter(adapter);
        Net.url(API.MakeFriends.makeFriendsIndex).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the header keeps its layout defaults and index stays null.
                if (!result.success()) {
                    return;
                }
                index = result.getData();
                head.loadView(index.getString("head"), R.color.image_def);
                makefriendbgV.loadView(index.getString("bg_pic"), R.color.image_def);
                // Only the string "1" counts as complete; any other value, or a missing key, shows
                // both prompts.
                boolean perfect = "1".equals(index.getString("is_perfect_info"));
                perfectInfo.setVisibility(perfect ? View.GONE : View.VISIBLE);
                perfectInfo1.setVisibility(perfect ? View.GONE : View.VISIBLE);
            }
        });
        search(API.MakeFriends.makeFriendsList);
    }

    /**
     * Turns the radar while the people of url are fetched, then shows their cards, or the empty
     * page when there are none.
     */
    void search(String url) {
        loadingPager.setVisibility(View.VISIBLE);
        radar.start();
        Net.url(url).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Clears the list before filling it, so the new answer replaces the old cards; on
                // a failed answer the list stays empty and the empty page shows.
                friends.clear();
                if (result.success() && result.getList() != null) {
                    friends.addAll(result.getList().toJavaList(JSONObject.class));
                } else {
                    showToast(result.msg());
                }
                showFriends();
            }

            @Override
            public void onError() {
                // A network error skips the clear, so the cards from before stay on screen.
                showFriends();
            }
        });
    }

    void showFriends() {
        // Stops the radar whether the fetch succeeded, failed or errored.
        radar.cancel();
        loadingPager.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        // Two groups of views flip together. With cards, the list, its title and its bottom bar
        // show, and the empty page with its own title and bottom bar hides; without cards it is
        // the reverse.
        boolean has = !friends.isEmpty();
        for (View view : new View[]{recyclerV, titleView, bottom}) {
            view.setVisibility(has ? View.VISIBLE : View.GONE);
        }
        for (View view : new View[]{defaultPage, titleView1, bottom1}) {
            view.setVisibility(has ? View.GONE : View.VISIBLE);
        }
    }

    public void likeClick() {
        saveLike("1");
    }

    public void dislikeClick() {
        saveLike("2");
    }

    /**
     * Likes (type 1) or passes (2) the first card; once the server took it the card goes, and if
     * the two like each other the pair page shows.
     */
    void saveLike(String type) {
        // With no card shown there is nothing to like or pass.
        if (friends.isEmpty()) {
            return;
        }
        // Kept final so the callback removes, and pairs with, exactly the card that was sent.
        final JSONObject friend = friends.get(0);
        Net net = Net.url(API.MakeFriends.makeFriendsSaveLike);
        net.param("user_id", friend.getString("user_id")).param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On rejection the card stays first, so the user can try again.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                friends.remove(friend);
                // is_pair "1" marks a mutual like; any other value just moves on to the next card.
                if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_pair"))) {
                    pairUser = friend;
                    // The left head is the signed-in user's and the right head is the matched
                    // person's.
                    leftHead.loadView(Ioc.get(UserPreference.class).getHead(), R.color.image_def);
                    rightHead.loadView(friend.getString("head"), R.color.image_def);
                    pairSuccessText.setText("你和" + friend.getString("name") + "互相喜欢了");
                    pairSuccess.setVisibility(View.VISIBLE);
                }
                // Runs after the removal whether or not a pair formed, so taking the last card
                // switches to the empty page.
                showFriends();
            }
        });
    }

    /**
     * Greets the first card through the paid say-hello screen.
     */
    public void hiClick(View view) {
        // With no card shown, the tap does nothing.
        if (!friends.isEmpty()) {
            UrlSchemeProxy.datingChatPay(this).userId(friends.get(0).getString("user_id")).go();
        }
    }

    public void startChatClick() {
        // Hides the pair page first, so it is gone on return from the chat.
        pairSuccess.setVisibility(View.GONE);
        UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(this);
        // The chat id is the user id with MagappChatCore.user_prefix in front.
        chat.data("id", MagappChatCore.user_prefix + pairUser.getString("user_id"));
        chat.data("name", pairUser.getString("name"));
        chat.go();
    }

    public void continueClick(View view) {
        pairSuccess.setVisibility(View.GONE);
    }

    /**
     * The people who beckoned (greeted) the user, as cards.
     */
    public void beckoningClick(View view) {
        search(API.MakeFriends.makeFriendsHiUser);
    }

    /**
     * Fetches the same list as beckoningClick.
     */
    public void lookBeckoningClick(View view) {
        search(API.MakeFriends.makeFriendsHiUser);
    }

    /**
     * Searches the main list again, replacing the cards shown.
     */
    public void lookAgainClick(View view) {
        search(API.MakeFriends.makeFriendsList);
    }

    public void wodeClick() {
        // Opens the signed-in user's own home.
        UrlSchemeProxy.userHome(this).userId(Ioc.get(UserPreference.class).userId).go();
    }

    public void perfectInfoClick(View view) {
        // The link comes from the perfect_info_link field of the index answer.
        UrlScheme.toUrl(this, SafeJsonUtil.getString(index, "perfect_info_link"));
    }
}
