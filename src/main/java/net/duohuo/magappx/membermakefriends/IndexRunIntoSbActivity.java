/*
 * Runs the encounter screen. onCreate binds the card list to cards and loads the home data into
 * home; loadCards then fetches a batch while the wave view runs. showCards ends the loading state
 * and switches between the card box and the no-card box. operate posts a pass, like or super like
 * for cards.get(0), removes that card once accepted, opens MeetMatchingPopwindow on a match and
 * fetches a new batch when the list runs out. The bar and tip handlers read links from home, and
 * the privacy flags go out to FriendPrivacySettingActivity and come back through onActivityResult.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * Run into somebody (route meet): members' cards, the first one to pass, like or super like (a
 * tap opens their dating home); a match opens the match popup to send the first message. Waves
 * spread around the user's head while cards load; with none left the screen says so. Above the
 * cards the home page's tip, the prompt to complete one's profile and who liked the user. The bar
 * opens the user's own dating home and the privacy settings.
 */
public class IndexRunIntoSbActivity extends MagBaseActivity {
    /**
     * Request code matched in onActivityResult to the privacy screen.
     */
    static final int CODE_PRIVACY = 1;
    ImageView naviActionV;
    ImageView emptyImageV;
    ImageView tipPicV;
    View navigatorBarV;
    View navigatorBarV2;
    View leibo1V;
    View cardboxV;
    View pairBoxV;
    LinearLayout tipBoxV;
    LinearLayout lookupBoxV;
    LinearLayout noCardBoxV;
    LinearLayout perfectInfoBoxV;
    TextView tipTitleV;
    TextView tipDesV;
    TextView tipTextV;
    FrescoImageView heardPicV;
    FrescoImageView heardPic2V;
    FrescoImageView pairPicV;
    RecyclerView recyclerV;
    EditText pairEditTextV;
    WaveView wave;
    /**
     * Colour given to the top bar while cards show; the bar is transparent otherwise.
     */
    int white;

    /**
     * Home data from the homepage call, null until that call succeeds; the handlers read tips,
     * gift_link, head and privacy from it.
     */
    JSONObject home;
    /**
     * Backs the adapter, so it is changed in place and redrawn with notifyDataSetChanged.
     */
    List<JSONObject> cards = new ArrayList<>();
    RecyclerCommonAdapter<JSONObject> adapter;
    /**
     * Set on a match and read by pairSendMsgClick as the target of the message.
     */
    String pairUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setContentView(R.layout.index_run_into_sb_activity);
        recyclerV.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerCommonAdapter<JSONObject>(this, R.layout.friend_card_item, cards) {
            @Override
            protected void convert(RecyclerViewHolder holder, JSONObject card, int position) {
                ((FrescoImageView) holder.getView(R.id.pic)).loadView(SafeJsonUtil.getString(card, "pic_list.0.pic"), R.color.image_def);
                // For example, nickname N with birthday_age 25 shows "N，25".
                holder.setText(R.id.name, card.getString("nickname") + "，" + card.getString("birthday_age"));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                JSONObject card = cards.get(position);
                // Passes that same first picture, which the dating home uses as its pair box
                // picture.
                UrlSchemeProxy.meetHome(getActivity()).userId(card.getString("user_id")).picUrl(SafeJsonUtil.getString(card, "pic_list.0.pic")).go();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerV.setAdapter(adapter);
        Net.url(API.MemberMakeFriends.makeFriendsHomepage).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                home = result.getData();
                // Both head views show the same picture.
                heardPicV.loadView(home.getString("head"), R.color.image_def, true);
                heardPic2V.loadView(home.getString("head"), R.color.image_def, true);
                // Only "1" hides the profile prompt.
                perfectInfoBoxV.setVisibility("1".equals(home.getString("is_perfect_info")) ? View.GONE : View.VISIBLE);
                // getIntValue gives 0 for a missing count, which hides the box.
                lookupBoxV.setVisibility(home.getIntValue("like_me_count") > 0 ? View.VISIBLE : View.GONE);
                JSONObject tips = home.getJSONObject("tips");
                // The tip box shows only when home carries a tips object.
                tipBoxV.setVisibility(tips == null ? View.GONE : View.VISIBLE);
                if (tips != null) {
                    tipTitleV.setText(tips.getString("title"));
                    tipDesV.setText(tips.getString("des"));
                    tipTextV.setText(tips.getString("text"));
                }
            }
        });
        loadCards();
    }

    /**
     * Fetches the next cards, with the waves spreading until they come.
     */
    void loadCards() {
        leibo1V.setVisibility(View.VISIBLE);
        wave.start();
        // Hides both the cards and the empty box, so only the waves show during the fetch.
        cardboxV.setVisibility(View.GONE);
        noCardBoxV.setVisibility(View.GONE);
        Net.url(API.MemberMakeFriends.cardList).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success() && result.getList() != null) {
                    // Appends to cards rather than replacing them; loadCards is called only when
                    // the list is empty, either at start or after the last card is taken.
                    cards.addAll(result.getList().toJavaList(JSONObject.class));
                } else {
                    showToast(result.msg());
                }
                showCards();
            }

            @Override
            public void onError() {
                // A network error ends the waiting state with whatever cards remain, so with none
                // left the empty box shows.
                showCards();
            }
        });
    }

    void showCards() {
        wave.stop();
        leibo1V.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        cardboxV.setVisibility(cards.isEmpty() ? View.GONE : View.VISIBLE);
        noCardBoxV.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        navigatorBarV.setBackgroundColor(cards.isEmpty() ? Color.TRANSPARENT : white);
    }

    public void unlikeClick() {
        operate("2");
    }

    public void likeClick() {
        operate("1");
    }

    public void superlikeClick() {
        operate("3");
    }

    /**
     * Passes (type 2), likes (1) or super likes (3) the first card. Once the server took it, the
     * card goes; a match opens the match popup, and after the last card the next ones load.
     */
    void operate(String type) {
        // With no card there is nothing to send.
        if (cards.isEmpty()) {
            return;
        }
        // Kept final so the callback removes, and matches, exactly the card that was sent.
        final JSONObject card = cards.get(0);
        Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
        net.param("user_id", card.getString("user_id")).param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A rejected action keeps the card first, so it can be tried again.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                cards.remove(card);
                // Redraws at once, so the next card shows even while the popup opens.
                adapter.notifyDataSetChanged();
                if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_matching"))) {
                    // is_matching "1" means both liked each other; any other value only moves on.
                    pairUserId = card.getString("user_id");
                    new MeetMatchingPopwindow(getActivity(), pairUserId, SafeJsonUtil.getString(card, "pic_list.0.pic")).show(getActivity());
                }
                // When this was the last card, a new batch loads: with one card left and liked,
                // the list is empty, and loadCards shows the waves and fetches more.
                if (cards.isEmpty()) {
                    loadCards();
                }
            }
        });
    }

    /**
     * The inline pair box of the binding; a match opens the popup instead, so it stays hidden.
     */
    public void pairSendMsgClick() {
        // Uses the dating home's static sender, so the empty-text check and the clear-on-success
        // behaviour apply here too.
        FriendIndexActivity.sendPairMessage(this, pairUserId, pairEditTextV, pairBoxV);
    }

    public void ontinuePairClick() {
        pairBoxV.setVisibility(View.GONE);
    }

    /**
     * A tap on the pair box beside its fields puts the keyboard away.
     */
    public void onClick() {
        IUtil.hideSoftInput(pairEditTextV);
    }

    public void tipTextClick() {
        // Hides the tip before following its link, so it is gone on return.
        tipBoxV.setVisibility(View.GONE);
        UrlScheme.toUrl(this, SafeJsonUtil.getString(home, "tips.link"));
    }

    public void lookUpTextviewClick() {
        UrlSchemeProxy.meetLike(this).go();
    }

    public void perfectInfoTextviewClick() {
        UrlSchemeProxy.meetEdit(this).go();
    }

    public void giftClick() {
        UrlScheme.toUrl(this, SafeJsonUtil.getString(home, "gift_link"));
    }

    public void naviBackClick() {
        finish();
    }

    public void naviActionClick() {
        // Opens the user's own dating home, with their head as its pair picture.
        UrlSchemeProxy.meetHome(this).userId(Ioc.get(UserPreference.class).userId).picUrl(SafeJsonUtil.getString(home, "head")).go();
    }

    public void naviActionSecond() {
        // Passes home.privacy as a JSON string and waits for the result under CODE_PRIVACY.
        startActivityForResult(new Intent(this, FriendPrivacySettingActivity.class).putExtra("info", JSON.toJSONString(SafeJsonUtil.getJSONObject(home, "privacy"))), CODE_PRIVACY);
    }

    /**
     * The privacy screen hands back the flags as saved; the next opening starts from them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both a RESULT_OK answer to this request and an existing privacy object in home to
        // merge into.
        if (requestCode == CODE_PRIVACY && resultCode == RESULT_OK && SafeJsonUtil.getJSONObject(home, "privacy") != null) {
            // putAll overwrites the returned keys and keeps the rest: privacy {a:1,b:0} merged
            // with a returned {b:1} becomes {a:1,b:1}.
            home.getJSONObject("privacy").putAll(JSON.parseObject(data.getStringExtra("data")));
        }
    }
}
