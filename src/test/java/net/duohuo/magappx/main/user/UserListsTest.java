/*
 * Opens each list screen of the user area through its magapp route, with ApiServer replies set up
 * first, then reads rows through UserScreens.row, counted from 0 after any list headers. Tests
 * check what tapping, long pressing, switching tabs and firing events do. Where a screen acts on
 * an item, the test checks the parameter it sent and, for removals and event-driven refreshes,
 * that the screen's list request is made again.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.*;
import static net.duohuo.magappx.main.user.UserScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's list screens, each opened by its route and fed by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserListsTest {

    @Test
    public void cardRecordsShowTheMerchantCards() {
        ApiServer.answer("/mag/user/v1/Card/merchantCardList", "{\"success\":true,\"list\":[{\"name\":\"洗车卡\",\"time\":\"今天\"}]}");
        Activity a = open("magapp://cardRecord");
        // The title and time views of row 0 show the name and time fields of the first card.
        assertEquals("洗车卡", text(row(a, 0), R.id.title));
        assertEquals("今天", text(row(a, 0), R.id.time));
    }

    @Test
    public void certificationsShowTheCurrentOneInTheHeaderAndMarkIt() {
        // The current cert (cert_id 2) fills the header; only the row with the same cert_id gets
        // the current label, while row 0 (cert_id 1) has empty info.
        ApiServer.answer("/mag/user/v1/User/myCert", "{\"success\":true,\"current_cert_info\":{\"cert_id\":\"2\",\"name\":\"达人\"},"
                + "\"list\":[{\"cert_id\":\"1\",\"name\":\"作者\"},{\"cert_id\":\"2\",\"name\":\"达人\"}]}");
        UserAuthenticationActivity a = open("magapp://userAuthentication");
        assertEquals("达人", text(a.userAuthenticationHeadView.getRootView(), R.id.title));
        assertEquals("", text(row(a, 0), R.id.info));
        assertEquals("当前认证", text(row(a, 1), R.id.info));
    }

    @Test
    public void collectionOpensAnItemAndCancelsItOnLongPress() {
        ApiServer.answer("/mag/user/v1/User/userCollectList", "{\"success\":true,\"list\":[{\"id\":\"31\",\"title\":\"好帖\",\"link\":\"magapp://userInfo\"}]}");
        ApiServer.answer("/mag/user/v1/User/cancelCollect", "{\"success\":true}");
        Activity a = open("magapp://userCollection");
        View item = row(a, 0);
        assertEquals("好帖", text(item, R.id.title2));
        // box1 stays hidden for this row; a tap follows the link, and a long press plus confirm
        // sends id 31 to cancelCollect and reloads the list, hence two list requests.
        assertEquals(View.GONE, item.findViewById(R.id.box1).getVisibility());
        click(item, R.id.collect_box);
        assertEquals(UserInfoActivity.class.getName(), nextScreen());
        item.findViewById(R.id.collect_box).performLongClick();
        confirm();
        assertEquals("31", ApiServer.last("/mag/user/v1/User/cancelCollect").params.get("id"));
        assertEquals(2, ApiServer.requests("/mag/user/v1/User/userCollectList").size());
    }

    @Test
    public void cardWalletOpensTheListsOrHandsBackThePickedCard() {
        // Opened without parameters, the wallet's ticket row leads to the ticket list.
        Activity plain = open("magapp://cardwallet");
        click(plain, R.id.ticket);
        assertEquals(TicketlistAcitivity.class.getName(), nextScreen());

        ApiServer.answer("/mag/user/v1/Card/vipCardPage", "{\"success\":true,\"data\":{\"list\":[{\"name\":\"金卡\"}]}}");
        // With type=select&from=chat the wallet acts as a picker: from reaches vipCardPage, and
        // picking row 0 finishes both the picker and the wallet, which returns RESULT_OK with the
        // card as JSON under cardinfor.
        Activity wallet = open("magapp://cardwallet?type=select&from=chat");
        click(wallet, R.id.card);
        SelectCardActivity pick = start(next());
        assertEquals("chat", ApiServer.last("/mag/user/v1/Card/vipCardPage").params.get("from"));
        row(pick, 0).performClick();
        // Running queued work lets the pick reach the wallet before the finishing checks.
        TestMagApplication.idle();
        assertTrue(pick.isFinishing() && wallet.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wallet).getResultCode());
        assertEquals("金卡", JSON.parseObject(shadowOf(wallet).getResultIntent().getStringExtra("cardinfor")).getString("name"));
    }

    @Test
    public void memberCardsOpenTheirLinkAndHistoryDoesNot() {
        // The two endpoints reply in different shapes: current cards sit under data.list, used
        // cards are the array in data itself.
        ApiServer.answer("/mag/user/v1/Card/vipCardPage", "{\"success\":true,\"data\":{\"list\":[{\"name\":\"金卡\",\"link\":\"magapp://userInfo\"}]}}");
        ApiServer.answer("/mag/user/v1/card/vipUsedCardPage", "{\"success\":true,\"data\":[{\"name\":\"旧卡\",\"link\":\"magapp://userInfo\"}]}");
        Activity a = open("magapp://cardlist");
        row(a, 0).performClick();
        assertEquals(UserInfoActivity.class.getName(), nextScreen());
        // text_right switches to the used cards; their rows start nothing even with a link, so
        // next() is null.
        click(a, R.id.text_right);
        assertEquals("旧卡", text(row(a, 0), R.id.title));
        row(a, 0).performClick();
        assertNull(next());
    }

    @Test
    public void couponsShowBothTabs() {
        // Coupons follow the same two shapes, data.list for current and data for used, with
        // text_right switching tabs.
        ApiServer.answer("/mag/user/v1/Card/couponPage", "{\"success\":true,\"data\":{\"list\":[{\"name\":\"满减券\",\"link\":\"magapp://userInfo\"}]}}");
        ApiServer.answer("/mag/user/v1/card/couponUsedPage", "{\"success\":true,\"data\":[{\"name\":\"已用券\"}]}");
        Activity a = open("magapp://ticketlist");
        row(a, 0).performClick();
        assertEquals(UserInfoActivity.class.getName(), nextScreen());
        click(a, R.id.text_right);
        assertEquals("已用券", text(row(a, 0), R.id.title));
    }

    @Test
    public void usersOfATagFilterBySex() {
        ApiServer.answer("/mag/user/v1/user/userTagDetailsPage", "{\"success\":true,\"tag_name\":\"摄影\",\"list\":[{\"user_id\":\"5\",\"name\":\"小王\"}]}");
        // type=1 with tag_id=8 loads that tag's users and puts its tag_name into the label.
        Activity a = open("magapp://finduserlist?type=1&tag_id=8");
        assertEquals("8", ApiServer.last("/mag/user/v1/user/userTagDetailsPage").params.get("tag_id"));
        assertTrue(text(a.findViewById(android.R.id.content), R.id.label).contains("摄影"));
        row(a, 0).performClick();
        assertEquals("5", next().getStringExtra("userId"));
        // The screen button opens a sex filter dialog; choosing man requests again with sex 1 and
        // closes the dialog.
        click(a, net.duohuo.core.R.id.screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sex_man).performClick();
        TestMagApplication.idle();
        assertEquals("1", ApiServer.last("/mag/user/v1/user/userTagDetailsPage").params.get("sex"));
        assertTrue(!dialog.isShowing());

        // Reopening without type must not add a request to this endpoint, so the count stays at
        // two: the first load and the filtered one.
        open("magapp://finduserlist?tag_id=8");
        assertEquals(2, ApiServer.requests("/mag/user/v1/user/userTagDetailsPage").size());
    }

    @Test
    public void tagGroupsComeInRowsOfThreeAndOpenTheirUsers() {
        login(9);
        // Five tags in one group are laid out three to a row, giving 2 rows; e, the fifth tag,
        // lands in row 1's tag2 view and opens its users with tag_id 5, while row 0's title opens
        // the whole group 3.
        ApiServer.answer("/mag/user/v1/user/interestInPeopleList", "{\"success\":true,\"list\":[{\"group_id\":\"3\",\"group_name\":\"爱好\",\"tag\":["
                + "{\"id\":\"1\",\"name\":\"a\"},{\"id\":\"2\",\"name\":\"b\"},{\"id\":\"3\",\"name\":\"c\"},{\"id\":\"4\",\"name\":\"d\"},{\"id\":\"5\",\"name\":\"e\"}]}]}");
        Activity a = open("magapp://findtaglist?type=1");
        // With type=1 the screen takes the all-tags title shown here.
        assertEquals("全部标签", a.getTitle());
        assertEquals(2, rows(a));
        assertEquals("e", text(row(a, 1), R.id.tag2));
        click(row(a, 1), R.id.tag2);
        Intent users = next();
        assertEquals(LabelSearchUserActivity.class.getName(), users.getComponent().getClassName());
        assertEquals("5", users.getStringExtra("tag_id"));
        click(row(a, 0), R.id.title);
        assertEquals("3", next().getStringExtra("tag_group_id"));
    }

    @Test
    public void memberListSwitchesBetweenOnlineAndNewest() {
        ApiServer.answer("/mag/user/v1/User/newRegisterAndLastActive", "{\"success\":true,\"list\":[{\"user_id\":\"4\",\"name\":\"新人\"}]}");
        Activity a = open("magapp://activeUserList");
        // The member list loads type 2 first; the nearby_people tab requests type 1.
        assertEquals("2", ApiServer.last("/mag/user/v1/User/newRegisterAndLastActive").params.get("type"));
        click(a, R.id.nearby_people);
        assertEquals("1", ApiServer.last("/mag/user/v1/User/newRegisterAndLastActive").params.get("type"));
        row(a, 0).performClick();
        assertEquals("4", next().getStringExtra("userId"));
    }

    @Test
    public void blacklistOpensFromPrivacyAndRemovesOnConfirm() {
        // The blacklist is reached from the privacy screen's row; clicks and long presses go
        // through the ListView's own listeners at position 0.
        login(9);
        ApiServer.answer("/mag/user/v1/User/blacks", "{\"success\":true,\"list\":[{\"user_id\":\"7\",\"name\":\"a\"}]}");
        Activity privacy = open("magapp://privacySetting");
        click(privacy, R.id.blacklist_layout);
        Activity a = start(next());
        ListView list = a.findViewById(R.id.listview);
        list.performItemClick(null, 0, 0);
        assertEquals("7", next().getStringExtra("userId"));

        // A failed delete shows the retry toast without reloading, so blacks stays at one request;
        // a successful one sends black_id 7, toasts success and reloads.
        ApiServer.answer("/mag/user/v1/User/blackDelete", "{\"success\":false}");
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        confirm();
        assertEquals("移除失败，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ApiServer.requests("/mag/user/v1/User/blacks").size());

        ApiServer.answer("/mag/user/v1/User/blackDelete", "{\"success\":true}");
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        confirm();
        assertEquals("7", ApiServer.last("/mag/user/v1/User/blackDelete").params.get("black_id"));
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ApiServer.requests("/mag/user/v1/User/blacks").size());
    }

    @Test
    public void forumContentShowsPostsAndReplies() {
        ApiServer.answer("/mag/user/v1/user/userContentList", "{\"success\":true,\"list\":[{\"id\":\"1\",\"type\":\"forum\",\"title\":\"我的帖\"}]}");
        ApiServer.answer("/mag/user/v1/User/userReplyList", "{\"success\":true,\"list\":[{\"content\":\"回得好\",\"link\":\"magapp://userInfo\"}]}");
        Activity a = open("magapp://userForumPost");
        assertEquals("我的帖", text(row(a, 0), R.id.title));
        // show_layout switches to replies, whose rows follow their link; firing threadPost then
        // reloads the post list.
        click(a, R.id.show_layout);
        assertEquals("回得好", text(row(a, 0), R.id.title));
        row(a, 0).performClick();
        assertEquals(UserInfoActivity.class.getName(), nextScreen());
        Ioc.get(EventBus.class).fireEvent("threadPost");
        TestMagApplication.idle();
        assertEquals(2, ApiServer.requests("/mag/user/v1/user/userContentList").size());
    }
}
