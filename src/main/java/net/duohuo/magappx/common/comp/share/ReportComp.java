/*
 * Starts a user report. Each report method puts its IDs into the shared typeValue object and calls
 * toReport with a type code. toReport wraps those IDs with the type and optional target user, then
 * opens a simple editing screen titled "举报" that submits to the userReport endpoint, with the
 * typed text under the key "des".
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;

public class ReportComp {
    /**
     * type 1 icircle 详情
     * type 2 wshare 详情
     * type 3 网页 举报
     * type 4 用户 举报
     * type 5 icircle 评论
     * type 6 分享评论
     * type 11 视频评论
     * type 12 好友
     **/
    JSONObject typeValue = new JSONObject();
    Context context;
    String userid;

    public ReportComp(Context context, String userid) {
        this.context = context;
        this.userid = userid;
    }

    public void reportThreadDetail(String circleId, String contentId) {
        typeValue.put("circleId", circleId);
        typeValue.put("contentId", contentId);
        toReport("1");
    }

    public void reportWshare(String contentId) {
        typeValue.put("contentId", contentId);
        toReport("2");
    }

    public void reportWeb(String url) {
        typeValue.put("url", url);
        toReport("3");
    }

    public void reportUser(String uid) {
        typeValue.put("userId", uid);
        toReport("4");
    }

    public void reportThreadComment(String circleId, String contentId, String commentId) {
        typeValue.put("circleId", circleId);
        typeValue.put("contentId", contentId);
        typeValue.put("commentId", commentId);
        toReport("5");
    }

    public void reportWshareComment(String contentId, String commentId) {
        typeValue.put("contentId", contentId);
        typeValue.put("commentId", commentId);
        toReport("6");
    }

    /**
     * Sends type 7, and reportClokinComment sends type 8; neither code appears in the type list
     * above.
     */
    public void Clokin(String contentId) {
        typeValue.put("contentId", contentId);
        toReport("7");
    }

    public void reportClokinComment(String contentId, String commentId) {
        typeValue.put("contentId", contentId);
        typeValue.put("commentId", commentId);
        toReport("8");
    }

    public void reportVideoComment(String contentId, String commentId) {
        typeValue.put("contentId", contentId);
        typeValue.put("commentId", commentId);
        toReport("11");
    }

    public void reportFriend(String uid) {
        typeValue.put("userId", uid);
        toReport("12");
    }

    private void toReport(String type) {
        JSONObject object = new JSONObject();
        // typeValue is nested as a JSON string, e.g. reportUser("7") yields
        // {"type_value":"{\"userId\":\"7\"}","type":"4"} when no target user is set.
        object.put("type_value", typeValue.toJSONString());
        // A null or empty userid leaves toUserId out entirely.
        if (!TextUtils.isEmpty(userid)) {
            object.put("toUserId", userid);
        }
        object.put("type", type);
        UrlSchemeProxy.simple_edit(context).url("http://api.example/mag/user/v1/User/userReport").contentKey("des").title("举报")
                .commonJsonStr(object.toString()).go();
    }
}
