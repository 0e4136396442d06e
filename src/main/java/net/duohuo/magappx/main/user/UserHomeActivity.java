/*
 * Builds a user's home page from the userId extra. It compares that id with the signed-in user's
 * id to choose between the own-page tools and the follow and chat bar, loads the user's activity
 * list through a paged adapter, and fetches the profile to fill in the name, avatar, background
 * and follow state. On one's own page, taps on the avatar or background open an action sheet, and
 * the picture results come back through onActivityResult, which routes them by request code to the
 * matching PicView. Follow, chat and gift actions run only after UserApi.afterLogin.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserForumDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.view.PicView;

/**
 * A user's home page: background, avatar and name, then the user's content. On one's own page
 * the avatar and background change by a tap (camera or album), the profile opens for editing
 * and the content can be pinned; on another's page one follows, writes to or gives a gift to the
 * user. A merchant's page (openBusinessHome "1") opens as the business home page instead.
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {

    /**
     * These are the avatar's request codes. onActivityResult sends every code except the two
     * background codes from IntentUtils to headV, so these two must differ from those.
     */
    static final int CODE_HEAD_CAMERA = 4097;

    static final int CODE_HEAD_PICK = 4098;

    @BindView(R.id.attention_chat_layout)
    View attentionChatLayoutV;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.edit_layout)
    View editlayoutV;
    @BindView(R.id.content_frame)
    FrameLayout framelayoutV;
    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Extra
    String userId;

    @Extra
    String openBusinessHome;

    @Inject
    UserPreference preference;

    @Inject
    EventBus bus;

    /**
     * The avatar and background pictures are found in onCreate and filled once the profile
     * response arrives.
     */
    PicView headV;

    PicView bgV;

    /**
     * The display name from the profile response stays null until that response arrives, and it is
     * passed on to the chat page.
     */
    String name;

    /**
     * The follow state comes from the profile response and flips after each accepted follow or
     * unfollow. It decides which endpoint attentionClick calls.
     */
    boolean isFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        // The business home page replaces this one: it is opened and this activity finishes before
        // any view is wired, so nothing below runs.
        if ("1".equals(openBusinessHome)) {
            UrlSchemeProxy.userBussinessHome(this).userId(userId).go();
            finish();
            return;
        }
        setTitle("个人主页");
        headV = (PicView) findViewById(R.id.head);
        bgV = (PicView) findViewById(R.id.bg);
        // The stored id is turned into text first, so an id of 42 matches the extra "42". Only an
        // exact text match counts as one's own page.
        boolean self = String.valueOf(preference.getUserId()).equals(userId);
        editlayoutV.setVisibility(self ? View.VISIBLE : View.GONE);
        attentionChatLayoutV.setVisibility(self ? View.GONE : View.VISIBLE);
        framelayoutV.setBackgroundColor(grey_bg);
        // The adapter pages through the user's activity, with one FriendDynamicBean per row drawn
        // by UserForumDataView. next() starts the first load.
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userActivityPage, FriendDynamicBean.class, UserForumDataView.class);
        adapter.param("user_id", userId);
        // The own-page flag is handed to every row under "isShowDigest".
        adapter.set("isShowDigest", self);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
        if (self) {
            // Camera and album each get their own code, so the returning result can be told apart
            // and routed to the right picture.
            pickOnClick(headV, CODE_HEAD_CAMERA, CODE_HEAD_PICK);
            pickOnClick(bgV, IntentUtils.code_bg_came, IntentUtils.code_bg_pick);
            // After a new avatar uploads, the "changeUserHead" event lets other subscribers
            // refresh the head they show.
            headV.setUploadSuccess(new PicView.UploadSuccess() {
                @Override
                public void onPicSuccess() {
                    bus.fireEvent("changeUserHead");
                }
            });
        }
        // The profile is fetched for one's own page and for others' pages alike. If the call fails
        // or the data is empty, the views keep their defaults and isFollow stays false.
        Net.url(API.User.myHome).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.getData();
                if (!result.success() || data == null) {
                    return;
                }
                name = data.getString("name");
                ((TextView) findViewById(R.id.name)).setText(name);
                headV.loadView(API.fixUrl(data.getString("head")), R.drawable.default_avatar, true);
                bgV.loadView(API.fixUrl(data.getString("head_pic")), R.color.image_def);
                // getBooleanValue gives false when "is_follow" is absent, so a missing field reads
                // as not followed.
                isFollow = data.getBooleanValue("is_follow");
                showAttention();
            }
        });
    }

    /**
     * A tap on the picture offers the camera or the album, answered under these request codes.
     */
    private void pickOnClick(final PicView picV, final int camera, final int album) {
        picV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet sheet = new ActionSheet(getActivity());
                sheet.setItems("拍照,从相册选择", true);
                sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    @Override
                    public void onAction(Integer which) {
                        // Index 0 is the camera and any other index is the album, matching the
                        // order of the comma list above.
                        if (which == 0) {
                            picV.getPicfromCamera(camera);
                        } else {
                            picV.getPicFromPhoto(album);
                        }
                    }
                });
                sheet.show(getActivity());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are dropped before routing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only the two background codes go to bgV; every other code, the avatar ones included,
        // goes to headV.
        boolean bg = requestCode == IntentUtils.code_bg_came || requestCode == IntentUtils.code_bg_pick;
        (bg ? bgV : headV).onActivityResult(requestCode, data);
    }

    private void showAttention() {
        // The follow icon shows only while the user is not followed.
        attentionTextV.setText(isFollow ? "已关注" : "关注");
        attentionImg.setVisibility(isFollow ? View.GONE : View.VISIBLE);
    }

    public void onEdit() {
        UrlSchemeProxy.useredit(this).go();
    }

    /**
     * Login comes first; the isFollow value read inside the callback then decides between the
     * remove and add endpoints.
     */
    public void attentionClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net.url(isFollow ? API.User.fansRemove : API.User.fansAdd).param("user_id", userId).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The flag flips only on success, so a failed call leaves the label as
                            // it was.
                            isFollow = !isFollow;
                            showAttention();
                        } else {
                            // An empty server message falls back to a generic failure text.
                            showToast(TextUtils.isEmpty(result.msg()) ? "操作失败" : result.msg());
                        }
                    }
                });
            }
        });
    }

    public void chatLayoutClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // name may still be null here if the profile has not loaded yet.
                UrlSchemeProxy.letterChat(getActivity()).uid(userId).name(name).go();
            }
        });
    }

    /**
     * Offers the gifts on hand; the one picked is given to this user.
     */
    public void giftLayoutClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net.url(API.Common.giftAllAvailableList).get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The list is read before success is checked; a failure, a missing list or
                        // an empty list all end in the same "no gifts" toast.
                        final JSONArray gifts = result.getList();
                        if (!result.success() || gifts == null || gifts.isEmpty()) {
                            showToast("暂无可送的礼物");
                            return;
                        }
                        List<String> names = new ArrayList<String>();
                        // Names keep the list's order, so a sheet index maps straight back into
                        // gifts.
                        for (int i = 0; i < gifts.size(); i++) {
                            names.add(gifts.getJSONObject(i).getString("name"));
                        }
                        ActionSheet sheet = new ActionSheet(getActivity());
                        // The items go to setItems as one comma-joined string.
                        sheet.setItems(TextUtils.join(",", names), true);
                        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                            @Override
                            public void onAction(Integer which) {
                                // which indexes gifts directly, because the names were added in
                                // the same order.
                                giveGift(gifts.getJSONObject(which).getString("id"));
                            }
                        });
                        sheet.show(getActivity());
                    }
                });
            }
        });
    }

    /**
     * This sends the gift id together with this page's user id; the only outcome the user sees is
     * a toast.
     */
    private void giveGift(String giftId) {
        Net.url(API.Common.userGivingGift).param("gift_id", giftId).param("user_id", userId).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The toast shows the success text, otherwise the server's message, otherwise a
                // generic failure text.
                showToast(result.success() ? "赠送成功" : TextUtils.isEmpty(result.msg()) ? "赠送失败" : result.msg());
            }
        });
    }
}
