/*
 * Central table of server endpoints and event ids, grouped by feature into nested static classes.
 * Most endpoints are basePre plus a path. The pay-column and make-friends ones are built from
 * domains read from SiteConfig through Ioc when their holder class is initialized. Event holds
 * plain string keys, not URLs. Two helpers serve outgoing requests: fixUrl turns a root-relative
 * path into an absolute URL on the same host, and getUserAgent builds a pipe-separated identity
 * string from build resources, device data and two MD5 digests. Ioc must be able to supply
 * SiteConfig before API itself or SpecialColumn or MemberMakeFriends is first initialized.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * Initializing this outer class, for example by the first call to fixUrl or getUserAgent, runs the
 * METT initializer, so Ioc must already hold SiteConfig by then. Reading basePre alone does not
 * initialize API, because basePre is a compile-time constant that javac copies into each caller.
 * For the same reason, changing basePre only takes effect in classes that are recompiled. METT is
 * read once at initialization and keeps that string unless some code reassigns the public field.
 */
public class API {
    /**
     * 网站基地址
     */
    public final static String basePre = "http://app.site.example/";
    /**
     * 相亲交友url
     */
    public static String METT = Ioc.get(SiteConfig.class).make_friends_domain;

    /**
     * Normalizes a link that may be empty, root-relative or already absolute, so callers can pass
     * server values straight through. Null and empty both give "" rather than null, so the result
     * is always safe to concatenate or compare.
     */
    public static String fixUrl(String url) {
        // TextUtils.isEmpty accepts null, so a null url takes this branch and never reaches
        // startsWith.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("/")) {
            url = "http://app.site.example" + url;
        }
        return url;
    }

    /**
     * Builds the client identity as an array of fields joined by "|". The array has seven slots
     * without a web agent and eight with one. Each slot has a fixed position, so inserting a field
     * shifts every later index and changes the joined string's layout.
     */
    public static String getUserAgent(String webUserAgent) {
        String[] userAgent;
        // The literal text "null" is treated like a missing value, as are null and empty. So a
        // value that was stringified from null still produces the seven-field form.
        if(TextUtils.isEmpty(webUserAgent) || webUserAgent.equals("null")){
            // Seven slots: indices 0 to 6 are filled below, and index 7 is never touched on this
            // path.
            userAgent = new String[7];
        }else{
            // The eighth slot is reserved for the caller's web agent, filled by the matching check
            // further down.
            userAgent = new String[8];
        }
        // Constant marker that always opens the string.
        userAgent[0] = "MAGAPPX";// 固定
        // The version field is the build_version resource followed by a fixed suffix. A resource
        // value of "X" gives "X-4.6.6-31".
        userAgent[1] = Ioc.getApplicationContext().getString(R.string.build_version) + "-4.6.6-31";// app版本号
        // Release, brand and model are separated by single spaces. Release "9", brand "brandA" and
        // model "M1" give "Android 9 brandA M1".
        userAgent[2] = "Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL;
        // The site code read here also feeds both digests below, so changing this resource changes
        // slots 3, 5 and 6 together.
        userAgent[3] = Ioc.getApplicationContext().getString(R.string.app_code); // 站点标识，没有可填magapp

        // The device id comes from the UTDevice library using the application context. Slots 5 and
        // 6 read it back from this slot, so it must be set before them.
        userAgent[4] = UTDevice.getUtdid(Ioc.getApplicationContext()); // 用户的设备UDID，以便站点跟踪使用者。

        // The digest input is the site code, the literal "magapp", the device id and the
        // app_sign_secret resource, concatenated with no separators. Slots 3 and 4 must already be
        // filled. If either held null, Java string concatenation would insert the text "null" into
        // the hashed input.
        userAgent[5] = StrUtil.md5(userAgent[3] + "magapp" + userAgent[4] + Ioc.getApplicationContext().getString(R.string.app_sign_secret));// App的MD5签名

        // Same layout as slot 5, but a fixed literal replaces the secret resource. The two digests
        // therefore differ only in their last input part.
        userAgent[6] = StrUtil.md5(userAgent[3] + "magapp" + userAgent[4] + "SIGN_SALT_PLACEHOLDER");
        // This is the exact negation of the earlier length test. Slot 7 is written only when the
        // array has eight slots. If the two conditions drifted apart, the code would either leave
        // a null slot or write past the end of a seven-slot array.
        if(!TextUtils.isEmpty(webUserAgent) && !webUserAgent.equals("null")){
            // The web agent is appended verbatim, so any "|" it contains becomes an extra
            // separator in the joined result.
            userAgent[7] = webUserAgent;
        }
        // With no web agent the result has six separators. With one it has seven, plus whatever
        // the web agent itself contains.
        return StrUtil.join(userAgent, "|");
    }

    /**
     * 付费专栏
     */
    public static class SpecialColumn {
        public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/getColumnInfo";// 专栏信息
        public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageContent";// 专栏内容分页
        public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/buyColumn";// 购买专栏
        public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/buyContent";// 购买内容
        /**
         * Recharge is the one path in this group on basePre rather than the pay-column domain, so
         * it follows the main host while its siblings follow SiteConfig.
         */
        public static String recharge = basePre + "mag/user/v1/virtualCurrency/budgetRecharge";// 充值
        public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/pageBuyColumn";// 已购专栏
        public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageBuyContent";// 已购内容
        public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/contentView";// 内容详情
        /**
         * Comment endpoints here use an api/v1/comment path, without the column or content segment
         * used by the listing calls above.
         */
        public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/replyList";// 回复列表
        public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentList";// 评论列表
        /**
         * applaud and cancelApplaud are separate endpoints, so toggling a like means choosing the
         * URL from the current state rather than sending a flag.
         */
        public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/applaud";// 点赞
        public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud";// 取消赞
        public static String commentReply = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply";// 回复评论
        public static String commentDelete = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentDelete";// 删除评论
    }

    /**
     * These fields are not final, so each is computed when Video is first initialized. Any code
     * may reassign them, and callers read the current value instead of an inlined copy.
     */
    public static class Video {
        public static String videoHome = basePre + "mag/livevideo/v1/Video/videoHome";// 视频首页
        public static String albumDetail = basePre + "mag/livevideo/v1/Video/albumDetail";// 专辑详情
        public static String columnList = basePre + "mag/livevideo/v1/Video/columnList";// 专栏列表
        public static String columnVideoList = basePre + "mag/livevideo/v1/Video/columnVideoList";// 专栏视频列表
        public static String videoSearch = basePre + "mag/livevideo/v1/Video/videoSearch";// 搜索视频
        public static String contentAddApplaud = basePre + "mag/livevideo/v1/Video/contentAddApplaud";// 视频赞
        public static String contentCancelApplaud = basePre + "mag/livevideo/v1/Video/contentCancelApplaud";// 取消视频赞
        /**
         * The comment listing is the v2 action name, while adding and deleting comments use the
         * plain names below.
         */
        public static String showCommentv2 = basePre + "mag/livevideo/v1/Video/showCommentv2";// 视频评论
        public static String applaudComment = basePre + "mag/livevideo/v1/Video/applaudComment";// 视频评论赞
        public static String cancelApplaudComment = basePre + "mag/livevideo/v1/Video/cancelApplaudComment";// 取消视频评论赞
        public static String contentAddComment = basePre + "mag/livevideo/v1/Video/contentAddComment";// 评论视频
        /**
         * The field is named deleteComment, but the path action is commentDelete.
         */
        public static String deleteComment = basePre + "mag/livevideo/v1/Video/commentDelete";// 删除视频评论
        /**
         * changeAnother, videoDetail, playNumCount and smallVideoList share the livevideo v1 Video
         * prefix with the rest of this group.
         */
        public static String changeAnother = basePre + "mag/livevideo/v1/Video/changeAnother";
        public static String videoDetail = basePre + "mag/livevideo/v1/Video/videoDetail";
        public static String playNumCount = basePre + "mag/livevideo/v1/Video/playNumCount";
        public static String videoReplyList = basePre + "mag/livevideo/v1/Video/videoReplyList";//评论回复列表
        public static String smallVideoList = basePre + "mag/livevideo/v1/Video/smallVideoList";
        /**
         * nearbySmallVideoList and friendSmallVideoList live under the circle v2 Show path, not
         * livevideo, even though they are grouped with the video endpoints.
         */
        public static String nearbySmallVideoList = basePre + "mag/circle/v2/Show/nearbySmallVideoList";
        public static String friendSmallVideoList = basePre + "mag/circle/v2/Show/friendSmallVideoList";
        /**
         * albumList sits beside albumDetail above. Both use the same livevideo prefix and differ
         * only in the action segment.
         */
        public static String albumList = basePre + "mag/livevideo/v1/Video/albumList";

    }

    /**
     * Every field here is static final with a basePre-based constant expression, so each value is
     * fixed at compile time and copied into the classes that read it.
     */
    public static class Clock {
        /**
         * Submitting a punch card goes to addPunchCardRecord, while contentAdd further down is a
         * separate action on the same PunchCard controller.
         */
        public static final String punchCard = basePre + "mag/circle/v1/PunchCard/addPunchCardRecord";// 打卡提交
        /**
         * taskRank and habitRank use the actions taskRank and habitAllRank, so the field name and
         * the path do not match one to one.
         */
        public static final String taskRank = basePre + "mag/circle/v1/PunchCard/taskRank";
        public static final String habitRank = basePre + "mag/circle/v1/PunchCard/habitAllRank";
        public static final String getTaskLists = basePre + "mag/circle/v1/PunchCard/getTaskList";
        /**
         * The field is named clockRing, but it requests circleInfo on the PunchCard controller.
         */
        public static final String clockRing = basePre + "mag/circle/v1/PunchCard/circleInfo";
        public static final String clockInshowComment = basePre + "mag/circle/v1/PunchCard/showComment";
        /**
         * The field is named clockIncontentList, but the action is contentView, which returns a
         * single content's details per its comment.
         */
        public static final String clockIncontentList = basePre + "mag/circle/v1/PunchCard/contentView";// 打卡内容详情
        public static final String clockIncontentNew = basePre + "mag/circle/v1/PunchCard/contentNew";// 最新打卡内容
        public static final String clockIncontentHot= basePre + "mag/circle/v1/PunchCard/contentHot";// 最热打卡内容
        public static final String contentDel = basePre + "mag/circle/v1/PunchCard/contentDel";
        public static final String contentAdd = basePre + "mag/circle/v1/PunchCard/contentAdd";
        /**
         * Like and unlike on punch-card content are two separate endpoints, mirroring the applaud
         * pairs in the other groups.
         */
        public static final String clockInAddApplaud = basePre + "mag/circle/v1/PunchCard/contentAddApplaud";//打卡点赞
        public static final String clockInCancelApplaud = basePre + "mag/circle/v1/PunchCard/contentCancelApplaud";//取消打卡点赞
        public static final String clockInAddComment = basePre + "mag/circle/v1/PunchCard/contentAddComment";//打卡评论
        /**
         * Comment likes have their own add and cancel pair, distinct from the content likes above.
         */
        public static final String clockInapplaudComment = basePre + "mag/circle/v1/PunchCard/applaudComment";
        public static final String clockIncancelapplaudComment = basePre + "mag/circle/v1/PunchCard/cancelApplaudComment";
        public static final String clockIncommentDel = basePre + "mag/circle/v1/PunchCard/commentDelete";
    }

    /**
     * Mixes final constants with non-final fields such as recommendTopicPage, allTopic,
     * circleTypeClass, showListVideo, limitCommentHot, circleConfig, commentDetail, myTopic and
     * allTopicSearch. Those are assigned at class initialization and can be reassigned at runtime.
     * Paths keep their letter case exactly as written: some use show and others Show.
     */
    public static class Show {
        /**
         * show_info and circleInfo request different actions, circleView and circleInfo, although
         * both describe a sub-circle.
         */
        public static final String show_info = basePre + "mag/circle/v1/show/circleView";// 子圈详情
        public static final String show_post = basePre + "mag/circle/v1/Show/contentAdd";// 发子圈
        /**
         * topicAll pages topics, while topicInfo and topicInfoV2 fetch a single topic through two
         * different actions.
         */
        public static final String topicAll = basePre + "mag/circle/v1/show/topicPage";// 话题展示
        public static final String topicInfo = basePre + "mag/circle/v1/show/topicInfo";// 话题详情
        public static final String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList";// 话题动态列表
        /**
         * Note the lowercase "v2" inside the action name topicInfov2; it is part of the path, not
         * a version segment.
         */
        public static final String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";// 话题详情
        public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";//话题推荐列表
        public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";//推荐话题分页
        public static String allTopic = basePre + "mag/circle/v1/show/allTopic";//所有话题
        /**
         * The hot and new topic feeds are separate actions. contentTopicNewv2 further down is a
         * third variant of the newest list.
         */
        public static final String contentTopicHot = basePre + "mag/circle/v1/show/contentTopicHot";// 热点话题贴子
        public static final String contentTopicNew = basePre + "mag/circle/v1/show/contentTopicNew";// 最新话题贴子
        public static final String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";// 话题贴子点赞
        /**
         * showMember and circleMember hold the same URL, so either field reaches the circleUser
         * action.
         */
        public static final String showMember = basePre + "mag/circle/v1/show/circleUser";// 子圈成员
        public static final String circleMember = basePre + "mag/circle/v1/show/circleUser";// 圈子成员
        public static String circleTypeClass = basePre + "mag/circle/v1/Show/getCircleClass";// 找子圈
        /**
         * showListVideo uses the circle v2 prefix, unlike most fields here, which use v1.
         */
        public static String showListVideo = basePre + "mag/circle/v2/show/listVideo";
        public static final String contentPic = basePre + "mag/circle/v1/show/contentPic";// 子圈图片列表
        public static final String contentVideo = basePre + "mag/circle/v2/show/contentVideo";// 子圈视频列表
        public static final String contentUser = basePre + "mag/circle/v1/show/contentUser";// 用户动态
        public static final String circleSearch = basePre + "mag/circle/v1/Show/topicSearch";// 搜索子圈
        public static final String circleInfo = basePre + "mag/circle/v1/show/circleInfo";// 子圈信息
        /**
         * contentView requests showView, and showViewv2 below is its v2 action. Both carry the
         * same comment about view counts.
         */
        public static final String contentView = basePre + "mag/circle/v1/show/showView";// 浏览量信息
        public static final String showViewv2 = basePre + "mag/circle/v1/Show/showViewv2";// 浏览量信息
        public static final String contentTextAdd = basePre + "mag/circle/v1/Show/contentTextAdd";
        /**
         * Hot comment paging, comment adding and commentDetail are on the v2 prefix, while the
         * plain comment list stays on v1.
         */
        public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";// 评论分页
        public static final String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";// 评论
        public static final String showDel = basePre + "mag/circle/v1/Show/showDel";// 移除列表
        public static final String commentList = basePre + "mag/circle/v1/show/showComment";// 评论列表
        /**
         * commentListv2 uses the v2 prefix and the showCommentv2 action, so both the segment and
         * the action name change.
         */
        public static final String commentListv2 = basePre + "mag/circle/v2/show/showCommentv2";//评论列表2
        /**
         * Content likes and comment likes each have an add and a cancel endpoint. The caller picks
         * the URL from the current like state.
         */
        public static final String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";// 点赞
        public static final String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";// 取消赞
        public static final String applaudComment = basePre + "mag/circle/v1/show/applaudComment";// 点赞评论
        public static final String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";// 取消点赞评论
        public static String circleConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";// 圈子配置
        /**
         * Following and unfollowing a circle are separate actions. The unfollow action's spelling
         * circleCancleAttention must stay as written to match the path.
         */
        public static final String circleAttention = basePre + "mag/circle/v1/show/circleAttention";// 圈子关注
        public static final String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";// 圈子取消关注
        public static final String allPraisePerson = basePre+"mag/circle/v1/show/applaudPage";//所有点赞
        /**
         * contentHot and contentHot2 differ only by the v2 suffix on the action name.
         */
        public static final String contentHot = basePre + "mag/circle/v1/show/contentHot";
        public static final String contentHot2 = basePre + "mag/circle/v1/show/contentHotv2";
        /**
         * contentFriend uses the circle v2 prefix.
         */
        public static final String contentFriend = basePre + "mag/circle/v2/show/contentFriend";
        public static String commentDetail = basePre + "mag/circle/v2/show/showReplyList";
        /**
         * contentNew, contentNewv2 and contentNewv3 are three versions of the newest-content feed
         * under the same controller.
         */
        public static final String contentNew = basePre + "mag/circle/v1/show/contentNew";
        public static final String contentNewv2 = basePre + "mag/circle/v1/Show/contentNewv2";
        // 圈子审核
        public static final String auditContent = basePre + "mag/circle/v1/show/auditContent";//自签圈子审核
        /**
         * auditComment sits beside auditContent under the same show controller and differs only in
         * the action.
         */
        public static final String auditComment = basePre + "mag/circle/v1/show/auditComment";
        public static final String contentNewv3 = basePre +"mag/circle/v1/show/contentNewv3";//圈子
        /**
         * myTopic is non-final, so unlike most neighbours it is not inlined and can be replaced at
         * runtime.
         */
        public static String myTopic = basePre +"mag/circle/v1/show/myTopic";//我的分享
        public static final String circleInfo2 = basePre +"mag/circle/v2/show/circleInfoV2";//子圈详情
        public static final String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2";//话题贴子列表
        /**
         * deleteComment targets the Show controller with capital S and the commentDelete action.
         */
        public static final String deleteComment = basePre + "mag/circle/v1/Show/commentDelete";// 删除评论
        public static String allTopicSearch = basePre + "mag/circle/v1/show/allTopicSearch";//搜索所有的话题
    }

    /**
     * Forum endpoints mix v1 and v2 prefixes and the forum/Forum casings. The non-final fields
     * near the end are assigned at class initialization.
     */
    public static class Forum {
        /**
         * thread_list requests forumView on v2, while threadMultiple below requests forumViewV2 on
         * the same v2 prefix.
         */
        public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";// 子论坛帖子列表
        public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail";// 子论坛详情
        /**
         * There are two posting endpoints: threadAdd and threadAddV2.
         */
        public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";
        public static final String thread_post_v2 = basePre + "mag/circle/v1/forum/threadAddV2";//新发帖
        public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";// 子论坛列表
        public static final String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";
        public static final String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";
        public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";
        /**
         * The upload token comes from the core attachment controller, not the forum one, although
         * it is grouped here.
         */
        public static final String getUploadToken = basePre+ "core/attachment/attachment/getUploadToken";
        public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";
        /**
         * threadAddColumnInfo fetches per-forum posting fields through a separate action, paired
         * with a V2 variant at the end of this group.
         */
        public static final String threadAddColumnInfo = basePre + "mag/circle/v1/Forum/threadAddColumnInfo";

        /**
         * The member list for a forum uses forumFansList.
         */
        public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";// 子圈成员
        public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2";
        public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList";
        /**
         * forumConfig shares the action name getCircleCatConfig with Show.circleConfig, but it is
         * on the forum v2 controller.
         */
        public static String forumConfig = basePre + "mag/circle/v2/forum/getCircleCatConfig";
        public static String threadAddColumnInfoV2 = basePre + "/mag/circle/v1/Forum/threadAddColumnInfoV2";//圈子帖子编辑字段
    }


    /**
     * Holds a single non-final field, so it is assigned when Download is first initialized.
     */
    public static class Download {
        /**
         * Attachment deletion goes through the forum controller under the circle v1 prefix.
         */
        public static String delAttachment = basePre + "mag/circle/v1/forum/delAttachment";//图片删除接口

    }

    /**
     * 圈子
     */
    public static class Circle {

        /**
         * Circle mixes the circle, show and core attachment controllers, plus two absolute URLs on
         * other hosts that do not use basePre.
         */
        public static final String index = basePre + "mag/circle/v1/circle/CircleIndex"; // 我的圈子

        /**
         * searchCircle and circleNewList hold the same URL, so either field reaches the
         * circleNewList action.
         */
        public static final String searchCircle = basePre + "mag/circle/v1/circle/circleNewList";// 最新圈子

        public static final String circleGroup = basePre + "mag/circle/v1/circle/circleGroup";// 相同群组圈子
        public static final String circleRecommend = basePre + "mag/circle/v1/circle/circleRecommend";// 推荐圈子
        /**
         * The normal, newest, hot and classified lists are four separate actions on the circle
         * controller.
         */
        public static final String circleNormalList = basePre + "mag/circle/v1/circle/circleList";// 所有圈子列表
        public static final String circleNewList = basePre + "mag/circle/v1/circle/circleNewList";// 最新圈子列表
        public static final String circleHotList = basePre + "mag/circle/v1/circle/circleHotList";// 热门圈子列表
        public static final String circleClassifyList = basePre + "mag/circle/v1/circle/circleClassifyList"; // 分类获取圈子列表
        /**
         * seekCircle takes the user's location, per its comment, to find nearby circles.
         */
        public final static String searchCircleInfo = basePre + "mag/circle/v1/Circle/seekCircle";// 用户定位信息，查周边圈子
        /**
         * allCircle is the only non-final field in this group, so it is assigned at class
         * initialization rather than inlined.
         */
        public static String allCircle = basePre + "mag/circle/v1/circle/allCircleList";// 获取全部圈子
        public final static String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage";// 最新动态（无关联圈子）
        /**
         * The topic follow and unfollow endpoints are under the show controller, although they are
         * grouped with circles.
         */
        public final static String attentionForTopic = basePre + "mag/circle/v1/show/attentionForTopic";//关联话题
        public final static String cancelAttentionForTopic = basePre + "mag/circle/v1/show/cancelAttentionForTopic";//取消关联话题
        /**
         * An absolute endpoint of the public Google Places nearby search returning JSON. It is
         * independent of basePre.
         */
        public final static String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";//谷歌地图接口
        /**
         * Voice uploads and new picture uploads go to the core attachment controller, the same one
         * used by the Common upload endpoints.
         */
        public static final String uploadVoice = basePre + "core/attachment/attachment/uploadVoice";// 圈子上传语音接口上传保存表接口
        public static final String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";//圈子内容全展示分页
        public static final String uploadPicNew = basePre + "core/attachment/attachment/uploadPicNew";// 圈子图片新接口上传保存表接口
        public static final String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";//设置置顶圈子
        /**
         * contentNew here uses the v2 show path. Show.contentNew uses v1, so the two fields with
         * the same name point to different endpoints.
         */
        public static final String contentNew = basePre + "mag/circle/v2/show/contentNew";//圈子动态新V2
        /**
         * An absolute URL on a separate host. It does not follow basePre.
         */
        public static final String contentUser = "http://api.vendor.example/mag/circle/v1/show/contentUser";//圈子动态
        /**
         * circleTree returns all circles as a tree, per its comment.
         */
        public static final String circleTree = basePre + "mag/circle/v1/Circle/circleTree";//所有圈子返回树结构

    }

    /**
     * These endpoints are on basePre under the addon friend controller, while MemberMakeFriends
     * uses the make_friends domain from SiteConfig.
     */
    public static class MakeFriends {
        // 交友
        public static String makeFriendsIndex = basePre + "mag/addon/v1/friend/index";
        // 单个用户资料
        public static String makeFriendsHiUser = basePre + "mag/addon/v1/friend/getHiUser";
        // 用户匹配
        public static String makeFriendsList = basePre + "mag/addon/v1/friend/getMatchingFriends";
        // 喜欢
        public static String makeFriendsSaveLike = basePre + "mag/addon/v1/friend/saveLike";
        // 付费拆对
        public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/friend/payHiPair";
    }

    /**
     * Each field concatenates make_friends_domain, read from SiteConfig through Ioc at class
     * initialization, with a path that has no leading slash. The domain must therefore end in "/".
     * Later changes to SiteConfig are not seen unless the fields are reassigned.
     */
    public static class MemberMakeFriends {
        // 卡片
        public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cardList";
        // 条件筛选
        public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/queryConditions";
        // 用户匹配
        public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsList";
        // 保存资料
        public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/saveMakeFriendInfo";
        // 单个用户资料
        public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendInfo";
        // 匹配喜欢列表
        public static String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLikeMe";
        // 我喜欢的人列表
        public static String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMyLike";
        // 匹配成功列表
        public static String listMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMatching";
        // 心动交友操作
        public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/toEncounterOperation";
        // 取消喜欢
        public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelLike";
        // 取消匹配
        public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelMatching";
        // 上线信息
        public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLatelyOnline";
        // 隐私设置
        public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/savePrivacySet";
        // 支付
        public static String meetPay = Ioc.get(SiteConfig.class).make_friends_domain + "api/pay/v1/payForSee";
        // 提醒完善真实资料
        public static String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/remindUserPerfectInfo";
        /**
         * Although final, this field is not a compile-time constant because its value comes from
         * Ioc. It is still computed at class initialization and is not inlined.
         */
        public static final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsHomepage";//交友首页
    }

    /**
     * All fields are non-final and assigned at class initialization. Most use the Merchant
     * controller.
     */
    public static class Business {
        public static String businessAllBusiness = basePre + "mag/user/v1/Merchant/businessList";//商家列表
        public static String businessStore = basePre + "mag/user/v1/Merchant/businessShopsAddress";//商家信息 多门店
        public static String businessAllCoupon = basePre + "mag/user/v1/Merchant/couponList";//优惠券
        public static String businessPhoto = basePre + "mag/user/v1/Merchant/businessPhotoAlbum";//商家相册
        /**
         * The merchant fan list reuses the circle controller's fansPage action rather than a
         * Merchant one.
         */
        public static String businessFans = basePre + "mag/circle/v1/circle/fansPage";//商家粉丝
        public static String businessCircle = basePre + "mag/user/v1/Merchant/businessCircleList";//商家圈子列表
        public static String businessHomePage = basePre + "mag/user/v1/Merchant/businessHome";//商家主页
        public static String merchantCircleHome = basePre + "mag/user/v1/Merchant/businessCircleHome";//商家圈子HOME版
        public static String getAllClassification = basePre + "mag/user/v1/Merchant/getAllClassification";//商家行业类别
        /**
         * Fan removal and manager add and delete are separate actions on the Merchant controller.
         */
        public static String delBusinessFans = basePre + "mag/user/v1/Merchant/delCircleFans";//移除商家粉丝
        public static String delManager = basePre + "mag/user/v1/Merchant/delManager";//删除商家管理员
        public static String addManager = basePre + "mag/user/v1/Merchant/addManager";//添加商家管理员


    }

    /**
     * Three absolute https endpoints on an external host under sso/open. They do not use basePre
     * and are unaffected by its value.
     */
    public static class YouZan {
        public static String initToken = "https://uic.youzan.com/sso/open/initToken";// 有赞初始化token
        public static String loginYouZan = "https://uic.youzan.com/sso/open/login";// 有赞登录
        public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";// 有赞退出登录
    }

    /**
     * Info list endpoints differ by version and controller. list uses info v2, while
     * channelInfoList uses the v1 channel controller with the same action name infoListByCatId.
     */
    public static class Info {
        public final static String list = basePre + "mag/info/v2/info/infoListByCatId";// 资讯列表

        public final static String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject"; // 横向列表

        public final static String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";// 频道资讯列表

        public final static String channelConfigById = basePre + "mag/info/v1/channel/channelConfigById";// 频道配置

        /**
         * Ads are listed by placement through the operative ad controller.
         */
        public final static String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";// 广告列表

        public final static String catInfo = basePre + "mag/info/v1/info/catInfo";

        /**
         * catNearActivityPage lives under the user controller, although it is grouped with info.
         */
        public final static String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";

        /**
         * getInfoStyleType is on the info v2 prefix, like list.
         */
        public final static String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";


    }

    /**
     * This nested class is not static, but every field is a compile-time constant. Each can
     * therefore be read as API.Find.find_index without creating an API instance.
     */
    public class Find {
        public final static String find_index = basePre + "mag/find/v1/find/cityLifeList";// 找首页列表接口

        /**
         * Activity endpoints come from the activity controller, while find_index uses the find
         * controller.
         */
        public final static String find_act_list = basePre + "mag/activity/v1/activity/activityList";// 活动点
        public final static String find_act_all_list = basePre + "mag/activity/v1/activity/activityListAll";// 全部活动
    }

    /**
     * Common gathers shared endpoints: configuration, collecting, sharing, gifts, red packets,
     * payment, code words and uploads. Most are constants. The non-final red-packet and share
     * fields are assigned at class initialization.
     */
    public static class Common {
        public final static String ad = basePre + "/mag/operative/v1/ad/listNotEndByPlace";// 广告列表

        /**
         * page and config use the index v2 prefix, while checkForUpdate and defaultWebUrl use
         * index v1.
         */
        public final static String page = basePre + "mag/index/v2/index/pages";// 第一个tab页

        public final static String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";// 版本更新

        public final static String token = basePre + "mag/cloud/cloud/getUnionToken";// 获取 token

        public final static String tools = basePre + "mag/config/v1/Tools/toolsAllGet";// 获取工具栏

        public final static String defaulttools = basePre + "mag/config/v1/Tools/toolsDefaultGetFour";// 获取四个工具栏配置

        public final static String wapManage = basePre + "/mag/circle/v1/adminCircle/wapManage";// 跳转管理页面

        /**
         * rolling requests the same info v1 action name, infoListByCatId, that the Info group uses
         * for lists.
         */
        public final static String rolling = basePre + "mag/info/v1/info/infoListByCatId";// 滚动配置

        public final static String config = basePre + "mag/index/v2/index/config";// 配置

        public final static String report = basePre + "mag/user/v1/User/userReport";// 举报

        /**
         * Collect, cancel and check are three separate actions. The cancel field keeps the
         * spelling cancleCollect while its path says cancelCollect.
         */
        public final static String collect = basePre + "mag/user/v1/User/userCollectAdd";// 收藏

        public final static String cancleCollect = basePre + "mag/user/v1/User/cancelCollect";// 取消收藏

        public final static String checkcollect = basePre + "mag/user/v1/User/isCollect";// 检查收藏

        public final static String successCallBack = basePre + "mag/user/v1/share/successCallBack";// 分享成功回调

        public static final String defaultWebUrl = basePre + "mag/index/v1/index/defaultWap"; // 默认wap

        public static final String userGivingGift = basePre + "mag/operative/v1/Gift/userGivingGift"; // 用户送礼物

        public static final String giftAllAvailableList = basePre + "mag/operative/v1/Gift/giftAllAvailableList";// 礼品列表

        /**
         * Red packets have separate list, send and receive endpoints. Post red packets further
         * down use a different controller, redPacketShare.
         */
        public static final String redPacketPage = basePre + "mag/operative/v1/redPacket/redpacket";// 红包列表

        public static final String readPackSend = basePre + "mag/operative/v1/redPacket/sendRedPacket";// 发红包

        public static final String receiveRedPacket = basePre + "mag/operative/v1/redPacket/receiveRedPacket";// 领取红包

        /**
         * Order creation, wallet payment and payment checking share the core pay controller, as do
         * the phone code calls below.
         */
        public static final String orderCreate = basePre + "core/pay/pay/payOrder";// 创建订单

        public static final String orderPay = basePre + "core/pay/pay/walletPay";// 创建支付

        public static final String checkOrderPaySuccess = basePre + "core/pay/pay/checkOrderPaySuccess";// 检查订单支付结果

        public final static String getIndexWeather = basePre + "mag/index/v1/Index/getIndexWeather";

        public static final String getPhoneCode = basePre + "core/pay/pay/getPhoneCode";// 获取手机验证码

        public static final String validatePhone = basePre + "core/pay/pay/validatePhoneCode";// 验证手机号码是否正确

        /**
         * Code words have a fetch endpoint and a recognize endpoint on the same controller.
         */
        public static final String  getCodeWord= basePre+"mag/operative/v1/CodeWord/getCodeWord";// 获取口令
        public static final String discernCodeWord = basePre + "mag/operative/v1/CodeWord/discernCodeWord";// 识别口令
        public static String showForumRedPacket = basePre + "mag/circle/v1/redPacketShare/sendRedPacket";// 发送帖子红包
        public static String openRedPacket = basePre + "mag/circle/v1/redPacketShare/receiveRedPacket";// 打开帖子红包
        public static String checkPay = basePre + "mag/circle/v1/redPacketShare/checkPaySuccess";// 支付验证
        public static String shareCallBack = basePre + "mag/circle/v1/show/showShareCallback";
        public static final String getUserAsset = basePre +"mag/user/v1/userAsset/getUserAsset";

        /**
         * 上传接口
         */
        public final static String oss_token = basePre + "core/attachment/Attachment/getOssStsInfo"; // oss上传获取token地址

        /**
         * The oss save endpoints differ in path casing: the picture and audio saves use
         * attachment, the video save uses Attachment.
         */
        public final static String oss_save = basePre + "core/attachment/attachment/uploadOssPicNew"; // oss上传保存表接口

        public final static String oss_audio_save = basePre + "core/attachment/attachment/uploadOssAudioNew"; // oss上传音频保存表接口

        public final static String oss_video_save = basePre + "core/attachment/Attachment/uploadOssVideoNew"; // oss上传视频保存表接口

        /**
         * The qiniu group mirrors the oss group, with one token endpoint and three save endpoints.
         */
        public final static String qiniu_token = basePre + "core/attachment/attachment/getQiNiuToken"; // 七牛保存上传token

        public final static String qiniu_save = basePre + "core/attachment/attachment/uploadQiNiuPicNew"; // 七牛上传保存表接口

        public final static String qiniu_audio_save = basePre + "core/attachment/attachment/uploadQiNiuAudioNew"; // 七牛上传音频保存表接口

        public final static String qiniu_video_save = basePre + "core/attachment/Attachment/uploadQiNiuVideoNew"; // 七牛上传视频保存表接口

    }

    /**
     * Several URLs here end in a query key with no value, such as "?time=", "?user_id=",
     * "?device=" and "?themecolor=". Callers append the value directly. replyList already carries
     * "?type=1", so any further parameter must start with "&".
     */
    public static class User {

        /**
         * getpiccode and piccode differ only by the ".html" suffix. Each expects a timestamp
         * appended after "time=".
         */
        public final static String getpiccode = basePre + "captcha.html?time="; // 获取图片验证码时间戳

        public final static String piccode = basePre + "captcha?time="; // 图片验证码时间戳

        /**
         * Appending an id gives a URL such as basePre followed by
         * "mag/user/v1/user/scoreview?user_id=42".
         */
        public final static String score = basePre + "mag/user/v1/user/scoreview?user_id="; // 个人等级

        public final static String userDetailInfo = basePre + "mag/user/v1/user/myInfo"; // 单个用户详细信息

        public final static String userContentList = basePre + "mag/user/v1/user/userContentList"; // 用户文档

        /**
         * bindWx and bindQQ are separate actions, although both share the same comment.
         */
        public final static String bindWx = basePre + "mag/user/v1/user/bindWx"; // 绑定qq，微信

        public final static String bindQQ = basePre + "mag/user/v1/user/bindQQ"; // 绑定qq，微信


        public final static String about = basePre + "mag/user/v1/user/about"; // 关于我们

        public final static String agreement = basePre + "mag/user/v1/user/userAgreement"; // 协议

        public final static String levelDetail = basePre + "mag/user/v1/user/level"; // 等级详细

        public final static String cooperation = basePre + "mag/user/v1/user/business"; // 商务合作

        /**
         * Non-final and ending in "?themecolor=", so a color value must be appended.
         */
        public static String aboutusergroup = basePre + "mag/user/v1/user/aboutusergroup?themecolor="; // 关于用户组

        public static String setHomeVisible = basePre + "mag/user/v1/user/homePageSetting"; // 设置首页可见性
        public static String privacy = basePre + "mag/user/v1/user/privacy";//新版屏蔽

        /**
         * login, qqLogin, wxLogin and phone_login are distinct actions. The QQ connect flow adds a
         * check action and a jump action.
         */
        public final static String login = basePre + "mag/user/v1/user/login"; // 登录

        public final static String qqLogin = basePre + "mag/user/v1/user/qqLogin"; // qq登录

        public final static String loginByQQConnectCheck = basePre + "mag/user/v1/user/loginByQQConnectCheck"; // qq登录

        public final static String loginByQQConnectJump = basePre + "mag/user/v1/user/loginByQQConnectJump"; // qq登录跳转

        public final static String wxLogin = basePre + "mag/user/v1/user/wxLogin"; // 微信登录

        public final static String  changeCurrentCert= basePre + "mag/user/v1/user/changeCurrentCert"; // 切换用户组

        public final static String register = basePre + "mag/user/v1/user/register"; // 注册带验证码

        public final static String phone_login = basePre + "mag/user/v1/user/phoneLogin"; // 用户手机号登陆

        public final static String phone_login_code = basePre + "mag/user/v1/user/phoneLoginCode"; // 用户手机号登陆时验证码

        /**
         * fastLogin and fastLoginState are on the plugin user controller, not mag. Each ends in
         * "?device=" awaiting a device value.
         */
        public final static String fastLogin = basePre + "plugin/user/user/deviceLogin?device="; // 一键登陆

        public final static String fastLoginState = basePre + "plugin/user/user/checkDeviceStatus?device="; // 取得一键登陆结果

        public final static String changePassword = basePre + "mag/user/v1/user/changePassword"; // 用户手机号修改密码

        public final static String registerPhoneCode = basePre + "mag/user/v1/user/registerPhoneCode"; // 用户注册发验证码

        public final static String registerPhoneCodeValidate = basePre + "mag/user/v1/user/registerPhoneCodeValidate"; // 校验注册验证码

        /**
         * myHome uses the v2 prefix with the userHomev2 action.
         */
        public final static String myHome = basePre + "mag/user/v2/user/userHomev2"; // 用户主页

        public final static String myCenter = basePre + "mag/user/v1/user/myCenter"; // 获取我的积分

        public final static String interestInPeopleList = basePre + "mag/user/v1/user/interestInPeopleList"; // 感兴趣的人

        public final static String verifyPic = basePre + "mag/user/v1/User/verifyPicSecurityCode"; // 验证图片验证码

        public final static String myCert = basePre + "mag/user/v1/User/myCert"; // 我的认证

        public final static String bindPhone = basePre + "mag/user/v1/User/bindPhone"; // 绑定手机

        public final static String changeUserBackPic = basePre + "mag/user/v1/User/changeHeadpic"; // 更换背景图

        public final static String checkChat = basePre + "mag/user/v1/User/checkChat"; // 聊天验证接口

        /**
         * cardView and receiveCard differ in path casing: card versus Card.
         */
        public final static String cardView = basePre + "mag/user/v1/card/receiveCardView"; // 名片详情

        public final static String receiveCard = basePre + "mag/user/v1/Card/receiveCard"; // 点击签收

        public static String activityRoleSetting = basePre + "mag/user/v1/User/activityRoleSetting"; // 动态角色设置

        public final static String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode"; // 获取手机验证码

        public final static String sendCard = basePre + "mag/user/v1/Card/cardGiveSend"; // 发送名片

        /**
         * addUserToBlack and Chat.blackAdd both end in blackAdd, but they differ in path casing,
         * user versus User.
         */
        public static String addUserToBlack = basePre + "mag/user/v1/user/blackAdd"; // 黑名单

        public final static String fansAdd = basePre + "mag/user/v1/UserRelation/fansAdd"; // 关注好友

        public final static String fansRemove = basePre + "mag/user/v1/UserRelation/removeRelation"; // 取消关注好友

        public final static String applyFriend = basePre + "mag/user/v1/UserRelation/applyFriend"; // 请求好友

        public final static String couponPage = basePre + "mag/user/v1/Card/couponPage"; // 优惠券列表

        public final static String merchantCardRecord = basePre + "mag/user/v1/Card/merchantCardList"; // 名片列表

        /**
         * vipCardPage shares its comment with merchantCardRecord but requests a different action.
         */
        public final static String vipCardPage = basePre + "mag/user/v1/Card/vipCardPage"; // 名片列表

        public final static String vipUsedCardPage = basePre + "mag/user/v1/card/vipUsedCardPage"; // 优惠券领取列表实时

        public final static String userCardList = basePre + "mag/user/v1/Card/getUserCardList"; // 个人名片列表

        public final static String couponUsedPage = basePre + "mag/user/v1/card/couponUsedPage"; // 优惠券使用列表实时

        public final static String userTopRecord = basePre + "mag/user/v2/User/userTopRecord"; // 个人置顶记录

        public final static String cancelUserTopRecord = basePre + "mag/user/v2/User/cancelUserTopRecord"; // 取消个人置顶记录

        /**
         * userForumOrShowPage is non-final, so it is assigned at class initialization.
         */
        public static String userForumOrShowPage = basePre + "mag/user/v2/user/userForumOrShowPage"; // 我的帖子（包含回复和贴子）

        public final static String newRegisterAndLastActive = basePre + "mag/user/v1/User/newRegisterAndLastActive"; // 新注册

        public final static String changUserHead = basePre + "mag/user/v1/user/changUserHead"; // 修改头像

        public final static String changePasswordPhoneCode = basePre + "mag/user/v1/User/changePswdPhoneCode"; // 修改密码验证码

        public final static String userPhotoAlbumPage = basePre + "mag/user/v2/User/userPhotoAlbumPage"; // 我的相册

        public final static String updateUser = basePre + "mag/user/v1/user/updateUser"; // 修改资料

        public final static String userCollect = basePre + "mag/user/v1/User/userCollectList"; // 我的收藏

        /**
         * Any further parameter must be joined with "&", because the query string already exists.
         */
        public final static String replyList = basePre + "mag/user/v1/User/userReplyList?type=1"; // 回复列表

        public final static String userDynamic = basePre + "mag/user/v1/User/userActivityPage"; // 动态

        public final static String userDigestActivity = basePre + "mag/user/v2/User/userDigestActivity"; // 精华动态

        public final static String loginOut = basePre + "mag/user/v1/User/logout"; // 登出

        public final static String getTagsByMyHome = basePre + "mag/user/v1/user/getTagsByMyHome"; // 获取标签列表

        public final static String saveTagsByMyHome = basePre + "mag/user/v1/user/saveTagsByMyHome"; // 添加标签

        public final static String userTagDetailsPage = basePre + "mag/user/v1/user/userTagDetailsPage"; // 标签

        public final static String setApplyChat = basePre + "mag/user/v1/user/privacyChatSetting"; // 设置请求聊天

        public final static String joinCircle = basePre + "mag/user/v1/user/userCircle"; // 用户参与子获取列表

        public final static String userProfileList = basePre + "mag/user/v1/User/userProfileList"; // 用户详情二，信息接口

        public final static String joinTopic = basePre + "mag/user/v1/user/userShowTopic"; // 用户参与圈子列表

        public final static String userProfileUpdate = basePre + "mag/user/v1/User/userProfileUpdate"; // 用户详情三，记录更新接口

        public final static String userListByClass = basePre + "mag/user/v1/User/getUserListByClass";

        public final static String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";

        /**
         * The child-account, account-list, top-account and delete-account fields are non-final and
         * share the User v1 controller.
         */
        public static String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin";// 子账号登录

        public static String listAccount = basePre + "mag/user/v1/User/listAccount";// 多账户列表

        public static String toTopAccount = basePre + "mag/user/v1/User/toTopAccount";// 修改顶部账号

        public final static String userActivityPage = basePre + "mag/user/v2/User/userActivityPage";// 个人中心动态tab

        public static String addChildrenAccount = basePre + "mag/user/v1/User/addChildAccount";// 添加子账号

        public static String delAccount = basePre + "mag/user/v1/User/delAccount";// 删除子账号

        public final static String allCertAndClass = basePre + "mag/user/v1/User/getAllCertAndClass";//获取所有的认证分类和认证项

        public final static String getVideoPage = basePre + "mag/user/v2/user/getVideoPage";//获取用户小视频

        /**
         * Notification settings have paired get and update actions on userNotify v2.
         */
        public final static String notifySettingGet = basePre + "mag/user/v2/userNotify/notifySettingGet";
        public final static String notifySettingUpdate = basePre + "mag/user/v2/userNotify/notifySettingUpdate";

        /**
         * getUserInfoV2 and getAllInfo both request getUserInfo, on the v2 and v1 prefixes
         * respectively.
         */
        public static String getUserInfoV2 = basePre + "mag/user/v2/user/getUserInfo";//用户获取新接口
        public final static String getAllInfo = basePre + "mag/user/v1/User/getUserInfo";

    }

    /**
     * Chat covers notifications, relations, search and group chat. The group endpoints sit under
     * the easemob prefix, with both ChatGroups and chatGroups casings.
     */
    public static class Chat {
        /**
         * The message centre uses the UserNotify v3 prefix, while most other notify actions here
         * use v1.
         */
        public final static String messageIndex = basePre + "mag/user/v3/UserNotify/userNotifyIndex"; // 消息中心V3版本

        public final static String notifyList = basePre + "mag/user/v3/UserNotify/notifyList";//消息列表

        public final static String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";

        public final static String fansList = basePre + "mag/user/v1/UserNotify/myFansList";

        public final static String visitor = basePre + "mag/user/v1/User/listUserVisitor";

        public final static String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";//我的好友

        /**
         * Friend requests have separate list, agree and reject actions on UserRelation.
         */
        public final static String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";//拒绝好友

        public final static String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";//同意好友

        public final static String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";//好友列表

        public final static String remindList = basePre + "mag/user/v1/UserNotify/remindList";//@列表

        public final static String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";//用户消息聊天列表

        /**
         * serviceChatPage pages older service messages, while serviceChat fetches the service chat
         * details.
         */
        public final static String serviceChatPage = basePre+"mag/user/v1/UserNotify/cmsServiceChatPage";//客服聊天记录下拉更多

        public final static String serviceChat = basePre+"mag/user/v1/UserNotify/cmsServiceChat";//客服详情

        public final static String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";//用户消息聊天记录

        public final static String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";//用户消息发送

        public final static String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";//用户消息删除

        public final static String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";//附近同城


        /**
         * exitLocation clears the stored location for the nearby list.
         */
        public final static String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";//附近同城位置清理

        public final static String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";//搜索首页数据

        public final static String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";

        public static String checkUserApply = basePre + "mag/easemob/ChatGroups/checkUserApply";

        /**
         * noDisturb and noDisturbGroup use the lowercase chatGroups casing.
         */
        public static String noDisturb = basePre + "mag/easemob/chatGroups/noDisturb";//消息免打扰

        /**
         * The block list and member list use v2 action names, while block add and remove use plain
         * names.
         */
        public final static String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";//群黑名单V2

        public final static String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";//群黑名单

        public final static String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";//群黑名单

        public final static String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";//群信息详情

        public final static String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";//用户信息列表V2

        public final static String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";//群内容

        public final static String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";//发布公告

        /**
         * The assistant endpoints are on the operative assistant controller: current messages,
         * older messages, history, menu and details.
         */
        public final static String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";//工作助手客服

        public final static String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";//之前的工作助手客服消息

        public static String communityHistory = basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";//群poppup界面列表版本

        public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";//运营助手菜单栏

        public static String assistantDetailInfo = basePre + "mag/operative/v1/assistant/assistantDetail";//运营助手详情

        public static String getUserAliImConversationList = basePre + "mag/user/v1/userNotify/getUserAliImConversationList";//用户阿里的消息列表

        /**
         * chatRoomList requests chatRoomSearch. It is non-final like the neighbouring group calls.
         */
        public static String chatRoomList= basePre + "mag/easemob/ChatGroups/chatRoomSearch";//圈子声聊房间内容
        public static String getChatGroupInfo = basePre + "mag/easemob/ChatGroups/chatGroupInfo";
        public static String dismissGroups = basePre + "mag/easemob/ChatGroups/dismissGroups";
        public static String quitGroups = basePre + "mag/easemob/ChatGroups/quitGroups";
        public static String getGroupAudit = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";

        /**
         * Group manager, join-request and audit-setting actions are all final constants under the
         * easemob ChatGroups controller.
         */
        public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";//获取群管理员信息
        public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";//同意申请入群
        public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember";//申请入群的列表
        public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";//拒绝或删除申请入群
        public static final String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";//更新聊天信息
        public static final String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";//增加群管理员
        public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager";//删除群管理员
        public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";//设置入群是否需要审核
        public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";//已加入的群列表
        /**
         * groupList and groupListV2 differ only by the v2 suffix on the action name.
         */
        public static final String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";//已加入的群列表V2


        /**
         * Creating, editing, removing and kicking are separate non-final fields assigned at class
         * initialization.
         */
        public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";//申请群
        public static String removeChatGroup = basePre + "mag/easemob/ChatGroups/removeChatGroup";//解散群
        public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";//群创建
        public static String editOrCreateChatGroup = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";//群创建或者编辑
        public static String removeGroupsUser = basePre + "mag/easemob/ChatGroups/removeGroupsUser";//踢出群
        public static String noDisturbGroup = basePre + "mag/easemob/chatGroups/noDisturbGroup";//群消息免打扰
        public static String checkCreateGroup = basePre + "mag/easemob/ChatGroups/checkInfo";//群信息校验
        public final static String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";//获取默认群头像地址（集合）

        public final static String loadUsers = basePre + "mag/user/v1/User/LoadUsers";

        /**
         * The black-list endpoints are on the User v1 controller.
         */
        public final static String blackAdd = basePre + "mag/user/v1/User/blackAdd";//加入黑名单
        public final static String blackDelete = basePre + "mag/user/v1/User/blackDelete";//删除黑名单
        public final static String blackAlls = basePre + "mag/user/v1/User/blacks";//黑名单列表
        public final static String userSearch = basePre + "mag/user/v1/User/userSearch";//搜索用户

    }

    /**
     * Both fields are non-final. The second is an absolute URL on another host and does not use
     * basePre.
     */
    public static class XinYueGou {
        public static String xygCircleHome = basePre + "mag/xyg/v1/xyg/xygCircleHome";//圈子详情

        /**
         * An absolute PHP endpoint on a separate host, unaffected by basePre.
         */
        public static String xygNearByStore = "https://mall.shop.example/application/mallApi/majia/nearByStore.php";
    }

    /**
     * Plain string ids, not URLs, used as event keys. Two ids are equal only if their string
     * values match, whatever the field names.
     */
    public static class Event {
        public final static String setting_font = "setting_font";
        public final static String businessManagerChange = "businessManagerChange";
        public final static String show_post = "show_post";// 列表发布成功的Post
        public final static String refresh_msg_count = "refresh_msg_count";// 刷新消息数量
        public final static String change_pwd = "change_pwd";// 切换账户时候判断当前用户密码，需要刷新
        public final static String change_sign = "change_sign";// 当前用户修改签名时候刷新
        public final static String circle_look_pic = "circle_look_pic";// 子圈查看大图
        public final static String circle_join_change = "circle_join_change";// 子圈信息改变
        /**
         * The field name ciccleTree differs from its value, "circle_tree_change". Anything
         * matching on the string must use the value.
         */
        public final static String ciccleTree = "circle_tree_change";   //子圈城市定位改变
        public final static String post_state_change = "post_state_change";// 发帖子状态改变
        public final static String user_tools_change = "user_tools_change";// 用户切换工具
        public final static String chat_account_Conflict = "chat_account_Conflict";// 聊天账号冲突
        public final static String common_web_destory = "common_web_destory";// 分享界面销毁
        public final static String MEET_FILTER = "meet_filter";
        public final static String refresh_dynamic_userhome = "refresh_dynamic_userhome";
        /**
         * find_page_change and index_page_change hold the same value, "index_page_change", so the
         * two ids cannot be told apart by value.
         */
        public final static String find_page_change = "index_page_change";
        public final static String index_page_change = "index_page_change";
        public final static String index_fragment_change = "index_fragment_change";
        /**
         * The field name signOut differs from its value, "sign_out".
         */
        public final static String signOut = "sign_out";
        public final static String pic_captcha_success = "pic_captcha_success";
        public final static String login_main_index = "login_main_index";// 首页网页打开登录界面成功后事件
        public final static String recordOk = "recordOk";
        public final static String nearPost = "near_post";
        public final static String collect = "collect";// 收藏
        public final static String agreeOrdelApply = "agreeOrdelApply";// 同意或删除申请

        /**
         * Several group events use names that differ from their values, for example applyAddGroup
         * holds "apply_add_group".
         */
        public final static String applyAddGroup = "apply_add_group";//申请加群
        public final static String dissolveGroup = "dissolveGroup";//解散群
        public final static String add_group_manager = "add_group_manager";//添加群管理员
        public final static String announcementSend = "announcementSend";//添加群公告List
        public final static String updateGroup = "updateGroup";
        public final static String shareChat = "shareChat";//分享
        public final static String removeGroup = "removeGroup";//解散群
        public final static String send_card_success = "send_card_success";  //发送卡片
        public final static String send_card_success_close = "send_card_success_close";  //关闭卡片
        public final static String chat_login_sucess = "chat_login_sucess";  //设置登录成功后的数据刷新
        public final static String protect_eye_mode_change = "protect_eye_mode_change";
        public final static String chat_msg_come = "chat_msg_come";   //聊天消息
        public final static String showInfo = "showInfo";  // 资讯跳动
        public final static String clockInContentDetail = "clockInContentDetail";  // 打卡详情跳转
        public final static String clockInSuccess = "clockInSuccess";  // 打卡成功
        public final static String threadPost = "threadPost";  // 贴子发布跳转
        public final static String clockInRemind = "clockInRemind";  // 打卡提醒

        /**
         * paySuccess, loginSuccess and loginOut each hold their own field name as the value.
         */
        public final static String paySuccess = "paySuccess"; // 支付成功
        public final static String loginSuccess = "loginSuccess"; // 登录成功
        public final static String loginOut= "loginOut"; // 退出登录

        public final static String switchAcccount= "switchAcccount"; //切换账户
        public final static String clickAll= "clickAll"; //消息全部点击
        public static final String addAccount= "addAccount"; //添加多账户

        /**
         * A single id shared by several pages, per its comment, so one event value can target them
         * all.
         */
        public static final String finish= "finish"; //finish事件用于部分页面finish事件id统一定义

        public final static String youzanLoginSuccess= "youzanLoginSuccess"; //有赞登录成功
        public final static String payVerify= "payVerify"; //验证密码支付事件

        /**
         * changeUserHead holds its own name as the value.
         */
        public final static String changeUserHead= "changeUserHead"; //修改头像
    }
}
