package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupDetailActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.chat.fragment.MessageFromIconFragment;
import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumColumnFragment;
import net.duohuo.magappx.circle.forum.ForumMultipleFragment;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListFragment;
import net.duohuo.magappx.circle.forum.ForumTopListFragment;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowFragment;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.AllFindActivityFragment;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.info.ChanelListFragment;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.info.InforStaggeredFragment;
import net.duohuo.magappx.info.SubjectListFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.FriendAboutMeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoPlayFullScreenActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment;
import net.duohuo.magappx.video.fragment.MovieListFragment;
import net.duohuo.magappx.video.fragment.VideoContainerFragment;
import net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

public class UrlSchemeProxy {
    /**
     * Maps a route key to the Activity class it opens. Keys are matched exactly and are
     * case-sensitive, and a key that is absent makes urlToActivity return null. The field is
     * non-final, static and package-visible, so any class in net.duohuo.core.build can add or
     * replace a route for every caller.
     */
    static Map<String, Class> urls = new HashMap<String, Class>();
    /**
     * Maps a route key to a Fragment class and is kept apart from urls. Five keys exist in both
     * maps with different classes, so a key alone does not say which kind of screen it means.
     */
    static Map<String, Class> fragments = new HashMap<String, Class>();

    static {
        urls.put("praiseMember", PraiseMemberActivity.class);
        urls.put("ticketlist", TicketlistAcitivity.class);
        urls.put("recordPost", RecordActivity.class);
        // "forumThreadList" is also a key in fragments, where it maps to ForumStyleListFragment.
        // Which class a caller gets depends only on whether it calls urlToActivity or
        // urlToFragment.
        urls.put("forumThreadList", ForumStyleListActivity.class);
        urls.put("recommend", RecommendActivity.class);
        urls.put("datingIndex", MakeFriendsActivity.class);
        urls.put("groupchatedit", GroupInforUpdateActivity.class);
        urls.put("business_circle", BusinessCircleActivity.class);
        urls.put("videoAlbum", VideoAlbumListActivity.class);
        urls.put("privacySetting", PrivacySettingActivity.class);
        urls.put("latestcontentlist", NewPostSquareActivity.class);
        // Targets the imported chat.activity.group.GroupDetailActivity; "groupchatdetail" is the
        // openimui counterpart.
        urls.put("groupDetail", GroupDetailActivity.class);
        urls.put("cardRecord", CardRecordActivity.class);
        // "grouplist" opens CircleSortActivity. The group-chat list is on "groupChatlist", and the
        // openimui list is on "grouplistActivity".
        urls.put("grouplist", CircleSortActivity.class);
        urls.put("topicsearch", AllTopicSearchActivity.class);
        urls.put("mainIndex", IndexTabActivity.class);
        urls.put("tagedit", UserLabelActivity.class);
        urls.put("letterChat", LetterChatActivity.class);
        urls.put("showMember", ShowMemberActivity.class);
        urls.put("pic_pick_album", PicPickAlbumActivity.class);
        urls.put("infoNotification", InfoNotificationActivity.class);
        urls.put("userBussinessHome", BusinessHomepageActivity.class);
        urls.put("topiclistnew", TopicListNewActivity.class);
        urls.put("groupMember", GroupMemberActivity.class);
        urls.put("businessMember", BusinessMemberActivity.class);
        urls.put("toollist", ToolsActivity.class);
        urls.put("mysticalPerson", MysticalPersonActivity.class);
        urls.put("punchCardList", ClockinActivity.class);
        urls.put("datingChatPay", SayHelloActivity.class);
        urls.put("businessInfo", BusinessInfoActivity.class);
        urls.put("threadMember", ThreadMemberActivity.class);
        urls.put("columnArticleView", TextCourseDetailActivity.class);
        urls.put("allCoupon", AllCouponActivity.class);
        urls.put("phoneToBind", ChangePhoneActivity.class);
        urls.put("videoHistory", WatchVideoRecordActivity.class);
        urls.put("followlist", FollowsActivity.class);
        urls.put("setting", SettingActivity.class);
        urls.put("mutualConcern", MutualConcernActivity.class);
        urls.put("punchCardContentView", ClockInContentDetailActivity.class);
        urls.put("longcontentPost", LongContentPostAcitivity.class);
        urls.put("chatRoomlist", ChatRoomListActivity.class);
        urls.put("groupInfoCheck", GroupInfoCheckActivity.class);
        urls.put("systemNotify", SystemNotifyActivity.class);
        urls.put("videoContent", VideoDetailActivity.class);
        urls.put("image_zoom", ImageZoomActivity.class);
        urls.put("registerPhone", RegisterPhoneActivity.class);
        urls.put("groupQRcode", GroupQRcodeActivity.class);
        urls.put("draftlist", DraftBoxActivity.class);
        urls.put("contactIndex", SearchPeopleIndexActivity.class);
        urls.put("phoneBind", PhoneBindActivity.class);
        // ChatView is started through an Intent like every other entry, so it has to be an
        // Activity subclass despite its name.
        urls.put("chat", ChatView.class);
        urls.put("announcementEdit", GroupAnnouncementEditActivity.class);
        urls.put("columnShare", ColumnShareActivity.class);
        urls.put("groupBlack", GroupBlackListActivity.class);
        urls.put("cardlist", CardlistActivity.class);
        urls.put("groupchatapplylist", JoinGroupApplysActivity.class);
        urls.put("showView", ShowDetailActivity.class);
        urls.put("assistant", CommunityAssistantActivity.class);
        urls.put("meetLike", MeetLikeActivity.class);
        urls.put("clockInRemind", ClockInRemindActivity.class);
        urls.put("xygBusinessCircle", XinyuegouListAcitivity.class);
        urls.put("meetEdit", MeetEditInfoActivity.class);
        // The fully qualified name is required here. Inside UrlSchemeProxy the simple name
        // StoreActivity means the nested builder class of that name, not the screen in
        // circle.business.
        urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
        urls.put("meetRank", MeetRankListActivity.class);
        urls.put("communityInfo", CommunityInfoActivity.class);
        urls.put("videoAlbumList", AllVideoAlbumActivity.class);
        urls.put("accountSecurity", AccountSecurityActivity.class);
        urls.put("comment", CommentActivity.class);
        urls.put("atFans", AtFansActivity.class);
        urls.put("showAllCircle", ShowAllCircleActivity.class);
        urls.put("columnPurchased", PurchasedColumnActivity.class);
        urls.put("allBusiness", AllBusinessActivity.class);
        urls.put("simple_edit", SimpleEditActivity.class);
        urls.put("showPost", ShowPostActivity.class);
        urls.put("rollingNotice", RollingNoticeActivity.class);
        urls.put("columnAudioView", VoiceCourseDetailActivity.class);
        urls.put("groupContentRank", ShowHotListActivity.class);
        urls.put("payVerify", PayVerifyActivity.class);
        urls.put("photoActivity", PhotoShopActivity.class);
        urls.put("search", IndexSearchActivity.class);
        urls.put("friendTimeline", FriendDynamicActivity.class);
        // "showList" is also a fragments key, mapped to ShowFragment rather than to
        // ShowListActivity.
        urls.put("showList", ShowListActivity.class);
        urls.put("chatApply", ChatApplyActivity.class);
        urls.put("meet", IndexRunIntoSbActivity.class);
        urls.put("groupchatindex", GroupChatHomePageActivity.class);
        // This key is the only one that starts with a capital letter, and lookups are
        // case-sensitive, so "notifyActivity" finds nothing. The class is written fully qualified
        // because the simple name NotifyActivity means the nested builder inside this file.
        urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
        // Two classes share the simple name GroupDetailActivity. "groupDetail" goes to the
        // imported chat.activity.group one, and "groupchatdetail" goes to this openimui.group one,
        // so the fully qualified name is what tells them apart.
        urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        urls.put("videoSearch", VideoSearchActivity.class);
        urls.put("jsCallNativeShareCard", JsCallNativeShareCardActivity.class);
        urls.put("filter_activity", FilterActivity.class);
        urls.put("search_topic", SearchTopicActivity.class);
        urls.put("addAccountLogin", AddAccountLoginActivity.class);
        urls.put("onSiteLetter", OnSiteLetterActivity.class);
        urls.put("threadInfo", ThreadInfoActivity.class);
        urls.put("groupMemberListActivity", AtGroupMemberListActivity.class);
        // "topicContentList" also appears in fragments, mapped to ShowTopicContentFragment.
        // Renaming it here leaves the fragment route on the old key.
        urls.put("topicContentList", ShowTopicContentListActivity.class);
        urls.put("userSharePost", UserReplyActivity.class);
        urls.put("usersearch", SearchPeopleActivity.class);
        urls.put("qqBind", QQBindActivity.class);
        urls.put("finduserlist", LabelSearchUserActivity.class);
        urls.put("seniorShortVideo", ShotVideoActivity.class);
        urls.put("friendAboutMe", FriendAboutMeActivity.class);
        urls.put("contactsList", ContactsListActivity.class);
        // "activitylist" is also a key in fragments, mapped to AllFindActivityFragment. This entry
        // is returned only by urlToActivity.
        urls.put("activitylist", AllFindActivity.class);
        urls.put("lookPicture", LookPictureActivity.class);
        urls.put("videoPlayer", VideoPlayActivity.class);
        urls.put("login", LoginActivity.class);
        urls.put("accountManage", AccountManageActivity.class);
        urls.put("serviceChat", ServiceChatActivity.class);
        urls.put("showInfodetail", ShowInfoActivity.class);
        urls.put("threadPost", ThreadPostActivity.class);
        urls.put("groupChatCreate", CreateGroupActivity.class);
        urls.put("showAllTopics", ShowAllTopicsActivity.class);
        urls.put("groupCateIndex", ClassifyAdditionActivity.class);
        urls.put("user_tools", UserToolActivity.class);
        urls.put("activeUserList", MemberListActivity.class);
        urls.put("fanslist", FansActivity.class);
        urls.put("history", BrowseRecordsActivity.class);
        urls.put("meetHome", FriendIndexActivity.class);
        urls.put("columnVideoView", VideoCourseDetailActivity.class);
        urls.put("videoRecord", VideoRecordActivity.class);
        urls.put("visitorlist", ResentVisitActivity.class);
        urls.put("circleSearch", SearchActivity.class);
        urls.put("groupAnnouncement", GroupAnnouncementActivity.class);
        urls.put("topiclist", ShowAllTopicActivity.class);
        urls.put("wxBind", WxBindActivity.class);
        urls.put("rankList", RankListActivtiy.class);
        urls.put("useredit", UserInformationActivity.class);
        urls.put("finisList", FinishListActivity.class);
        urls.put("topicrecommendlist", RecommendTopicListActivity.class);
        urls.put("columnHome", ColumnInfoActivity.class);
        urls.put("threadSort", ThreadSortActivity.class);
        urls.put("change_pwd", ChangePasswordActivity.class);
        urls.put("findtaglist", InterestSearchUserActivity.class);
        urls.put("userForumPost", UserForumContentActivity.class);
        urls.put("sendApply", SendApplyActivity.class);
        // Targets the imported chat.activity.group.GroupListActivity, not the openimui class on
        // "grouplistActivity".
        urls.put("groupChatlist", GroupListActivity.class);
        urls.put("clockInTask", ClockInTaskActivity.class);
        urls.put("systemRemind", SystemRemindActivity.class);
        urls.put("sellerService", MerchantHomeActivity.class);
        urls.put("businessCircle", BusinessListActivity.class);
        urls.put("fullScreen", VideoPlayFullScreenActivity.class);
        urls.put("userAuthentication", UserAuthenticationActivity.class);
        // The same two-package clash as GroupDetailActivity. "groupChatlist" reaches the imported
        // chat.activity.group.GroupListActivity, while this key reaches the openimui.group class
        // of the same simple name.
        urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
        urls.put("groupAddApply", GroupAddApplyActivity.class);
        urls.put("taskDetail", TaskDetailsActivity.class);
        urls.put("animateList", AnimateListActivity.class);
        // "nearby" is also a fragments key, mapped to NearByFragment. The two maps are separate,
        // so changing one entry never moves the other.
        urls.put("nearby", NearByActivity.class);
        urls.put("userHome", UserHomeActivity.class);
        urls.put("shareCard", ShareCardActivity.class);
        urls.put("cardwallet", CardPackageActivity.class);
        urls.put("userCollection", UserCollectActivity.class);
        urls.put("userInfo", UserInfoActivity.class);
        fragments.put("showMultiplelist", ShowMultipleFragment.class);
        fragments.put("forumColumn", ForumColumnFragment.class);
        fragments.put("forumMultiplelist", ForumMultipleFragment.class);
        fragments.put("videoColumnList", MovieListFragment.class);
        // Shared with urls, where "activitylist" resolves to AllFindActivity.
        fragments.put("activitylist", AllFindActivityFragment.class);
        fragments.put("videoColumnWaterfallList", ColumnShortVideoStaggeredFragment.class);
        fragments.put("channelList", ChanelListFragment.class);
        fragments.put("groupTree", CircleFragmentTree.class);
        // The same key in urls resolves to ForumStyleListActivity. A key can name a screen in both
        // forms, and each lookup reads only its own map.
        fragments.put("forumThreadList", ForumStyleListFragment.class);
        fragments.put("showStaggeredVideoListFragment", ShowStaggeredVideoListFragment.class);
        fragments.put("userPhotoAlbum", UserPhotoAlbumFragment.class);
        // Shared with urls, where "nearby" resolves to NearByActivity.
        fragments.put("nearby", NearByFragment.class);
        // Shared with urls, where "showList" resolves to ShowListActivity.
        fragments.put("showList", ShowFragment.class);
        fragments.put("videoColumnCardList", VideoDoubleColumnFragment.class);
        fragments.put("infoWaterfallList", InforStaggeredFragment.class);
        fragments.put("forumToplist", ForumTopListFragment.class);
        fragments.put("videoHome", VideoGridFragment.class);
        // Shared with urls, where "topicContentList" resolves to ShowTopicContentListActivity.
        fragments.put("topicContentList", ShowTopicContentFragment.class);
        fragments.put("showStaggeredVideolist", ShowStaggeredVideoFragment.class);
        fragments.put("videoColumn", VideoContainerFragment.class);
        fragments.put("message", MessageFromIconFragment.class);
        fragments.put("infolist", InfoListFragment.class);
        fragments.put("subjectlist", SubjectListFragment.class);
    }

    /**
     * Every factory below returns a new builder on each call, so two calls never share an Intent
     * or its extras. The factory name matches the route key used in urls.
     */
    public static PraiseMember praiseMember(Context context) {
        return new PraiseMember(context);
    }

    public static Ticketlist ticketlist(Context context) {
        return new Ticketlist(context);
    }

    public static RecordPost recordPost(Context context) {
        return new RecordPost(context);
    }

    public static ForumThreadList forumThreadList(Context context) {
        return new ForumThreadList(context);
    }

    public static Recommend recommend(Context context) {
        return new Recommend(context);
    }

    public static DatingIndex datingIndex(Context context) {
        return new DatingIndex(context);
    }

    public static Groupchatedit groupchatedit(Context context) {
        return new Groupchatedit(context);
    }

    public static Business_circle business_circle(Context context) {
        return new Business_circle(context);
    }

    public static VideoAlbum videoAlbum(Context context) {
        return new VideoAlbum(context);
    }

    public static PrivacySetting privacySetting(Context context) {
        return new PrivacySetting(context);
    }

    public static Latestcontentlist latestcontentlist(Context context) {
        return new Latestcontentlist(context);
    }

    public static GroupDetail groupDetail(Context context) {
        return new GroupDetail(context);
    }

    public static CardRecord cardRecord(Context context) {
        return new CardRecord(context);
    }

    /**
     * Despite the name, this builds an Intent for CircleSortActivity.
     */
    public static Grouplist grouplist(Context context) {
        return new Grouplist(context);
    }

    public static Topicsearch topicsearch(Context context) {
        return new Topicsearch(context);
    }

    public static MainIndex mainIndex(Context context) {
        return new MainIndex(context);
    }

    public static Tagedit tagedit(Context context) {
        return new Tagedit(context);
    }

    public static LetterChat letterChat(Context context) {
        return new LetterChat(context);
    }

    public static ShowMember showMember(Context context) {
        return new ShowMember(context);
    }

    public static Pic_pick_album pic_pick_album(Context context) {
        return new Pic_pick_album(context);
    }

    public static InfoNotification infoNotification(Context context) {
        return new InfoNotification(context);
    }

    public static UserBussinessHome userBussinessHome(Context context) {
        return new UserBussinessHome(context);
    }

    public static Topiclistnew topiclistnew(Context context) {
        return new Topiclistnew(context);
    }

    public static GroupMember groupMember(Context context) {
        return new GroupMember(context);
    }

    public static BusinessMember businessMember(Context context) {
        return new BusinessMember(context);
    }

    public static Toollist toollist(Context context) {
        return new Toollist(context);
    }

    public static MysticalPerson mysticalPerson(Context context) {
        return new MysticalPerson(context);
    }

    public static PunchCardList punchCardList(Context context) {
        return new PunchCardList(context);
    }

    public static DatingChatPay datingChatPay(Context context) {
        return new DatingChatPay(context);
    }

    public static BusinessInfo businessInfo(Context context) {
        return new BusinessInfo(context);
    }

    public static ThreadMember threadMember(Context context) {
        return new ThreadMember(context);
    }

    public static ColumnArticleView columnArticleView(Context context) {
        return new ColumnArticleView(context);
    }

    public static AllCoupon allCoupon(Context context) {
        return new AllCoupon(context);
    }

    public static PhoneToBind phoneToBind(Context context) {
        return new PhoneToBind(context);
    }

    public static VideoHistory videoHistory(Context context) {
        return new VideoHistory(context);
    }

    public static Followlist followlist(Context context) {
        return new Followlist(context);
    }

    public static Setting setting(Context context) {
        return new Setting(context);
    }

    public static MutualConcern mutualConcern(Context context) {
        return new MutualConcern(context);
    }

    public static PunchCardContentView punchCardContentView(Context context) {
        return new PunchCardContentView(context);
    }

    public static LongcontentPost longcontentPost(Context context) {
        return new LongcontentPost(context);
    }

    public static ChatRoomlist chatRoomlist(Context context) {
        return new ChatRoomlist(context);
    }

    public static GroupInfoCheck groupInfoCheck(Context context) {
        return new GroupInfoCheck(context);
    }

    public static SystemNotify systemNotify(Context context) {
        return new SystemNotify(context);
    }

    public static VideoContent videoContent(Context context) {
        return new VideoContent(context);
    }

    public static Image_zoom image_zoom(Context context) {
        return new Image_zoom(context);
    }

    public static RegisterPhone registerPhone(Context context) {
        return new RegisterPhone(context);
    }

    public static GroupQRcode groupQRcode(Context context) {
        return new GroupQRcode(context);
    }

    public static Draftlist draftlist(Context context) {
        return new Draftlist(context);
    }

    public static ContactIndex contactIndex(Context context) {
        return new ContactIndex(context);
    }

    public static PhoneBind phoneBind(Context context) {
        return new PhoneBind(context);
    }

    public static Chat chat(Context context) {
        return new Chat(context);
    }

    public static AnnouncementEdit announcementEdit(Context context) {
        return new AnnouncementEdit(context);
    }

    public static ColumnShare columnShare(Context context) {
        return new ColumnShare(context);
    }

    public static GroupBlack groupBlack(Context context) {
        return new GroupBlack(context);
    }

    public static Cardlist cardlist(Context context) {
        return new Cardlist(context);
    }

    public static Groupchatapplylist groupchatapplylist(Context context) {
        return new Groupchatapplylist(context);
    }

    public static ShowView showView(Context context) {
        return new ShowView(context);
    }

    public static Assistant assistant(Context context) {
        return new Assistant(context);
    }

    public static MeetLike meetLike(Context context) {
        return new MeetLike(context);
    }

    public static ClockInRemind clockInRemind(Context context) {
        return new ClockInRemind(context);
    }

    public static XygBusinessCircle xygBusinessCircle(Context context) {
        return new XygBusinessCircle(context);
    }

    public static MeetEdit meetEdit(Context context) {
        return new MeetEdit(context);
    }

    public static StoreActivity storeActivity(Context context) {
        return new StoreActivity(context);
    }

    public static MeetRank meetRank(Context context) {
        return new MeetRank(context);
    }

    public static CommunityInfo communityInfo(Context context) {
        return new CommunityInfo(context);
    }

    public static VideoAlbumList videoAlbumList(Context context) {
        return new VideoAlbumList(context);
    }

    public static AccountSecurity accountSecurity(Context context) {
        return new AccountSecurity(context);
    }

    public static Comment comment(Context context) {
        return new Comment(context);
    }

    public static AtFans atFans(Context context) {
        return new AtFans(context);
    }

    public static ShowAllCircle showAllCircle(Context context) {
        return new ShowAllCircle(context);
    }

    public static ColumnPurchased columnPurchased(Context context) {
        return new ColumnPurchased(context);
    }

    public static AllBusiness allBusiness(Context context) {
        return new AllBusiness(context);
    }

    public static Simple_edit simple_edit(Context context) {
        return new Simple_edit(context);
    }

    public static ShowPost showPost(Context context) {
        return new ShowPost(context);
    }

    public static RollingNotice rollingNotice(Context context) {
        return new RollingNotice(context);
    }

    public static ColumnAudioView columnAudioView(Context context) {
        return new ColumnAudioView(context);
    }

    public static GroupContentRank groupContentRank(Context context) {
        return new GroupContentRank(context);
    }

    public static PayVerify payVerify(Context context) {
        return new PayVerify(context);
    }

    public static PhotoActivity photoActivity(Context context) {
        return new PhotoActivity(context);
    }

    public static Search search(Context context) {
        return new Search(context);
    }

    public static FriendTimeline friendTimeline(Context context) {
        return new FriendTimeline(context);
    }

    public static ShowList showList(Context context) {
        return new ShowList(context);
    }

    public static ChatApply chatApply(Context context) {
        return new ChatApply(context);
    }

    public static Meet meet(Context context) {
        return new Meet(context);
    }

    public static Groupchatindex groupchatindex(Context context) {
        return new Groupchatindex(context);
    }

    /**
     * The method name starts with a capital letter so that it matches the "NotifyActivity" key. It
     * also has the same name as the nested class it returns, which Java allows.
     */
    public static NotifyActivity NotifyActivity(Context context) {
        return new NotifyActivity(context);
    }

    public static Groupchatdetail groupchatdetail(Context context) {
        return new Groupchatdetail(context);
    }

    public static VideoSearch videoSearch(Context context) {
        return new VideoSearch(context);
    }

    public static JsCallNativeShareCard jsCallNativeShareCard(Context context) {
        return new JsCallNativeShareCard(context);
    }

    public static Filter_activity filter_activity(Context context) {
        return new Filter_activity(context);
    }

    public static Search_topic search_topic(Context context) {
        return new Search_topic(context);
    }

    public static AddAccountLogin addAccountLogin(Context context) {
        return new AddAccountLogin(context);
    }

    public static OnSiteLetter onSiteLetter(Context context) {
        return new OnSiteLetter(context);
    }

    public static ThreadInfo threadInfo(Context context) {
        return new ThreadInfo(context);
    }

    /**
     * Returns the builder for AtGroupMemberListActivity. GroupMemberActivity is reached through
     * groupMember().
     */
    public static GroupMemberListActivity groupMemberListActivity(Context context) {
        return new GroupMemberListActivity(context);
    }

    public static TopicContentList topicContentList(Context context) {
        return new TopicContentList(context);
    }

    public static UserSharePost userSharePost(Context context) {
        return new UserSharePost(context);
    }

    public static Usersearch usersearch(Context context) {
        return new Usersearch(context);
    }

    public static QqBind qqBind(Context context) {
        return new QqBind(context);
    }

    public static Finduserlist finduserlist(Context context) {
        return new Finduserlist(context);
    }

    public static SeniorShortVideo seniorShortVideo(Context context) {
        return new SeniorShortVideo(context);
    }

    public static FriendAboutMe friendAboutMe(Context context) {
        return new FriendAboutMe(context);
    }

    public static ContactsList contactsList(Context context) {
        return new ContactsList(context);
    }

    public static Activitylist activitylist(Context context) {
        return new Activitylist(context);
    }

    public static LookPicture lookPicture(Context context) {
        return new LookPicture(context);
    }

    public static VideoPlayer videoPlayer(Context context) {
        return new VideoPlayer(context);
    }

    public static Login login(Context context) {
        return new Login(context);
    }

    public static AccountManage accountManage(Context context) {
        return new AccountManage(context);
    }

    public static ServiceChat serviceChat(Context context) {
        return new ServiceChat(context);
    }

    public static ShowInfodetail showInfodetail(Context context) {
        return new ShowInfodetail(context);
    }

    public static ThreadPost threadPost(Context context) {
        return new ThreadPost(context);
    }

    public static GroupChatCreate groupChatCreate(Context context) {
        return new GroupChatCreate(context);
    }

    public static ShowAllTopics showAllTopics(Context context) {
        return new ShowAllTopics(context);
    }

    public static GroupCateIndex groupCateIndex(Context context) {
        return new GroupCateIndex(context);
    }

    public static User_tools user_tools(Context context) {
        return new User_tools(context);
    }

    public static ActiveUserList activeUserList(Context context) {
        return new ActiveUserList(context);
    }

    public static Fanslist fanslist(Context context) {
        return new Fanslist(context);
    }

    public static History history(Context context) {
        return new History(context);
    }

    public static MeetHome meetHome(Context context) {
        return new MeetHome(context);
    }

    public static ColumnVideoView columnVideoView(Context context) {
        return new ColumnVideoView(context);
    }

    public static VideoRecord videoRecord(Context context) {
        return new VideoRecord(context);
    }

    public static Visitorlist visitorlist(Context context) {
        return new Visitorlist(context);
    }

    public static CircleSearch circleSearch(Context context) {
        return new CircleSearch(context);
    }

    public static GroupAnnouncement groupAnnouncement(Context context) {
        return new GroupAnnouncement(context);
    }

    public static Topiclist topiclist(Context context) {
        return new Topiclist(context);
    }

    public static WxBind wxBind(Context context) {
        return new WxBind(context);
    }

    public static RankList rankList(Context context) {
        return new RankList(context);
    }

    public static Useredit useredit(Context context) {
        return new Useredit(context);
    }

    public static FinisList finisList(Context context) {
        return new FinisList(context);
    }

    public static Topicrecommendlist topicrecommendlist(Context context) {
        return new Topicrecommendlist(context);
    }

    public static ColumnHome columnHome(Context context) {
        return new ColumnHome(context);
    }

    public static ThreadSort threadSort(Context context) {
        return new ThreadSort(context);
    }

    public static Change_pwd change_pwd(Context context) {
        return new Change_pwd(context);
    }

    public static Findtaglist findtaglist(Context context) {
        return new Findtaglist(context);
    }

    public static UserForumPost userForumPost(Context context) {
        return new UserForumPost(context);
    }

    public static SendApply sendApply(Context context) {
        return new SendApply(context);
    }

    public static GroupChatlist groupChatlist(Context context) {
        return new GroupChatlist(context);
    }

    public static ClockInTask clockInTask(Context context) {
        return new ClockInTask(context);
    }

    public static SystemRemind systemRemind(Context context) {
        return new SystemRemind(context);
    }

    public static SellerService sellerService(Context context) {
        return new SellerService(context);
    }

    public static BusinessCircle businessCircle(Context context) {
        return new BusinessCircle(context);
    }

    public static FullScreen fullScreen(Context context) {
        return new FullScreen(context);
    }

    public static UserAuthentication userAuthentication(Context context) {
        return new UserAuthentication(context);
    }

    public static GrouplistActivity grouplistActivity(Context context) {
        return new GrouplistActivity(context);
    }

    public static GroupAddApply groupAddApply(Context context) {
        return new GroupAddApply(context);
    }

    public static TaskDetail taskDetail(Context context) {
        return new TaskDetail(context);
    }

    public static AnimateList animateList(Context context) {
        return new AnimateList(context);
    }

    public static Nearby nearby(Context context) {
        return new Nearby(context);
    }

    public static UserHome userHome(Context context) {
        return new UserHome(context);
    }

    public static ShareCard shareCard(Context context) {
        return new ShareCard(context);
    }

    public static Cardwallet cardwallet(Context context) {
        return new Cardwallet(context);
    }

    public static UserCollection userCollection(Context context) {
        return new UserCollection(context);
    }

    public static UserInfo userInfo(Context context) {
        return new UserInfo(context);
    }

    /**
     * Returns the raw Class and nothing more. No extras are attached, and the named builders below
     * are not involved. An unknown key, or a null key on this HashMap, returns null, which the
     * caller has to check before starting anything.
     */
    public static Class urlToActivity(String key) {
        return urls.get(key);
    }

    /**
     * Returns the Fragment class, not an instance. Creating it and passing its arguments is up to
     * the caller, and an unknown key returns null.
     */
    public static Class urlToFragment(String key) {
        return fragments.get(key);
    }

    /**
     * Builder for the "praiseMember" route. Every nested class below follows the same shape: one
     * explicit Intent created in the constructor, named setters that add String extras, data() for
     * any other key, and go() or goForResult() to launch. What is said here about those members
     * holds for every builder.
     */
    public static class PraiseMember {
        /**
         * The context passed to the factory. The builder keeps a reference to it for as long as
         * the builder itself is kept, and it is also the context that launches the screen.
         */
        Context context;
        /**
         * Exactly one Intent per builder. Extras pile up on it and are never cleared, so a later
         * go() reuses everything set before.
         */
        Intent it;
        /**
         * The Intent is explicit, naming PraiseMemberActivity directly. The target must be
         * declared in the manifest, or starting it throws ActivityNotFoundException.
         */
        public PraiseMember(Context context) {
            this.context = context;
            it = new Intent(context, PraiseMemberActivity.class);
        }

        /**
         * Launches with whatever extras are on the Intent right now. Calling go() again starts
         * another instance with the same extras, plus any set in between.
         */
        public void go() {
            this.context.startActivity(it);
        }

        /**
         * Unlike the named setters, this has no null check, so data must be non-null or toString()
         * throws NullPointerException. The value is always stored as a String, so data("page", 2)
         * puts "2". A later call with the same key, or a named setter using it, replaces the
         * value. The method returns void, so it cannot sit in the middle of a chain.
         */
        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        /**
         * The context must be an Activity, or the cast throws ClassCastException; an application
         * context is one such case. The result comes back to that Activity's onActivityResult with
         * requestCode, and a negative code gets no result back.
         */
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        /**
         * A null argument leaves the Intent untouched, including any earlier value under
         * "circle_id". Anything else is stored through toString(), so an Integer 12 is stored as
         * "12" and must be read with getStringExtra.
         */
        public PraiseMember circle_id(Object circle_id) {
            if (circle_id == null) {
                return this;
            }
            it.putExtra("circle_id", circle_id.toString());
            return this;
        }

        /**
         * The same null-skip rule. The key "url" is shared with Simple_edit and Search, but each
         * builder has its own Intent.
         */
        public PraiseMember url(Object url) {
            if (url == null) {
                return this;
            }
            it.putExtra("url", url.toString());
            return this;
        }
        /* 描述 */

        public PraiseMember des(Object des) {
            if (des == null) {
                return this;
            }
            it.putExtra("des", des.toString());
            return this;
        }
    }


    /**
     * Builder for "ticketlist", which opens TicketlistAcitivity (the class name is spelled that
     * way). There are no named setters, so extras go through data().
     */
    public static class Ticketlist {
        Context context;
        Intent it;
        public Ticketlist(Context context) {
            this.context = context;
            it = new Intent(context, TicketlistAcitivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "recordPost", which opens RecordActivity. Its one setter writes the camel-case
     * key "circleId", not the "circle_id" used by PraiseMember.
     */
    public static class RecordPost {
        Context context;
        Intent it;
        public RecordPost(Context context) {
            this.context = context;
            it = new Intent(context, RecordActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        /**
         * Null leaves the Intent as it was. A Long 305 is stored as the String "305".
         */
        public RecordPost circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }
    }


    /**
     * Builder for the Activity side of "forumThreadList". It always opens ForumStyleListActivity;
     * the Fragment registered under the same key is reachable only through urlToFragment.
     */
    public static class ForumThreadList {
        Context context;
        Intent it;
        public ForumThreadList(Context context) {
            this.context = context;
            it = new Intent(context, ForumStyleListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        /**
         * The "fid" and "circleId" keys are independent. Setting one does not clear or change the
         * other.
         */
        public ForumThreadList fid(Object fid) {
            if (fid == null) {
                return this;
            }
            it.putExtra("fid", fid.toString());
            return this;
        }

        public ForumThreadList circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }
    }


    /**
     * Builder for "recommend", which opens RecommendActivity. There are no named setters.
     */
    public static class Recommend {
        Context context;
        Intent it;
        public Recommend(Context context) {
            this.context = context;
            it = new Intent(context, RecommendActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "datingIndex", which opens MakeFriendsActivity. There are no named setters, so
     * any parameter goes through data() with a non-null value.
     */
    public static class DatingIndex {
        Context context;
        Intent it;
        public DatingIndex(Context context) {
            this.context = context;
            it = new Intent(context, MakeFriendsActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "groupchatedit", which opens GroupInforUpdateActivity. Its only setter writes
     * the bare key "id".
     */
    public static class Groupchatedit {
        Context context;
        Intent it;
        public Groupchatedit(Context context) {
            this.context = context;
            it = new Intent(context, GroupInforUpdateActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* id */

        public Groupchatedit id(Object id) {
            if (id == null) {
                return this;
            }
            it.putExtra("id", id.toString());
            return this;
        }
    }


    /**
     * Builder for "business_circle", which opens BusinessCircleActivity. The camel-case
     * "businessCircle" route is a different builder that opens BusinessListActivity.
     */
    public static class Business_circle {
        Context context;
        Intent it;
        public Business_circle(Context context) {
            this.context = context;
            it = new Intent(context, BusinessCircleActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* userId */

        public Business_circle userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }
    }


    /**
     * Builder for "videoAlbum", which opens VideoAlbumListActivity. The "videoAlbumList" route
     * opens AllVideoAlbumActivity instead, so the names run opposite to the target classes.
     */
    public static class VideoAlbum {
        Context context;
        Intent it;
        public VideoAlbum(Context context) {
            this.context = context;
            it = new Intent(context, VideoAlbumListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 名称 */

        public VideoAlbum title(Object title) {
            if (title == null) {
                return this;
            }
            it.putExtra("title", title.toString());
            return this;
        }
        /* albumId */

        public VideoAlbum albumId(Object albumId) {
            if (albumId == null) {
                return this;
            }
            it.putExtra("albumId", albumId.toString());
            return this;
        }
    }


    /**
     * Builder for "privacySetting", which opens PrivacySettingActivity. There are no named
     * setters.
     */
    public static class PrivacySetting {
        Context context;
        Intent it;
        public PrivacySetting(Context context) {
            this.context = context;
            it = new Intent(context, PrivacySettingActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "latestcontentlist", which opens NewPostSquareActivity. Its four setters each
     * write one String key, and unset keys are simply absent from the Intent.
     */
    public static class Latestcontentlist {
        Context context;
        Intent it;
        public Latestcontentlist(Context context) {
            this.context = context;
            it = new Intent(context, NewPostSquareActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* title */

        public Latestcontentlist title(Object title) {
            if (title == null) {
                return this;
            }
            it.putExtra("title", title.toString());
            return this;
        }
        /* des */

        public Latestcontentlist des(Object des) {
            if (des == null) {
                return this;
            }
            it.putExtra("des", des.toString());
            return this;
        }
        /* linkurl */

        public Latestcontentlist linkurl(Object linkurl) {
            if (linkurl == null) {
                return this;
            }
            it.putExtra("linkurl", linkurl.toString());
            return this;
        }
        /* picurl */

        public Latestcontentlist picurl(Object picurl) {
            if (picurl == null) {
                return this;
            }
            it.putExtra("picurl", picurl.toString());
            return this;
        }
    }


    /**
     * Builder for "groupchatdetail". It opens the openimui.group GroupDetailActivity, not the
     * imported one that GroupDetail opens.
     */
    public static class Groupchatdetail {
        Context context;
        Intent it;
        public Groupchatdetail(Context context) {
            this.context = context;
            // Fully qualified because the imported GroupDetailActivity is the chat.activity.group
            // class.
            it = new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "groupDetail", which opens the imported chat.activity.group.GroupDetailActivity.
     * Its setter writes "group_id"; other group builders use "groupId" or "groupid", so each key
     * has to match its own target.
     */
    public static class GroupDetail {
        Context context;
        Intent it;
        public GroupDetail(Context context) {
            this.context = context;
            it = new Intent(context, GroupDetailActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 群id */

        public GroupDetail group_id(Object group_id) {
            if (group_id == null) {
                return this;
            }
            it.putExtra("group_id", group_id.toString());
            return this;
        }
    }


    /**
     * Builder for "cardRecord", which opens CardRecordActivity. There are no named setters.
     */
    public static class CardRecord {
        Context context;
        Intent it;
        public CardRecord(Context context) {
            this.context = context;
            it = new Intent(context, CardRecordActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "mainIndex", which opens IndexTabActivity. The toUrl setter stores its value as
     * a String under "toUrl".
     */
    public static class MainIndex {
        Context context;
        Intent it;
        public MainIndex(Context context) {
            this.context = context;
            it = new Intent(context, IndexTabActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* toUrl */

        public MainIndex toUrl(Object toUrl) {
            if (toUrl == null) {
                return this;
            }
            it.putExtra("toUrl", toUrl.toString());
            return this;
        }
    }


    /**
     * Builder for "tagedit", which opens UserLabelActivity. There are no named setters.
     */
    public static class Tagedit {
        Context context;
        Intent it;
        public Tagedit(Context context) {
            this.context = context;
            it = new Intent(context, UserLabelActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "grouplist", which opens CircleSortActivity. The setters write "type", "cateId"
     * and "title", and any subset may be left unset.
     */
    public static class Grouplist {
        Context context;
        Intent it;
        public Grouplist(Context context) {
            this.context = context;
            it = new Intent(context, CircleSortActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        /**
         * Null leaves "type" unset. Otherwise the value goes in as text, so an Integer 1 is stored
         * as "1".
         */
        public Grouplist type(Object type) {
            if (type == null) {
                return this;
            }
            it.putExtra("type", type.toString());
            return this;
        }
        /* 分类 */

        public Grouplist cateId(Object cateId) {
            if (cateId == null) {
                return this;
            }
            it.putExtra("cateId", cateId.toString());
            return this;
        }
        /* title */

        public Grouplist title(Object title) {
            if (title == null) {
                return this;
            }
            it.putExtra("title", title.toString());
            return this;
        }
    }


    /**
     * Builder for "topiclistnew", which opens TopicListNewActivity. Its one setter writes "type".
     */
    public static class Topiclistnew {
        Context context;
        Intent it;
        public Topiclistnew(Context context) {
            this.context = context;
            it = new Intent(context, TopicListNewActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public Topiclistnew type(Object type) {
            if (type == null) {
                return this;
            }
            it.putExtra("type", type.toString());
            return this;
        }
    }


    /**
     * Builder for "businessMember", which opens BusinessMemberActivity. Note the mixed key styles:
     * "circle_id" with an underscore and "fid".
     */
    public static class BusinessMember {
        Context context;
        Intent it;
        public BusinessMember(Context context) {
            this.context = context;
            it = new Intent(context, BusinessMemberActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        /**
         * Writes the snake-case key "circle_id". A value set with circleId-style naming elsewhere
         * would not be seen under this key.
         */
        public BusinessMember circle_id(Object circle_id) {
            if (circle_id == null) {
                return this;
            }
            it.putExtra("circle_id", circle_id.toString());
            return this;
        }
        /* id */

        public BusinessMember fid(Object fid) {
            if (fid == null) {
                return this;
            }
            it.putExtra("fid", fid.toString());
            return this;
        }
    }


    /**
     * Builder for "groupMember", which opens GroupMemberActivity, not the
     * AtGroupMemberListActivity reached by "groupMemberListActivity". There are no named setters.
     */
    public static class GroupMember {
        Context context;
        Intent it;
        public GroupMember(Context context) {
            this.context = context;
            it = new Intent(context, GroupMemberActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "pic_pick_album", which opens PicPickAlbumActivity. The loaderVideo flag is
     * stored as text, so Boolean.TRUE becomes "true"; getBooleanExtra on that key returns its
     * default because the stored type is String.
     */
    public static class Pic_pick_album {
        Context context;
        Intent it;
        public Pic_pick_album(Context context) {
            this.context = context;
            it = new Intent(context, PicPickAlbumActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 是否加载视频 */

        public Pic_pick_album loaderVideo(Object loaderVideo) {
            if (loaderVideo == null) {
                return this;
            }
            it.putExtra("loaderVideo", loaderVideo.toString());
            return this;
        }
    }


    /**
     * Builder for "simple_edit", which opens SimpleEditActivity. Every setter stores a String,
     * including the numeric max and the JSON held in commonJsonStr.
     */
    public static class Simple_edit {
        Context context;
        Intent it;
        public Simple_edit(Context context) {
            this.context = context;
            it = new Intent(context, SimpleEditActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        /**
         * An Integer 140 is stored as "140", and the receiver has to parse it back. Null leaves
         * "max" unset.
         */
        public Simple_edit max(Object max) {
            if (max == null) {
                return this;
            }
            it.putExtra("max", max.toString());
            return this;
        }
        /* 内容 */

        public Simple_edit content(Object content) {
            if (content == null) {
                return this;
            }
            it.putExtra("content", content.toString());
            return this;
        }
        /* hint */

        public Simple_edit hint(Object hint) {
            if (hint == null) {
                return this;
            }
            it.putExtra("hint", hint.toString());
            return this;
        }

        /**
         * Stores whatever toString() returns. An org.json JSONObject gives its JSON text, while an
         * arbitrary object gives its default toString form.
         */
        public Simple_edit commonJsonStr(Object commonJsonStr) {
            if (commonJsonStr == null) {
                return this;
            }
            it.putExtra("commonJsonStr", commonJsonStr.toString());
            return this;
        }
        /* 标题 */

        public Simple_edit title(Object title) {
            if (title == null) {
                return this;
            }
            it.putExtra("title", title.toString());
            return this;
        }

        public Simple_edit url(Object url) {
            if (url == null) {
                return this;
            }
            it.putExtra("url", url.toString());
            return this;
        }

        /**
         * "contentKey" is also written by Comment; the two builders fill separate Intents.
         */
        public Simple_edit contentKey(Object contentKey) {
            if (contentKey == null) {
                return this;
            }
            it.putExtra("contentKey", contentKey.toString());
            return this;
        }
    }


    /**
     * Builder for "videoSearch", which opens VideoSearchActivity. There are no named setters.
     */
    public static class VideoSearch {
        Context context;
        Intent it;
        public VideoSearch(Context context) {
            this.context = context;
            it = new Intent(context, VideoSearchActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "search", which opens IndexSearchActivity. "circleSearch" is a different builder
     * that opens SearchActivity.
     */
    public static class Search {
        Context context;
        Intent it;
        public Search(Context context) {
            this.context = context;
            it = new Intent(context, IndexSearchActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        /**
         * The four setters write separate keys, so setting "fid", "circleId" and
         * "punchCardCircleId" together leaves all three on the Intent.
         */
        public Search url(Object url) {
            if (url == null) {
                return this;
            }
            it.putExtra("url", url.toString());
            return this;
        }

        public Search fid(Object fid) {
            if (fid == null) {
                return this;
            }
            it.putExtra("fid", fid.toString());
            return this;
        }

        public Search circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        public Search punchCardCircleId(Object punchCardCircleId) {
            if (punchCardCircleId == null) {
                return this;
            }
            it.putExtra("punchCardCircleId", punchCardCircleId.toString());
            return this;
        }
    }


    /**
     * Builder for "wxBind", which opens WxBindActivity. There are no named setters.
     */
    public static class WxBind {
        Context context;
        Intent it;
        public WxBind(Context context) {
            this.context = context;
            it = new Intent(context, WxBindActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "meet", which opens IndexRunIntoSbActivity. There are no named setters.
     */
    public static class Meet {
        Context context;
        Intent it;
        public Meet(Context context) {
            this.context = context;
            it = new Intent(context, IndexRunIntoSbActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "groupchatindex", which opens GroupChatHomePageActivity. The setters write "id",
     * "name", "des" and "picUrl".
     */
    public static class Groupchatindex {
        Context context;
        Intent it;
        public Groupchatindex(Context context) {
            this.context = context;
            it = new Intent(context, GroupChatHomePageActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* id */

        public Groupchatindex id(Object id) {
            if (id == null) {
                return this;
            }
            it.putExtra("id", id.toString());
            return this;
        }
        /* 群名字 */

        public Groupchatindex name(Object name) {
            if (name == null) {
                return this;
            }
            it.putExtra("name", name.toString());
            return this;
        }
        /* 群描述 */

        public Groupchatindex des(Object des) {
            if (des == null) {
                return this;
            }
            it.putExtra("des", des.toString());
            return this;
        }
        /* picUrl */

        public Groupchatindex picUrl(Object picUrl) {
            if (picUrl == null) {
                return this;
            }
            it.putExtra("picUrl", picUrl.toString());
            return this;
        }
    }


    /**
     * Builder for "chatApply", which opens ChatApplyActivity. There are no named setters.
     */
    public static class ChatApply {
        Context context;
        Intent it;
        public ChatApply(Context context) {
            this.context = context;
            it = new Intent(context, ChatApplyActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for the "NotifyActivity" route. This nested name hides the
     * chat.activity.NotifyActivity screen for the whole of UrlSchemeProxy, which is why that class
     * is always written fully qualified.
     */
    public static class NotifyActivity {
        Context context;
        Intent it;
        public NotifyActivity(Context context) {
            this.context = context;
            // Fully qualified because NotifyActivity here names this builder.
            it = new Intent(context, net.duohuo.magappx.chat.activity.NotifyActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        /**
         * "title" and "code" are stored as Strings. A numeric code such as 3 arrives as "3".
         */
        public NotifyActivity title(Object title) {
            if (title == null) {
                return this;
            }
            it.putExtra("title", title.toString());
            return this;
        }

        public NotifyActivity code(Object code) {
            if (code == null) {
                return this;
            }
            it.putExtra("code", code.toString());
            return this;
        }
    }


    /**
     * Builder for "visitorlist", which opens ResentVisitActivity. There are no named setters.
     */
    public static class Visitorlist {
        Context context;
        Intent it;
        public Visitorlist(Context context) {
            this.context = context;
            it = new Intent(context, ResentVisitActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "fanslist", which opens FansActivity. Followlist writes the same three keys,
     * "fans_count", "action_name" and "user_id", to FollowsActivity.
     */
    public static class Fanslist {
        Context context;
        Intent it;
        public Fanslist(Context context) {
            this.context = context;
            it = new Intent(context, FansActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 粉丝数量 */

        public Fanslist fans_count(Object fans_count) {
            if (fans_count == null) {
                return this;
            }
            it.putExtra("fans_count", fans_count.toString());
            return this;
        }
        /* 操作类型 */

        public Fanslist action_name(Object action_name) {
            if (action_name == null) {
                return this;
            }
            it.putExtra("action_name", action_name.toString());
            return this;
        }
        /* user_id */

        public Fanslist user_id(Object user_id) {
            if (user_id == null) {
                return this;
            }
            it.putExtra("user_id", user_id.toString());
            return this;
        }
    }


    /**
     * Builder for "meetHome", which opens FriendIndexActivity. Its setters write "userId" and
     * "picUrl".
     */
    public static class MeetHome {
        Context context;
        Intent it;
        public MeetHome(Context context) {
            this.context = context;
            it = new Intent(context, FriendIndexActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        /**
         * Null skips the put. A numeric id such as 1001 becomes "1001".
         */
        public MeetHome userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }

        public MeetHome picUrl(Object picUrl) {
            if (picUrl == null) {
                return this;
            }
            it.putExtra("picUrl", picUrl.toString());
            return this;
        }
    }


    /**
     * Builder for "grouplistActivity", which opens the openimui.group GroupListActivity.
     * GroupChatlist opens the imported class of the same simple name.
     */
    public static class GrouplistActivity {
        Context context;
        Intent it;
        public GrouplistActivity(Context context) {
            this.context = context;
            // Fully qualified because the imported GroupListActivity is the chat.activity.group
            // class.
            it = new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "shareCard", which opens ShareCardActivity. It has twelve independent String
     * setters. JsCallNativeShareCard shares the keys "topicHeadBgUrl", "linkUrl" and "des" but
     * targets a different screen.
     */
    public static class ShareCard {
        Context context;
        Intent it;
        public ShareCard(Context context) {
            this.context = context;
            it = new Intent(context, ShareCardActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 头部背景 */

        public ShareCard topicHeadBgUrl(Object topicHeadBgUrl) {
            if (topicHeadBgUrl == null) {
                return this;
            }
            it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
            return this;
        }
        /* 头部图片 */

        public ShareCard topicHeadUrl(Object topicHeadUrl) {
            if (topicHeadUrl == null) {
                return this;
            }
            it.putExtra("topicHeadUrl", topicHeadUrl.toString());
            return this;
        }
        /* 话题标题 */

        public ShareCard topicTitle(Object topicTitle) {
            if (topicTitle == null) {
                return this;
            }
            it.putExtra("topicTitle", topicTitle.toString());
            return this;
        }
        /* 活动规则说明 */

        public ShareCard activityRules(Object activityRules) {
            if (activityRules == null) {
                return this;
            }
            it.putExtra("activityRules", activityRules.toString());
            return this;
        }
        /* 链接地址 */

        public ShareCard linkUrl(Object linkUrl) {
            if (linkUrl == null) {
                return this;
            }
            it.putExtra("linkUrl", linkUrl.toString());
            return this;
        }
        /* 描述 */

        public ShareCard des(Object des) {
            if (des == null) {
                return this;
            }
            it.putExtra("des", des.toString());
            return this;
        }
        /* 关联话题 */

        public ShareCard topicTag(Object topicTag) {
            if (topicTag == null) {
                return this;
            }
            it.putExtra("topicTag", topicTag.toString());
            return this;
        }

        /**
         * "userTag", "groupIconSrc" and "userId" follow the same null-skip, toString rule as the
         * setters above.
         */
        public ShareCard userTag(Object userTag) {
            if (userTag == null) {
                return this;
            }
            it.putExtra("userTag", userTag.toString());
            return this;
        }

        public ShareCard groupIconSrc(Object groupIconSrc) {
            if (groupIconSrc == null) {
                return this;
            }
            it.putExtra("groupIconSrc", groupIconSrc.toString());
            return this;
        }

        public ShareCard userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }
        /* 认证标识 */

        public ShareCard certPicUrl(Object certPicUrl) {
            if (certPicUrl == null) {
                return this;
            }
            it.putExtra("certPicUrl", certPicUrl.toString());
            return this;
        }
        /* 名片上勋章标识 */

        public ShareCard medalPicUrl(Object medalPicUrl) {
            if (medalPicUrl == null) {
                return this;
            }
            it.putExtra("medalPicUrl", medalPicUrl.toString());
            return this;
        }
    }


    /**
     * Builder for "usersearch", which opens SearchPeopleActivity. "contactIndex" opens
     * SearchPeopleIndexActivity.
     */
    public static class Usersearch {
        Context context;
        Intent it;
        public Usersearch(Context context) {
            this.context = context;
            it = new Intent(context, SearchPeopleActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "user_tools", which opens UserToolActivity. "toollist" opens ToolsActivity.
     */
    public static class User_tools {
        Context context;
        Intent it;
        public User_tools(Context context) {
            this.context = context;
            it = new Intent(context, UserToolActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "showInfodetail", which opens ShowInfoActivity. BusinessInfo writes the same
     * "typeShare" key to its own target.
     */
    public static class ShowInfodetail {
        Context context;
        Intent it;
        public ShowInfodetail(Context context) {
            this.context = context;
            it = new Intent(context, ShowInfoActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ShowInfodetail typeShare(Object typeShare) {
            if (typeShare == null) {
                return this;
            }
            it.putExtra("typeShare", typeShare.toString());
            return this;
        }
    }


    /**
     * Builder for "assistant", which opens CommunityAssistantActivity. The setters write "id",
     * "name", "type" and "menu". CommunityInfo refers to the same entity through the key
     * "assistantId".
     */
    public static class Assistant {
        Context context;
        Intent it;
        public Assistant(Context context) {
            this.context = context;
            it = new Intent(context, CommunityAssistantActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* id */

        public Assistant id(Object id) {
            if (id == null) {
                return this;
            }
            it.putExtra("id", id.toString());
            return this;
        }
        /* name */

        public Assistant name(Object name) {
            if (name == null) {
                return this;
            }
            it.putExtra("name", name.toString());
            return this;
        }

        /**
         * "type" and "menu" have no null-free default. If left unset, the key is absent and the
         * receiver sees whatever its getter returns for a missing key.
         */
        public Assistant type(Object type) {
            if (type == null) {
                return this;
            }
            it.putExtra("type", type.toString());
            return this;
        }

        public Assistant menu(Object menu) {
            if (menu == null) {
                return this;
            }
            it.putExtra("menu", menu.toString());
            return this;
        }
    }


    /**
     * Builder for "filter_activity", which opens FilterActivity. Two of its values are JSON
     * carried as plain Strings.
     */
    public static class Filter_activity {
        Context context;
        Intent it;
        public Filter_activity(Context context) {
            this.context = context;
            it = new Intent(context, FilterActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public Filter_activity fid(Object fid) {
            if (fid == null) {
                return this;
            }
            it.putExtra("fid", fid.toString());
            return this;
        }

        /**
         * Lower-case "sortid" here; ThreadPost writes "sortId". Extra keys are case-sensitive.
         */
        public Filter_activity sortid(Object sortid) {
            if (sortid == null) {
                return this;
            }
            it.putExtra("sortid", sortid.toString());
            return this;
        }

        /**
         * firstJsonStr and secondJsonStr are stored through toString(). Passing an already
         * serialised String keeps it exactly, while other objects give their own toString text.
         */
        public Filter_activity firstJsonStr(Object firstJsonStr) {
            if (firstJsonStr == null) {
                return this;
            }
            it.putExtra("firstJsonStr", firstJsonStr.toString());
            return this;
        }

        public Filter_activity secondJsonStr(Object secondJsonStr) {
            if (secondJsonStr == null) {
                return this;
            }
            it.putExtra("secondJsonStr", secondJsonStr.toString());
            return this;
        }
    }


    /**
     * Builder for "search_topic", which opens SearchTopicActivity. "topicsearch" opens
     * AllTopicSearchActivity instead.
     */
    public static class Search_topic {
        Context context;
        Intent it;
        public Search_topic(Context context) {
            this.context = context;
            it = new Intent(context, SearchTopicActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 圈子id */

        public Search_topic circle_id(Object circle_id) {
            if (circle_id == null) {
                return this;
            }
            it.putExtra("circle_id", circle_id.toString());
            return this;
        }

        public Search_topic user_id(Object user_id) {
            if (user_id == null) {
                return this;
            }
            it.putExtra("user_id", user_id.toString());
            return this;
        }

        public Search_topic mark(Object mark) {
            if (mark == null) {
                return this;
            }
            it.putExtra("mark", mark.toString());
            return this;
        }

        /**
         * isInput is stored as text, so true becomes "true" and must be read as a String.
         */
        public Search_topic isInput(Object isInput) {
            if (isInput == null) {
                return this;
            }
            it.putExtra("isInput", isInput.toString());
            return this;
        }
    }


    /**
     * Builder for "onSiteLetter", which opens OnSiteLetterActivity. There are no named setters.
     */
    public static class OnSiteLetter {
        Context context;
        Intent it;
        public OnSiteLetter(Context context) {
            this.context = context;
            it = new Intent(context, OnSiteLetterActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "chatRoomlist", which opens ChatRoomListActivity. There are no named setters.
     */
    public static class ChatRoomlist {
        Context context;
        Intent it;
        public ChatRoomlist(Context context) {
            this.context = context;
            it = new Intent(context, ChatRoomListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "meetRank", which opens MeetRankListActivity. There are no named setters.
     */
    public static class MeetRank {
        Context context;
        Intent it;
        public MeetRank(Context context) {
            this.context = context;
            it = new Intent(context, MeetRankListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "clockInRemind", which opens ClockInRemindActivity. Its setters write "circleId"
     * and "remindtime", both as Strings.
     */
    public static class ClockInRemind {
        Context context;
        Intent it;
        public ClockInRemind(Context context) {
            this.context = context;
            it = new Intent(context, ClockInRemindActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 打卡圈子id */

        public ClockInRemind circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }
        /* 打卡提醒时间 */

        public ClockInRemind remindtime(Object remindtime) {
            if (remindtime == null) {
                return this;
            }
            it.putExtra("remindtime", remindtime.toString());
            return this;
        }
    }


    /**
     * Builder for "xygBusinessCircle", which opens XinyuegouListAcitivity. Its setters write "fid"
     * and "circleId".
     */
    public static class XygBusinessCircle {
        Context context;
        Intent it;
        public XygBusinessCircle(Context context) {
            this.context = context;
            it = new Intent(context, XinyuegouListAcitivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* id */

        public XygBusinessCircle fid(Object fid) {
            if (fid == null) {
                return this;
            }
            it.putExtra("fid", fid.toString());
            return this;
        }
        /* circleId */

        public XygBusinessCircle circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }
    }


    /**
     * Builder for "showAllTopics", which opens ShowAllTopicsActivity. Topiclist writes the same
     * four keys but opens ShowAllTopicActivity, whose name differs by one letter.
     */
    public static class ShowAllTopics {
        Context context;
        Intent it;
        public ShowAllTopics(Context context) {
            this.context = context;
            it = new Intent(context, ShowAllTopicsActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 圈子id */

        public ShowAllTopics circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }
        /* userId */

        public ShowAllTopics userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }
        /* isAllTopic */

        public ShowAllTopics isAllTopic(Object isAllTopic) {
            if (isAllTopic == null) {
                return this;
            }
            it.putExtra("isAllTopic", isAllTopic.toString());
            return this;
        }
        /* isMyTopic */

        public ShowAllTopics isMyTopic(Object isMyTopic) {
            if (isMyTopic == null) {
                return this;
            }
            it.putExtra("isMyTopic", isMyTopic.toString());
            return this;
        }
    }


    /**
     * Builder for "topicsearch", which opens AllTopicSearchActivity. There are no named setters.
     */
    public static class Topicsearch {
        Context context;
        Intent it;
        public Topicsearch(Context context) {
            this.context = context;
            it = new Intent(context, AllTopicSearchActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "systemRemind", which opens SystemRemindActivity. There are no named setters.
     */
    public static class SystemRemind {
        Context context;
        Intent it;
        public SystemRemind(Context context) {
            this.context = context;
            it = new Intent(context, SystemRemindActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "groupchatapplylist", which opens JoinGroupApplysActivity. Its one setter writes
     * "groupId".
     */
    public static class Groupchatapplylist {
        Context context;
        Intent it;
        public Groupchatapplylist(Context context) {
            this.context = context;
            it = new Intent(context, JoinGroupApplysActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* groupId */

        public Groupchatapplylist groupId(Object groupId) {
            if (groupId == null) {
                return this;
            }
            it.putExtra("groupId", groupId.toString());
            return this;
        }
    }


    /**
     * Builder for "cardlist", which opens CardlistActivity. There are no named setters.
     */
    public static class Cardlist {
        Context context;
        Intent it;
        public Cardlist(Context context) {
            this.context = context;
            it = new Intent(context, CardlistActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "groupBlack", which opens GroupBlackListActivity. There are no named setters.
     */
    public static class GroupBlack {
        Context context;
        Intent it;
        public GroupBlack(Context context) {
            this.context = context;
            it = new Intent(context, GroupBlackListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "groupChatCreate", which opens CreateGroupActivity. Both numbers are stored as
     * text, so a createMax of 5 with a groupsCount of 2 arrives as "5" and "2".
     */
    public static class GroupChatCreate {
        Context context;
        Intent it;
        public GroupChatCreate(Context context) {
            this.context = context;
            it = new Intent(context, CreateGroupActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public GroupChatCreate createMax(Object createMax) {
            if (createMax == null) {
                return this;
            }
            it.putExtra("createMax", createMax.toString());
            return this;
        }

        public GroupChatCreate groupsCount(Object groupsCount) {
            if (groupsCount == null) {
                return this;
            }
            it.putExtra("groupsCount", groupsCount.toString());
            return this;
        }
    }


    /**
     * Builder for "mysticalPerson", which opens MysticalPersonActivity. Its setters write
     * "userId", "isRemind" and "itemPosition".
     */
    public static class MysticalPerson {
        Context context;
        Intent it;
        public MysticalPerson(Context context) {
            this.context = context;
            it = new Intent(context, MysticalPersonActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public MysticalPerson userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }

        public MysticalPerson isRemind(Object isRemind) {
            if (isRemind == null) {
                return this;
            }
            it.putExtra("isRemind", isRemind.toString());
            return this;
        }

        /**
         * An int position is boxed and then turned into text, so 0 becomes "0" rather than being
         * dropped. Only null skips the put.
         */
        public MysticalPerson itemPosition(Object itemPosition) {
            if (itemPosition == null) {
                return this;
            }
            it.putExtra("itemPosition", itemPosition.toString());
            return this;
        }
    }


    /**
     * Builder for "announcementEdit", which opens GroupAnnouncementEditActivity. Its setters write
     * "group_id" and "group_announcement".
     */
    public static class AnnouncementEdit {
        Context context;
        Intent it;
        public AnnouncementEdit(Context context) {
            this.context = context;
            it = new Intent(context, GroupAnnouncementEditActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* group_id */

        public AnnouncementEdit group_id(Object group_id) {
            if (group_id == null) {
                return this;
            }
            it.putExtra("group_id", group_id.toString());
            return this;
        }
        /* group_announcement */

        public AnnouncementEdit group_announcement(Object group_announcement) {
            if (group_announcement == null) {
                return this;
            }
            it.putExtra("group_announcement", group_announcement.toString());
            return this;
        }
    }


    /**
     * Builder for "groupInfoCheck", which opens GroupInfoCheckActivity. Its one setter writes
     * "id".
     */
    public static class GroupInfoCheck {
        Context context;
        Intent it;
        public GroupInfoCheck(Context context) {
            this.context = context;
            it = new Intent(context, GroupInfoCheckActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* id */

        public GroupInfoCheck id(Object id) {
            if (id == null) {
                return this;
            }
            it.putExtra("id", id.toString());
            return this;
        }
    }


    /**
     * Builder for "systemNotify", which opens SystemNotifyActivity. There are no named setters.
     */
    public static class SystemNotify {
        Context context;
        Intent it;
        public SystemNotify(Context context) {
            this.context = context;
            it = new Intent(context, SystemNotifyActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "groupMemberListActivity", which opens AtGroupMemberListActivity. Its setters
     * write "group_id" and "isManager".
     */
    public static class GroupMemberListActivity {
        Context context;
        Intent it;
        public GroupMemberListActivity(Context context) {
            this.context = context;
            it = new Intent(context, AtGroupMemberListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 传group_id */

        public GroupMemberListActivity group_id(Object group_id) {
            if (group_id == null) {
                return this;
            }
            it.putExtra("group_id", group_id.toString());
            return this;
        }

        /**
         * isManager is stored as text such as "true", not as a boolean extra.
         */
        public GroupMemberListActivity isManager(Object isManager) {
            if (isManager == null) {
                return this;
            }
            it.putExtra("isManager", isManager.toString());
            return this;
        }
    }


    /**
     * Builder for "longcontentPost", which opens LongContentPostAcitivity. "predata" and "jumpTo"
     * are also written by ThreadPost, ThreadSort and ShowPost, each on its own Intent.
     */
    public static class LongcontentPost {
        Context context;
        Intent it;
        public LongcontentPost(Context context) {
            this.context = context;
            it = new Intent(context, LongContentPostAcitivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public LongcontentPost circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        public LongcontentPost title(Object title) {
            if (title == null) {
                return this;
            }
            it.putExtra("title", title.toString());
            return this;
        }

        public LongcontentPost topicTitle(Object topicTitle) {
            if (topicTitle == null) {
                return this;
            }
            it.putExtra("topicTitle", topicTitle.toString());
            return this;
        }

        public LongcontentPost predata(Object predata) {
            if (predata == null) {
                return this;
            }
            it.putExtra("predata", predata.toString());
            return this;
        }

        public LongcontentPost jumpTo(Object jumpTo) {
            if (jumpTo == null) {
                return this;
            }
            it.putExtra("jumpTo", jumpTo.toString());
            return this;
        }
    }


    /**
     * Builder for "phoneBind", which opens PhoneBindActivity. "phoneToBind" opens
     * ChangePhoneActivity instead.
     */
    public static class PhoneBind {
        Context context;
        Intent it;
        public PhoneBind(Context context) {
            this.context = context;
            it = new Intent(context, PhoneBindActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 类型 */

        public PhoneBind type(Object type) {
            if (type == null) {
                return this;
            }
            it.putExtra("type", type.toString());
            return this;
        }

        /**
         * "key" and "value" are ordinary extra names here. They are not forwarded to data(), and
         * the names have no special meaning to Intent.
         */
        public PhoneBind key(Object key) {
            if (key == null) {
                return this;
            }
            it.putExtra("key", key.toString());
            return this;
        }

        public PhoneBind value(Object value) {
            if (value == null) {
                return this;
            }
            it.putExtra("value", value.toString());
            return this;
        }
    }


    /**
     * Builder for "letterChat", which opens LetterChatActivity. Its setters write "uid" and
     * "name".
     */
    public static class LetterChat {
        Context context;
        Intent it;
        public LetterChat(Context context) {
            this.context = context;
            it = new Intent(context, LetterChatActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public LetterChat uid(Object uid) {
            if (uid == null) {
                return this;
            }
            it.putExtra("uid", uid.toString());
            return this;
        }

        public LetterChat name(Object name) {
            if (name == null) {
                return this;
            }
            it.putExtra("name", name.toString());
            return this;
        }
    }


    /**
     * Builder for "chat", which opens ChatView as an Activity. Its one setter writes "type".
     */
    public static class Chat {
        Context context;
        Intent it;
        public Chat(Context context) {
            this.context = context;
            it = new Intent(context, ChatView.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public Chat type(Object type) {
            if (type == null) {
                return this;
            }
            it.putExtra("type", type.toString());
            return this;
        }
    }


    /**
     * Builder for "draftlist", which opens DraftBoxActivity. There are no named setters.
     */
    public static class Draftlist {
        Context context;
        Intent it;
        public Draftlist(Context context) {
            this.context = context;
            it = new Intent(context, DraftBoxActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "contactIndex", which opens SearchPeopleIndexActivity. There are no named
     * setters.
     */
    public static class ContactIndex {
        Context context;
        Intent it;
        public ContactIndex(Context context) {
            this.context = context;
            it = new Intent(context, SearchPeopleIndexActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "image_zoom", which opens ImageZoomActivity. Its setters write "file", "topath"
     * and "compress", all as Strings. A java.io.File passed in is stored as its path text, since
     * File.toString returns the path.
     */
    public static class Image_zoom {
        Context context;
        Intent it;
        public Image_zoom(Context context) {
            this.context = context;
            it = new Intent(context, ImageZoomActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 地址 */

        public Image_zoom file(Object file) {
            if (file == null) {
                return this;
            }
            it.putExtra("file", file.toString());
            return this;
        }
        /* 保存路径 */

        public Image_zoom topath(Object topath) {
            if (topath == null) {
                return this;
            }
            it.putExtra("topath", topath.toString());
            return this;
        }
        /* 是否要进行压缩选择 */

        public Image_zoom compress(Object compress) {
            if (compress == null) {
                return this;
            }
            it.putExtra("compress", compress.toString());
            return this;
        }
    }


    /**
     * Builder for "qqBind", which opens QQBindActivity. There are no named setters.
     */
    public static class QqBind {
        Context context;
        Intent it;
        public QqBind(Context context) {
            this.context = context;
            it = new Intent(context, QQBindActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "groupQRcode", which opens GroupQRcodeActivity. The group id key here is all
     * lower case, "groupid".
     */
    public static class GroupQRcode {
        Context context;
        Intent it;
        public GroupQRcode(Context context) {
            this.context = context;
            it = new Intent(context, GroupQRcodeActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public GroupQRcode groupid(Object groupid) {
            if (groupid == null) {
                return this;
            }
            it.putExtra("groupid", groupid.toString());
            return this;
        }
        /* 二维码url */

        public GroupQRcode qrcode_url(Object qrcode_url) {
            if (qrcode_url == null) {
                return this;
            }
            it.putExtra("qrcode_url", qrcode_url.toString());
            return this;
        }
    }


    /**
     * Builder for "login", which opens LoginActivity. "accountType" is the same key RegisterPhone
     * writes.
     */
    public static class Login {
        Context context;
        Intent it;
        public Login(Context context) {
            this.context = context;
            it = new Intent(context, LoginActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 账号类型 */

        public Login accountType(Object accountType) {
            if (accountType == null) {
                return this;
            }
            it.putExtra("accountType", accountType.toString());
            return this;
        }
    }


    /**
     * Builder for "registerPhone", which opens RegisterPhoneActivity. It has nine independent
     * String setters; keys left unset are absent from the Intent.
     */
    public static class RegisterPhone {
        Context context;
        Intent it;
        public RegisterPhone(Context context) {
            this.context = context;
            it = new Intent(context, RegisterPhoneActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 注册类型 */

        public RegisterPhone type(Object type) {
            if (type == null) {
                return this;
            }
            it.putExtra("type", type.toString());
            return this;
        }
        /* qqWx 类型 */

        public RegisterPhone qqWx(Object qqWx) {
            if (qqWx == null) {
                return this;
            }
            it.putExtra("qqWx", qqWx.toString());
            return this;
        }
        /* 唯一ID */

        public RegisterPhone openid(Object openid) {
            if (openid == null) {
                return this;
            }
            it.putExtra("openid", openid.toString());
            return this;
        }
        /* 唯一验证token */

        public RegisterPhone accessToken(Object accessToken) {
            if (accessToken == null) {
                return this;
            }
            it.putExtra("accessToken", accessToken.toString());
            return this;
        }
        /* account */

        public RegisterPhone account(Object account) {
            if (account == null) {
                return this;
            }
            it.putExtra("account", account.toString());
            return this;
        }
        /* password */

        public RegisterPhone password(Object password) {
            if (password == null) {
                return this;
            }
            it.putExtra("password", password.toString());
            return this;
        }
        /* 账号类型 */

        public RegisterPhone accountType(Object accountType) {
            if (accountType == null) {
                return this;
            }
            it.putExtra("accountType", accountType.toString());
            return this;
        }
        /* 用户名 */

        public RegisterPhone name(Object name) {
            if (name == null) {
                return this;
            }
            it.putExtra("name", name.toString());
            return this;
        }
        /* 头像地址 */

        public RegisterPhone heardUrl(Object heardUrl) {
            if (heardUrl == null) {
                return this;
            }
            it.putExtra("heardUrl", heardUrl.toString());
            return this;
        }
    }


    /**
     * Builder for "rollingNotice", which opens RollingNoticeActivity. Its one setter writes
     * "catId".
     */
    public static class RollingNotice {
        Context context;
        Intent it;
        public RollingNotice(Context context) {
            this.context = context;
            it = new Intent(context, RollingNoticeActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 分类 ID */

        public RollingNotice catId(Object catId) {
            if (catId == null) {
                return this;
            }
            it.putExtra("catId", catId.toString());
            return this;
        }
    }


    /**
     * Builder for "addAccountLogin", which opens AddAccountLoginActivity. There are no named
     * setters.
     */
    public static class AddAccountLogin {
        Context context;
        Intent it;
        public AddAccountLogin(Context context) {
            this.context = context;
            it = new Intent(context, AddAccountLoginActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for the Activity side of "topicContentList", which always opens
     * ShowTopicContentListActivity. Its setter writes "topicId".
     */
    public static class TopicContentList {
        Context context;
        Intent it;
        public TopicContentList(Context context) {
            this.context = context;
            it = new Intent(context, ShowTopicContentListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* id */

        public TopicContentList topicId(Object topicId) {
            if (topicId == null) {
                return this;
            }
            it.putExtra("topicId", topicId.toString());
            return this;
        }
    }


    /**
     * Builder for "toollist", which opens ToolsActivity. There are no named setters.
     */
    public static class Toollist {
        Context context;
        Intent it;
        public Toollist(Context context) {
            this.context = context;
            it = new Intent(context, ToolsActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "atFans", which opens AtFansActivity. Its one setter writes "user_id".
     */
    public static class AtFans {
        Context context;
        Intent it;
        public AtFans(Context context) {
            this.context = context;
            it = new Intent(context, AtFansActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 用户id */

        public AtFans user_id(Object user_id) {
            if (user_id == null) {
                return this;
            }
            it.putExtra("user_id", user_id.toString());
            return this;
        }
    }


    /**
     * Builder for "accountSecurity", which opens AccountSecurityActivity. There are no named
     * setters.
     */
    public static class AccountSecurity {
        Context context;
        Intent it;
        public AccountSecurity(Context context) {
            this.context = context;
            it = new Intent(context, AccountSecurityActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "jsCallNativeShareCard", which opens JsCallNativeShareCardActivity. Its setters
     * write "naviTitle", "tips", "topicHeadBgUrl", "linkUrl", "des" and "mShareStr".
     */
    public static class JsCallNativeShareCard {
        Context context;
        Intent it;
        public JsCallNativeShareCard(Context context) {
            this.context = context;
            it = new Intent(context, JsCallNativeShareCardActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public JsCallNativeShareCard naviTitle(Object naviTitle) {
            if (naviTitle == null) {
                return this;
            }
            it.putExtra("naviTitle", naviTitle.toString());
            return this;
        }

        public JsCallNativeShareCard tips(Object tips) {
            if (tips == null) {
                return this;
            }
            it.putExtra("tips", tips.toString());
            return this;
        }

        public JsCallNativeShareCard topicHeadBgUrl(Object topicHeadBgUrl) {
            if (topicHeadBgUrl == null) {
                return this;
            }
            it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
            return this;
        }

        public JsCallNativeShareCard linkUrl(Object linkUrl) {
            if (linkUrl == null) {
                return this;
            }
            it.putExtra("linkUrl", linkUrl.toString());
            return this;
        }

        public JsCallNativeShareCard des(Object des) {
            if (des == null) {
                return this;
            }
            it.putExtra("des", des.toString());
            return this;
        }

        /**
         * The key really is "mShareStr", with the leading m, and the receiver has to use that
         * exact string.
         */
        public JsCallNativeShareCard mShareStr(Object mShareStr) {
            if (mShareStr == null) {
                return this;
            }
            it.putExtra("mShareStr", mShareStr.toString());
            return this;
        }
    }


    /**
     * Builder for "videoAlbumList", which opens AllVideoAlbumActivity. There are no named setters.
     */
    public static class VideoAlbumList {
        Context context;
        Intent it;
        public VideoAlbumList(Context context) {
            this.context = context;
            it = new Intent(context, AllVideoAlbumActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "history", which opens BrowseRecordsActivity. Video history is the separate
     * "videoHistory" route.
     */
    public static class History {
        Context context;
        Intent it;
        public History(Context context) {
            this.context = context;
            it = new Intent(context, BrowseRecordsActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "cardwallet", which opens CardPackageActivity. Its setters write "type" and
     * "from".
     */
    public static class Cardwallet {
        Context context;
        Intent it;
        public Cardwallet(Context context) {
            this.context = context;
            it = new Intent(context, CardPackageActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public Cardwallet type(Object type) {
            if (type == null) {
                return this;
            }
            it.putExtra("type", type.toString());
            return this;
        }
        
        public Cardwallet from(Object from) {
            if (from == null) {
                return this;
            }
            it.putExtra("from", from.toString());
            return this;
        }
    }


    /**
     * Builder for "animateList", which opens AnimateListActivity. Its one setter writes "topicId".
     */
    public static class AnimateList {
        Context context;
        Intent it;
        public AnimateList(Context context) {
            this.context = context;
            it = new Intent(context, AnimateListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 话题id */

        public AnimateList topicId(Object topicId) {
            if (topicId == null) {
                return this;
            }
            it.putExtra("topicId", topicId.toString());
            return this;
        }
    }


    /**
     * Builder for "lookPicture", which opens LookPictureActivity. There are no named setters.
     */
    public static class LookPicture {
        Context context;
        Intent it;
        public LookPicture(Context context) {
            this.context = context;
            it = new Intent(context, LookPictureActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "seniorShortVideo", which opens ShotVideoActivity. It writes the same
     * "uploadType" key as VideoRecord, which opens VideoRecordActivity.
     */
    public static class SeniorShortVideo {
        Context context;
        Intent it;
        public SeniorShortVideo(Context context) {
            this.context = context;
            it = new Intent(context, ShotVideoActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public SeniorShortVideo uploadType(Object uploadType) {
            if (uploadType == null) {
                return this;
            }
            it.putExtra("uploadType", uploadType.toString());
            return this;
        }
    }


    /**
     * Builder for "sendApply", which opens SendApplyActivity. Its setters write "title", "content"
     * and "des".
     */
    public static class SendApply {
        Context context;
        Intent it;
        public SendApply(Context context) {
            this.context = context;
            it = new Intent(context, SendApplyActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 标题 */

        public SendApply title(Object title) {
            if (title == null) {
                return this;
            }
            it.putExtra("title", title.toString());
            return this;
        }
        /* 内容 */

        public SendApply content(Object content) {
            if (content == null) {
                return this;
            }
            it.putExtra("content", content.toString());
            return this;
        }
        /* 描述 */

        public SendApply des(Object des) {
            if (des == null) {
                return this;
            }
            it.putExtra("des", des.toString());
            return this;
        }
    }


    /**
     * Builder for "userSharePost", which opens UserReplyActivity. There are no named setters.
     */
    public static class UserSharePost {
        Context context;
        Intent it;
        public UserSharePost(Context context) {
            this.context = context;
            it = new Intent(context, UserReplyActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "comment", which opens CommentActivity. Its setters write "postUrl",
     * "contentKey", "picsKey" and "hint".
     */
    public static class Comment {
        Context context;
        Intent it;
        public Comment(Context context) {
            this.context = context;
            it = new Intent(context, CommentActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 发表评论地址 */

        public Comment postUrl(Object postUrl) {
            if (postUrl == null) {
                return this;
            }
            it.putExtra("postUrl", postUrl.toString());
            return this;
        }
        /* 评论内容key */

        public Comment contentKey(Object contentKey) {
            if (contentKey == null) {
                return this;
            }
            it.putExtra("contentKey", contentKey.toString());
            return this;
        }
        /* 评论图片key */

        public Comment picsKey(Object picsKey) {
            if (picsKey == null) {
                return this;
            }
            it.putExtra("picsKey", picsKey.toString());
            return this;
        }
        /* 输入提示内容 */

        public Comment hint(Object hint) {
            if (hint == null) {
                return this;
            }
            it.putExtra("hint", hint.toString());
            return this;
        }
    }


    /**
     * Builder for the Activity side of "activitylist", which opens AllFindActivity. There are no
     * named setters.
     */
    public static class Activitylist {
        Context context;
        Intent it;
        public Activitylist(Context context) {
            this.context = context;
            it = new Intent(context, AllFindActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "finduserlist", which opens LabelSearchUserActivity. Findtaglist uses
     * "tag_group_id" instead of "tag_id" and opens InterestSearchUserActivity.
     */
    public static class Finduserlist {
        Context context;
        Intent it;
        public Finduserlist(Context context) {
            this.context = context;
            it = new Intent(context, LabelSearchUserActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public Finduserlist tag_id(Object tag_id) {
            if (tag_id == null) {
                return this;
            }
            it.putExtra("tag_id", tag_id.toString());
            return this;
        }
        
        public Finduserlist type(Object type) {
            if (type == null) {
                return this;
            }
            it.putExtra("type", type.toString());
            return this;
        }
    }


    /**
     * Builder for "videoHistory", which opens WatchVideoRecordActivity. There are no named
     * setters.
     */
    public static class VideoHistory {
        Context context;
        Intent it;
        public VideoHistory(Context context) {
            this.context = context;
            it = new Intent(context, WatchVideoRecordActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "allCoupon", which opens AllCouponActivity. Its setters write "circleId" and
     * "userId".
     */
    public static class AllCoupon {
        Context context;
        Intent it;
        public AllCoupon(Context context) {
            this.context = context;
            it = new Intent(context, AllCouponActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public AllCoupon circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }
        /* userId */

        public AllCoupon userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }
    }


    /**
     * Builder for "phoneToBind", which opens ChangePhoneActivity. Its one setter writes "code".
     */
    public static class PhoneToBind {
        Context context;
        Intent it;
        public PhoneToBind(Context context) {
            this.context = context;
            it = new Intent(context, ChangePhoneActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public PhoneToBind code(Object code) {
            if (code == null) {
                return this;
            }
            it.putExtra("code", code.toString());
            return this;
        }
    }


    /**
     * Builder for "businessInfo", which opens BusinessInfoActivity. Its one setter writes
     * "typeShare".
     */
    public static class BusinessInfo {
        Context context;
        Intent it;
        public BusinessInfo(Context context) {
            this.context = context;
            it = new Intent(context, BusinessInfoActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public BusinessInfo typeShare(Object typeShare) {
            if (typeShare == null) {
                return this;
            }
            it.putExtra("typeShare", typeShare.toString());
            return this;
        }
    }


    /**
     * Builder for "clockInTask", which opens ClockInTaskActivity. Its setters write "typeV" and
     * "circleId".
     */
    public static class ClockInTask {
        Context context;
        Intent it;
        public ClockInTask(Context context) {
            this.context = context;
            it = new Intent(context, ClockInTaskActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 类型 */

        public ClockInTask typeV(Object typeV) {
            if (typeV == null) {
                return this;
            }
            it.putExtra("typeV", typeV.toString());
            return this;
        }
        /* 打卡圈子id */

        public ClockInTask circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }
    }


    /**
     * Builder for "threadMember", which opens ThreadMemberActivity. Its setters write "circle_id"
     * and "fid".
     */
    public static class ThreadMember {
        Context context;
        Intent it;
        public ThreadMember(Context context) {
            this.context = context;
            it = new Intent(context, ThreadMemberActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ThreadMember circle_id(Object circle_id) {
            if (circle_id == null) {
                return this;
            }
            it.putExtra("circle_id", circle_id.toString());
            return this;
        }

        public ThreadMember fid(Object fid) {
            if (fid == null) {
                return this;
            }
            it.putExtra("fid", fid.toString());
            return this;
        }
    }


    /**
     * Builder for "mutualConcern", which opens MutualConcernActivity. There are no named setters.
     */
    public static class MutualConcern {
        Context context;
        Intent it;
        public MutualConcern(Context context) {
            this.context = context;
            it = new Intent(context, MutualConcernActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "businessCircle", which opens BusinessListActivity, not the
     * BusinessCircleActivity opened by "business_circle". Its setters write "circleId" and "fid".
     */
    public static class BusinessCircle {
        Context context;
        Intent it;
        public BusinessCircle(Context context) {
            this.context = context;
            it = new Intent(context, BusinessListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* 商圈ID */

        public BusinessCircle circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }
        /* fid */

        public BusinessCircle fid(Object fid) {
            if (fid == null) {
                return this;
            }
            it.putExtra("fid", fid.toString());
            return this;
        }
    }


    /**
     * Builder for "threadInfo", which opens ThreadInfoActivity. There are no named setters.
     */
    public static class ThreadInfo {
        Context context;
        Intent it;
        public ThreadInfo(Context context) {
            this.context = context;
            it = new Intent(context, ThreadInfoActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "friendTimeline", which opens FriendDynamicActivity. Its setters write "userId"
     * and "title".
     */
    public static class FriendTimeline {
        Context context;
        Intent it;
        public FriendTimeline(Context context) {
            this.context = context;
            it = new Intent(context, FriendDynamicActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public FriendTimeline userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }

        public FriendTimeline title(Object title) {
            if (title == null) {
                return this;
            }
            it.putExtra("title", title.toString());
            return this;
        }
    }


    /**
     * Builder for "threadPost", which opens ThreadPostActivity. It has eight independent String
     * setters. ThreadSort writes four of the same keys for ThreadSortActivity.
     */
    public static class ThreadPost {
        Context context;
        Intent it;
        public ThreadPost(Context context) {
            this.context = context;
            it = new Intent(context, ThreadPostActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ThreadPost name(Object name) {
            if (name == null) {
                return this;
            }
            it.putExtra("name", name.toString());
            return this;
        }

        public ThreadPost circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        public ThreadPost fid(Object fid) {
            if (fid == null) {
                return this;
            }
            it.putExtra("fid", fid.toString());
            return this;
        }
        /* 预先带的信息 */

        public ThreadPost predata(Object predata) {
            if (predata == null) {
                return this;
            }
            it.putExtra("predata", predata.toString());
            return this;
        }

        /**
         * Camel-case "sortId" here, while Filter_activity writes "sortid". The case has to match
         * the receiver.
         */
        public ThreadPost sortId(Object sortId) {
            if (sortId == null) {
                return this;
            }
            it.putExtra("sortId", sortId.toString());
            return this;
        }

        public ThreadPost showSort(Object showSort) {
            if (showSort == null) {
                return this;
            }
            it.putExtra("showSort", showSort.toString());
            return this;
        }

        public ThreadPost typeId(Object typeId) {
            if (typeId == null) {
                return this;
            }
            it.putExtra("typeId", typeId.toString());
            return this;
        }

        public ThreadPost jumpTo(Object jumpTo) {
            if (jumpTo == null) {
                return this;
            }
            it.putExtra("jumpTo", jumpTo.toString());
            return this;
        }
    }


    /**
     * Builder for "findtaglist", which opens InterestSearchUserActivity. Its setters write
     * "tag_group_id" and "type".
     */
    public static class Findtaglist {
        Context context;
        Intent it;
        public Findtaglist(Context context) {
            this.context = context;
            it = new Intent(context, InterestSearchUserActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public Findtaglist tag_group_id(Object tag_group_id) {
            if (tag_group_id == null) {
                return this;
            }
            it.putExtra("tag_group_id", tag_group_id.toString());
            return this;
        }
        
        public Findtaglist type(Object type) {
            if (type == null) {
                return this;
            }
            it.putExtra("type", type.toString());
            return this;
        }
    }


    /**
     * Builder for "punchCardContentView", which opens ClockInContentDetailActivity. Its setters
     * write "id" and "comment_id".
     */
    public static class PunchCardContentView {
        Context context;
        Intent it;
        public PunchCardContentView(Context context) {
            this.context = context;
            it = new Intent(context, ClockInContentDetailActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }
        
        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
        /* id */

        public PunchCardContentView id(Object id) {
            if (id == null) {
                return this;
            }
            it.putExtra("id", id.toString());
            return this;
        }

        public PunchCardContentView comment_id(Object comment_id) {
            if (comment_id == null) {
                return this;
            }
            it.putExtra("comment_id", comment_id.toString());
            return this;
        }
    }


    /**
     * Builder for "userInfo", which opens UserInfoActivity. The "useredit" route opens
     * UserInformationActivity. There are no named setters.
     */
    public static class UserInfo {
        Context context;
        Intent it;
        public UserInfo(Context context) {
            this.context = context;
            it = new Intent(context, UserInfoActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "userCollection", which opens UserCollectActivity. Its one setter writes
     * "userId".
     */
    public static class UserCollection {
        Context context;
        Intent it;
        public UserCollection(Context context) {
            this.context = context;
            it = new Intent(context, UserCollectActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public UserCollection userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }
    }


    /**
     * Builder for "userHome", which opens UserHomeActivity. openBusinessHome is stored as text, so
     * true arrives as "true".
     */
    public static class UserHome {
        Context context;
        Intent it;
        public UserHome(Context context) {
            this.context = context;
            it = new Intent(context, UserHomeActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public UserHome userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }

        public UserHome username(Object username) {
            if (username == null) {
                return this;
            }
            it.putExtra("username", username.toString());
            return this;
        }

        public UserHome openBusinessHome(Object openBusinessHome) {
            if (openBusinessHome == null) {
                return this;
            }
            it.putExtra("openBusinessHome", openBusinessHome.toString());
            return this;
        }
    }


    /**
     * Builder for the Activity side of "nearby", which opens NearByActivity. There are no named
     * setters.
     */
    public static class Nearby {
        Context context;
        Intent it;
        public Nearby(Context context) {
            this.context = context;
            it = new Intent(context, NearByActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "taskDetail", which opens TaskDetailsActivity. Its setters write "link",
     * "title", "circleId" and "taskId".
     */
    public static class TaskDetail {
        Context context;
        Intent it;
        public TaskDetail(Context context) {
            this.context = context;
            it = new Intent(context, TaskDetailsActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public TaskDetail link(Object link) {
            if (link == null) {
                return this;
            }
            it.putExtra("link", link.toString());
            return this;
        }

        public TaskDetail title(Object title) {
            if (title == null) {
                return this;
            }
            it.putExtra("title", title.toString());
            return this;
        }

        public TaskDetail circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        public TaskDetail taskId(Object taskId) {
            if (taskId == null) {
                return this;
            }
            it.putExtra("taskId", taskId.toString());
            return this;
        }
    }


    /**
     * Builder for "groupAddApply", which opens GroupAddApplyActivity. Both limits arrive as text:
     * a userCanJoinMax of 10 with a joinGroupCount of 4 gives "10" and "4".
     */
    public static class GroupAddApply {
        Context context;
        Intent it;
        public GroupAddApply(Context context) {
            this.context = context;
            it = new Intent(context, GroupAddApplyActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public GroupAddApply id(Object id) {
            if (id == null) {
                return this;
            }
            it.putExtra("id", id.toString());
            return this;
        }

        public GroupAddApply userCanJoinMax(Object userCanJoinMax) {
            if (userCanJoinMax == null) {
                return this;
            }
            it.putExtra("userCanJoinMax", userCanJoinMax.toString());
            return this;
        }

        /**
         * A count of 0 is still stored, as "0". Only null leaves the key unset.
         */
        public GroupAddApply joinGroupCount(Object joinGroupCount) {
            if (joinGroupCount == null) {
                return this;
            }
            it.putExtra("joinGroupCount", joinGroupCount.toString());
            return this;
        }
    }


    /**
     * Builder for "userAuthentication", which opens UserAuthenticationActivity. There are no named
     * setters.
     */
    public static class UserAuthentication {
        Context context;
        Intent it;
        public UserAuthentication(Context context) {
            this.context = context;
            it = new Intent(context, UserAuthenticationActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "fullScreen", which opens VideoPlayFullScreenActivity. Its setters write
     * "videoPath", "videoPross", "contentId" and "picPath", all as Strings.
     */
    public static class FullScreen {
        Context context;
        Intent it;
        public FullScreen(Context context) {
            this.context = context;
            it = new Intent(context, VideoPlayFullScreenActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public FullScreen videoPath(Object videoPath) {
            if (videoPath == null) {
                return this;
            }
            it.putExtra("videoPath", videoPath.toString());
            return this;
        }

        /**
         * Numeric values are turned into text, so a Long 15000 is stored as "15000".
         */
        public FullScreen videoPross(Object videoPross) {
            if (videoPross == null) {
                return this;
            }
            it.putExtra("videoPross", videoPross.toString());
            return this;
        }

        public FullScreen contentId(Object contentId) {
            if (contentId == null) {
                return this;
            }
            it.putExtra("contentId", contentId.toString());
            return this;
        }

        public FullScreen picPath(Object picPath) {
            if (picPath == null) {
                return this;
            }
            it.putExtra("picPath", picPath.toString());
            return this;
        }
    }


    /**
     * Builder for "sellerService", which opens MerchantHomeActivity. There are no named setters.
     */
    public static class SellerService {
        Context context;
        Intent it;
        public SellerService(Context context) {
            this.context = context;
            it = new Intent(context, MerchantHomeActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "groupChatlist", which opens the imported chat.activity.group.GroupListActivity.
     * There are no named setters.
     */
    public static class GroupChatlist {
        Context context;
        Intent it;
        public GroupChatlist(Context context) {
            this.context = context;
            it = new Intent(context, GroupListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "userForumPost", which opens UserForumContentActivity. There are no named
     * setters.
     */
    public static class UserForumPost {
        Context context;
        Intent it;
        public UserForumPost(Context context) {
            this.context = context;
            it = new Intent(context, UserForumContentActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "change_pwd", which opens ChangePasswordActivity. Its one setter writes
     * "fromWhere".
     */
    public static class Change_pwd {
        Context context;
        Intent it;
        public Change_pwd(Context context) {
            this.context = context;
            it = new Intent(context, ChangePasswordActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public Change_pwd fromWhere(Object fromWhere) {
            if (fromWhere == null) {
                return this;
            }
            it.putExtra("fromWhere", fromWhere.toString());
            return this;
        }
    }


    /**
     * Builder for "threadSort", which opens ThreadSortActivity. Its setters write "fid",
     * "circleId", "jumpTo" and "predata".
     */
    public static class ThreadSort {
        Context context;
        Intent it;
        public ThreadSort(Context context) {
            this.context = context;
            it = new Intent(context, ThreadSortActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ThreadSort fid(Object fid) {
            if (fid == null) {
                return this;
            }
            it.putExtra("fid", fid.toString());
            return this;
        }

        public ThreadSort circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        public ThreadSort jumpTo(Object jumpTo) {
            if (jumpTo == null) {
                return this;
            }
            it.putExtra("jumpTo", jumpTo.toString());
            return this;
        }

        public ThreadSort predata(Object predata) {
            if (predata == null) {
                return this;
            }
            it.putExtra("predata", predata.toString());
            return this;
        }
    }


    /**
     * Builder for "columnHome", which opens ColumnInfoActivity. Its one setter writes "columnId".
     */
    public static class ColumnHome {
        Context context;
        Intent it;
        public ColumnHome(Context context) {
            this.context = context;
            it = new Intent(context, ColumnInfoActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ColumnHome columnId(Object columnId) {
            if (columnId == null) {
                return this;
            }
            it.putExtra("columnId", columnId.toString());
            return this;
        }
    }


    /**
     * Builder for "topicrecommendlist", which opens RecommendTopicListActivity. Its one setter
     * writes "circleId".
     */
    public static class Topicrecommendlist {
        Context context;
        Intent it;
        public Topicrecommendlist(Context context) {
            this.context = context;
            it = new Intent(context, RecommendTopicListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public Topicrecommendlist circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }
    }


    /**
     * Builder for "finisList", which opens FinishListActivity. Its one setter writes "circleId".
     */
    public static class FinisList {
        Context context;
        Intent it;
        public FinisList(Context context) {
            this.context = context;
            it = new Intent(context, FinishListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public FinisList circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }
    }


    /**
     * Builder for "useredit", which opens UserInformationActivity. There are no named setters.
     */
    public static class Useredit {
        Context context;
        Intent it;
        public Useredit(Context context) {
            this.context = context;
            it = new Intent(context, UserInformationActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "rankList", which opens RankListActivtiy. pushCardNum is stored as text, so 7
     * becomes "7".
     */
    public static class RankList {
        Context context;
        Intent it;
        public RankList(Context context) {
            this.context = context;
            it = new Intent(context, RankListActivtiy.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public RankList circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        public RankList pushCardNum(Object pushCardNum) {
            if (pushCardNum == null) {
                return this;
            }
            it.putExtra("pushCardNum", pushCardNum.toString());
            return this;
        }
    }


    /**
     * Builder for "topiclist", which opens ShowAllTopicActivity. It uses the same four keys as
     * ShowAllTopics, which opens ShowAllTopicsActivity.
     */
    public static class Topiclist {
        Context context;
        Intent it;
        public Topiclist(Context context) {
            this.context = context;
            it = new Intent(context, ShowAllTopicActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public Topiclist circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        public Topiclist userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }

        /**
         * A Boolean is stored as "true" or "false". getBooleanExtra on this key returns its
         * default value because the stored type is String.
         */
        public Topiclist isAllTopic(Object isAllTopic) {
            if (isAllTopic == null) {
                return this;
            }
            it.putExtra("isAllTopic", isAllTopic.toString());
            return this;
        }

        public Topiclist isMyTopic(Object isMyTopic) {
            if (isMyTopic == null) {
                return this;
            }
            it.putExtra("isMyTopic", isMyTopic.toString());
            return this;
        }
    }


    /**
     * Builder for "groupAnnouncement", which opens GroupAnnouncementActivity. Its one setter
     * writes "group_id".
     */
    public static class GroupAnnouncement {
        Context context;
        Intent it;
        public GroupAnnouncement(Context context) {
            this.context = context;
            it = new Intent(context, GroupAnnouncementActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public GroupAnnouncement group_id(Object group_id) {
            if (group_id == null) {
                return this;
            }
            it.putExtra("group_id", group_id.toString());
            return this;
        }
    }


    /**
     * Builder for "circleSearch", which opens SearchActivity. The "search" route opens
     * IndexSearchActivity. There are no named setters.
     */
    public static class CircleSearch {
        Context context;
        Intent it;
        public CircleSearch(Context context) {
            this.context = context;
            it = new Intent(context, SearchActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "videoRecord", which opens VideoRecordActivity. Its one setter writes
     * "uploadType".
     */
    public static class VideoRecord {
        Context context;
        Intent it;
        public VideoRecord(Context context) {
            this.context = context;
            it = new Intent(context, VideoRecordActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public VideoRecord uploadType(Object uploadType) {
            if (uploadType == null) {
                return this;
            }
            it.putExtra("uploadType", uploadType.toString());
            return this;
        }
    }


    /**
     * Builder for "columnVideoView", which opens VideoCourseDetailActivity. ColumnAudioView and
     * ColumnArticleView write the same "contentId" and "comment_id" keys to their own screens.
     */
    public static class ColumnVideoView {
        Context context;
        Intent it;
        public ColumnVideoView(Context context) {
            this.context = context;
            it = new Intent(context, VideoCourseDetailActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ColumnVideoView contentId(Object contentId) {
            if (contentId == null) {
                return this;
            }
            it.putExtra("contentId", contentId.toString());
            return this;
        }

        public ColumnVideoView comment_id(Object comment_id) {
            if (comment_id == null) {
                return this;
            }
            it.putExtra("comment_id", comment_id.toString());
            return this;
        }
    }


    /**
     * Builder for "activeUserList", which opens MemberListActivity. There are no named setters.
     */
    public static class ActiveUserList {
        Context context;
        Intent it;
        public ActiveUserList(Context context) {
            this.context = context;
            it = new Intent(context, MemberListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "groupCateIndex", which opens ClassifyAdditionActivity. There are no named
     * setters.
     */
    public static class GroupCateIndex {
        Context context;
        Intent it;
        public GroupCateIndex(Context context) {
            this.context = context;
            it = new Intent(context, ClassifyAdditionActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "serviceChat", which opens ServiceChatActivity. Its one setter writes "name".
     */
    public static class ServiceChat {
        Context context;
        Intent it;
        public ServiceChat(Context context) {
            this.context = context;
            it = new Intent(context, ServiceChatActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ServiceChat name(Object name) {
            if (name == null) {
                return this;
            }
            it.putExtra("name", name.toString());
            return this;
        }
    }


    /**
     * Builder for "accountManage", which opens AccountManageActivity. There are no named setters.
     */
    public static class AccountManage {
        Context context;
        Intent it;
        public AccountManage(Context context) {
            this.context = context;
            it = new Intent(context, AccountManageActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "videoPlayer", which opens VideoPlayActivity. Its one setter writes "contentId".
     */
    public static class VideoPlayer {
        Context context;
        Intent it;
        public VideoPlayer(Context context) {
            this.context = context;
            it = new Intent(context, VideoPlayActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public VideoPlayer contentId(Object contentId) {
            if (contentId == null) {
                return this;
            }
            it.putExtra("contentId", contentId.toString());
            return this;
        }
    }


    /**
     * Builder for "contactsList", which opens ContactsListActivity. Its one setter writes "type".
     */
    public static class ContactsList {
        Context context;
        Intent it;
        public ContactsList(Context context) {
            this.context = context;
            it = new Intent(context, ContactsListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ContactsList type(Object type) {
            if (type == null) {
                return this;
            }
            it.putExtra("type", type.toString());
            return this;
        }
    }


    /**
     * Builder for "friendAboutMe", which opens FriendAboutMeActivity. Its setters write "type" and
     * "text".
     */
    public static class FriendAboutMe {
        Context context;
        Intent it;
        public FriendAboutMe(Context context) {
            this.context = context;
            it = new Intent(context, FriendAboutMeActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public FriendAboutMe type(Object type) {
            if (type == null) {
                return this;
            }
            it.putExtra("type", type.toString());
            return this;
        }

        public FriendAboutMe text(Object text) {
            if (text == null) {
                return this;
            }
            it.putExtra("text", text.toString());
            return this;
        }
    }


    /**
     * Builder for the Activity side of "showList", which opens ShowListActivity. Its one setter
     * writes "circleId".
     */
    public static class ShowList {
        Context context;
        Intent it;
        public ShowList(Context context) {
            this.context = context;
            it = new Intent(context, ShowListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ShowList circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }
    }


    /**
     * Builder for "photoActivity", which opens PhotoShopActivity. Its setters write "title" and
     * "userId".
     */
    public static class PhotoActivity {
        Context context;
        Intent it;
        public PhotoActivity(Context context) {
            this.context = context;
            it = new Intent(context, PhotoShopActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public PhotoActivity title(Object title) {
            if (title == null) {
                return this;
            }
            it.putExtra("title", title.toString());
            return this;
        }

        public PhotoActivity userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }
    }


    /**
     * Builder for "payVerify", which opens PayVerifyActivity. There are no named setters.
     */
    public static class PayVerify {
        Context context;
        Intent it;
        public PayVerify(Context context) {
            this.context = context;
            it = new Intent(context, PayVerifyActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "groupContentRank", which opens ShowHotListActivity. Its setters write
     * "circleId" and "title".
     */
    public static class GroupContentRank {
        Context context;
        Intent it;
        public GroupContentRank(Context context) {
            this.context = context;
            it = new Intent(context, ShowHotListActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public GroupContentRank circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        public GroupContentRank title(Object title) {
            if (title == null) {
                return this;
            }
            it.putExtra("title", title.toString());
            return this;
        }
    }


    /**
     * Builder for "columnAudioView", which opens VoiceCourseDetailActivity. Its setters write
     * "contentId" and "comment_id".
     */
    public static class ColumnAudioView {
        Context context;
        Intent it;
        public ColumnAudioView(Context context) {
            this.context = context;
            it = new Intent(context, VoiceCourseDetailActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ColumnAudioView contentId(Object contentId) {
            if (contentId == null) {
                return this;
            }
            it.putExtra("contentId", contentId.toString());
            return this;
        }

        public ColumnAudioView comment_id(Object comment_id) {
            if (comment_id == null) {
                return this;
            }
            it.putExtra("comment_id", comment_id.toString());
            return this;
        }
    }


    /**
     * Builder for "showPost", which opens ShowPostActivity. It has seventeen independent String
     * setters; flags and coordinates are all stored as text.
     */
    public static class ShowPost {
        Context context;
        Intent it;
        public ShowPost(Context context) {
            this.context = context;
            it = new Intent(context, ShowPostActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        /**
         * The add and show flags are stored as text, so Boolean.TRUE becomes "true". Leaving a
         * flag null means the key is absent, which is not the same as "false".
         */
        public ShowPost addPicFromPick(Object addPicFromPick) {
            if (addPicFromPick == null) {
                return this;
            }
            it.putExtra("addPicFromPick", addPicFromPick.toString());
            return this;
        }

        public ShowPost addPicFromCamera(Object addPicFromCamera) {
            if (addPicFromCamera == null) {
                return this;
            }
            it.putExtra("addPicFromCamera", addPicFromCamera.toString());
            return this;
        }

        public ShowPost addVideoFromCamera(Object addVideoFromCamera) {
            if (addVideoFromCamera == null) {
                return this;
            }
            it.putExtra("addVideoFromCamera", addVideoFromCamera.toString());
            return this;
        }

        public ShowPost circle_id(Object circle_id) {
            if (circle_id == null) {
                return this;
            }
            it.putExtra("circle_id", circle_id.toString());
            return this;
        }

        public ShowPost circleTitle(Object circleTitle) {
            if (circleTitle == null) {
                return this;
            }
            it.putExtra("circleTitle", circleTitle.toString());
            return this;
        }

        public ShowPost jumpTo(Object jumpTo) {
            if (jumpTo == null) {
                return this;
            }
            it.putExtra("jumpTo", jumpTo.toString());
            return this;
        }

        public ShowPost predata(Object predata) {
            if (predata == null) {
                return this;
            }
            it.putExtra("predata", predata.toString());
            return this;
        }

        public ShowPost hint(Object hint) {
            if (hint == null) {
                return this;
            }
            it.putExtra("hint", hint.toString());
            return this;
        }

        public ShowPost topicContentStr(Object topicContentStr) {
            if (topicContentStr == null) {
                return this;
            }
            it.putExtra("topicContentStr", topicContentStr.toString());
            return this;
        }

        /**
         * Stored under "token" as a String, the same as every other setter.
         */
        public ShowPost token(Object token) {
            if (token == null) {
                return this;
            }
            it.putExtra("token", token.toString());
            return this;
        }

        public ShowPost topicTitle(Object topicTitle) {
            if (topicTitle == null) {
                return this;
            }
            it.putExtra("topicTitle", topicTitle.toString());
            return this;
        }

        public ShowPost addVideoFromLocal(Object addVideoFromLocal) {
            if (addVideoFromLocal == null) {
                return this;
            }
            it.putExtra("addVideoFromLocal", addVideoFromLocal.toString());
            return this;
        }

        public ShowPost showCamera(Object showCamera) {
            if (showCamera == null) {
                return this;
            }
            it.putExtra("showCamera", showCamera.toString());
            return this;
        }

        public ShowPost showPhotos(Object showPhotos) {
            if (showPhotos == null) {
                return this;
            }
            it.putExtra("showPhotos", showPhotos.toString());
            return this;
        }

        public ShowPost type(Object type) {
            if (type == null) {
                return this;
            }
            it.putExtra("type", type.toString());
            return this;
        }

        /**
         * A Double is stored through Double.toString, so 120.15 becomes "120.15" and a tiny value
         * such as 0.0005 becomes "5.0E-4". Double.parseDouble reads both forms back.
         */
        public ShowPost longitude(Object longitude) {
            if (longitude == null) {
                return this;
            }
            it.putExtra("longitude", longitude.toString());
            return this;
        }

        /**
         * The same text form as longitude. Null leaves "latitude" unset even when longitude is
         * set.
         */
        public ShowPost latitude(Object latitude) {
            if (latitude == null) {
                return this;
            }
            it.putExtra("latitude", latitude.toString());
            return this;
        }
    }


    /**
     * Builder for "allBusiness", which opens AllBusinessActivity. Its one setter writes
     * "circleId".
     */
    public static class AllBusiness {
        Context context;
        Intent it;
        public AllBusiness(Context context) {
            this.context = context;
            it = new Intent(context, AllBusinessActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public AllBusiness circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }
    }


    /**
     * Builder for "columnPurchased", which opens PurchasedColumnActivity. There are no named
     * setters.
     */
    public static class ColumnPurchased {
        Context context;
        Intent it;
        public ColumnPurchased(Context context) {
            this.context = context;
            it = new Intent(context, PurchasedColumnActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "showAllCircle", which opens ShowAllCircleActivity. Its setters write "user_id"
     * and "mark".
     */
    public static class ShowAllCircle {
        Context context;
        Intent it;
        public ShowAllCircle(Context context) {
            this.context = context;
            it = new Intent(context, ShowAllCircleActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ShowAllCircle user_id(Object user_id) {
            if (user_id == null) {
                return this;
            }
            it.putExtra("user_id", user_id.toString());
            return this;
        }

        public ShowAllCircle mark(Object mark) {
            if (mark == null) {
                return this;
            }
            it.putExtra("mark", mark.toString());
            return this;
        }
    }


    /**
     * Builder for "communityInfo", which opens CommunityInfoActivity. Its one setter writes
     * "assistantId".
     */
    public static class CommunityInfo {
        Context context;
        Intent it;
        public CommunityInfo(Context context) {
            this.context = context;
            it = new Intent(context, CommunityInfoActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public CommunityInfo assistantId(Object assistantId) {
            if (assistantId == null) {
                return this;
            }
            it.putExtra("assistantId", assistantId.toString());
            return this;
        }
    }


    /**
     * Builder for the "storeActivity" route. It shares its simple name with
     * circle.business.StoreActivity, which it opens.
     */
    public static class StoreActivity {
        Context context;
        Intent it;
        public StoreActivity(Context context) {
            this.context = context;
            // Fully qualified because StoreActivity here refers to this builder class.
            it = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public StoreActivity userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }
    }


    /**
     * Builder for "meetEdit", which opens MeetEditInfoActivity. There are no named setters.
     */
    public static class MeetEdit {
        Context context;
        Intent it;
        public MeetEdit(Context context) {
            this.context = context;
            it = new Intent(context, MeetEditInfoActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "meetLike", which opens MeetLikeActivity. tabType is stored as text, so 1
     * becomes "1".
     */
    public static class MeetLike {
        Context context;
        Intent it;
        public MeetLike(Context context) {
            this.context = context;
            it = new Intent(context, MeetLikeActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public MeetLike tabType(Object tabType) {
            if (tabType == null) {
                return this;
            }
            it.putExtra("tabType", tabType.toString());
            return this;
        }
    }


    /**
     * Builder for "showView", which opens ShowDetailActivity. Its setters write "id",
     * "jumpToComment" and "comment_id". VideoContent uses the same two comment keys.
     */
    public static class ShowView {
        Context context;
        Intent it;
        public ShowView(Context context) {
            this.context = context;
            it = new Intent(context, ShowDetailActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ShowView id(Object id) {
            if (id == null) {
                return this;
            }
            it.putExtra("id", id.toString());
            return this;
        }

        /**
         * jumpToComment is stored as text such as "true". If it is null, no key is written at all.
         */
        public ShowView jumpToComment(Object jumpToComment) {
            if (jumpToComment == null) {
                return this;
            }
            it.putExtra("jumpToComment", jumpToComment.toString());
            return this;
        }

        public ShowView comment_id(Object comment_id) {
            if (comment_id == null) {
                return this;
            }
            it.putExtra("comment_id", comment_id.toString());
            return this;
        }
    }


    /**
     * Builder for "columnShare", which opens ColumnShareActivity. Its one setter writes
     * "sharedata" as a String.
     */
    public static class ColumnShare {
        Context context;
        Intent it;
        public ColumnShare(Context context) {
            this.context = context;
            it = new Intent(context, ColumnShareActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ColumnShare sharedata(Object sharedata) {
            if (sharedata == null) {
                return this;
            }
            it.putExtra("sharedata", sharedata.toString());
            return this;
        }
    }


    /**
     * Builder for "videoContent", which opens VideoDetailActivity. Its setters write "contentId",
     * "videoPath", "pic", "comment_id" and "jumpToComment".
     */
    public static class VideoContent {
        Context context;
        Intent it;
        public VideoContent(Context context) {
            this.context = context;
            it = new Intent(context, VideoDetailActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public VideoContent contentId(Object contentId) {
            if (contentId == null) {
                return this;
            }
            it.putExtra("contentId", contentId.toString());
            return this;
        }

        public VideoContent videoPath(Object videoPath) {
            if (videoPath == null) {
                return this;
            }
            it.putExtra("videoPath", videoPath.toString());
            return this;
        }

        public VideoContent pic(Object pic) {
            if (pic == null) {
                return this;
            }
            it.putExtra("pic", pic.toString());
            return this;
        }

        public VideoContent comment_id(Object comment_id) {
            if (comment_id == null) {
                return this;
            }
            it.putExtra("comment_id", comment_id.toString());
            return this;
        }

        public VideoContent jumpToComment(Object jumpToComment) {
            if (jumpToComment == null) {
                return this;
            }
            it.putExtra("jumpToComment", jumpToComment.toString());
            return this;
        }
    }


    /**
     * Builder for "setting", which opens SettingActivity. There are no named setters.
     */
    public static class Setting {
        Context context;
        Intent it;
        public Setting(Context context) {
            this.context = context;
            it = new Intent(context, SettingActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "followlist", which opens FollowsActivity. It writes the same three keys as
     * Fanslist, which opens FansActivity.
     */
    public static class Followlist {
        Context context;
        Intent it;
        public Followlist(Context context) {
            this.context = context;
            it = new Intent(context, FollowsActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public Followlist fans_count(Object fans_count) {
            if (fans_count == null) {
                return this;
            }
            it.putExtra("fans_count", fans_count.toString());
            return this;
        }

        public Followlist action_name(Object action_name) {
            if (action_name == null) {
                return this;
            }
            it.putExtra("action_name", action_name.toString());
            return this;
        }

        public Followlist user_id(Object user_id) {
            if (user_id == null) {
                return this;
            }
            it.putExtra("user_id", user_id.toString());
            return this;
        }
    }


    /**
     * Builder for "columnArticleView", which opens TextCourseDetailActivity. Its setters write
     * "contentId" and "comment_id".
     */
    public static class ColumnArticleView {
        Context context;
        Intent it;
        public ColumnArticleView(Context context) {
            this.context = context;
            it = new Intent(context, TextCourseDetailActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ColumnArticleView contentId(Object contentId) {
            if (contentId == null) {
                return this;
            }
            it.putExtra("contentId", contentId.toString());
            return this;
        }

        public ColumnArticleView comment_id(Object comment_id) {
            if (comment_id == null) {
                return this;
            }
            it.putExtra("comment_id", comment_id.toString());
            return this;
        }
    }


    /**
     * Builder for "datingChatPay", which opens SayHelloActivity. Its one setter writes "userId".
     */
    public static class DatingChatPay {
        Context context;
        Intent it;
        public DatingChatPay(Context context) {
            this.context = context;
            it = new Intent(context, SayHelloActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public DatingChatPay userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }
    }


    /**
     * Builder for "punchCardList", which opens ClockinActivity, not ClockInTaskActivity. Its
     * setters write "circleId" and "taskId".
     */
    public static class PunchCardList {
        Context context;
        Intent it;
        public PunchCardList(Context context) {
            this.context = context;
            it = new Intent(context, ClockinActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public PunchCardList circleId(Object circleId) {
            if (circleId == null) {
                return this;
            }
            it.putExtra("circleId", circleId.toString());
            return this;
        }

        public PunchCardList taskId(Object taskId) {
            if (taskId == null) {
                return this;
            }
            it.putExtra("taskId", taskId.toString());
            return this;
        }
    }


    /**
     * Builder for "userBussinessHome", which opens BusinessHomepageActivity. Its one setter writes
     * "userId".
     */
    public static class UserBussinessHome {
        Context context;
        Intent it;
        public UserBussinessHome(Context context) {
            this.context = context;
            it = new Intent(context, BusinessHomepageActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public UserBussinessHome userId(Object userId) {
            if (userId == null) {
                return this;
            }
            it.putExtra("userId", userId.toString());
            return this;
        }
    }


    /**
     * Builder for "infoNotification", which opens InfoNotificationActivity. There are no named
     * setters.
     */
    public static class InfoNotification {
        Context context;
        Intent it;
        public InfoNotification(Context context) {
            this.context = context;
            it = new Intent(context, InfoNotificationActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }
    }


    /**
     * Builder for "showMember", which opens ShowMemberActivity. Its one setter writes the
     * snake-case "circle_id".
     */
    public static class ShowMember {
        Context context;
        Intent it;
        public ShowMember(Context context) {
            this.context = context;
            it = new Intent(context, ShowMemberActivity.class);
        }

        public void go() {
            this.context.startActivity(it);
        }

        public void data(String key, Object data) {
            it.putExtra(key, data.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) this.context).startActivityForResult(it, requestCode);
        }

        public ShowMember circle_id(Object circle_id) {
            if (circle_id == null) {
                return this;
            }
            it.putExtra("circle_id", circle_id.toString());
            return this;
        }
    }
}
