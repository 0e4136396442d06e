/*
 * Opens circle-admin web management pages: each method fills its IDs into a fixed management URL
 * whose type parameter names the kind of item, then navigates there through UrlScheme.toUrl.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import net.duohuo.magappx.UrlScheme;

public class ManageComp {

    // 圈主管理入口
    // 用户信息
    public static void manageUser(Context context, String user_id) {
        String url_template = "http://api.example//mag/circle/v1/adminCircle/wapManage?type=user&user_id=%s";
        // For example, manageUser(context, "42") opens ...wapManage?type=user&user_id=42; IDs are
        // inserted as given, with no URL encoding.
        String real_url = String.format(url_template, user_id);
        UrlScheme.toUrl(context, real_url);
    }

    public static void manageShow(Context context, String content_id) {
        String url_template = "http://api.example//mag/circle/v1/adminCircle/wapManage?type=show&content_id=%s";
        String real_url = String.format(url_template, content_id);
        UrlScheme.toUrl(context, real_url);
    }

    // 打卡
    public static void managePunchCard(Context context, String content_id) {
        String url_template = "http://api.example//mag/circle/v1/adminCircle/wapManage?type=punchCard&content_id=%s";
        String real_url = String.format(url_template, content_id);
        UrlScheme.toUrl(context, real_url);
    }

    public static void manageThread(Context context, String tid) {
        String url_template = "http://api.example//mag/circle/v1/adminCircle/wapManage?type=thread&tid=%s";
        String real_url = String.format(url_template, tid);
        UrlScheme.toUrl(context, real_url);
    }

    // 资讯
    public static void manageInfo(Context context, String info_id) {
        String url_template = "http://api.example//mag/circle/v1/adminCircle/wapManage?type=info&info_id=%s";
        String real_url = String.format(url_template, info_id);
        UrlScheme.toUrl(context, real_url);
    }

    // 评论
    public static void manageComment(Context context, String content_id, String comment_id) {
        String url_template = "http://api.example//mag/circle/v1/adminCircle/wapManage?type=comment&content_id=%s&comment_id=%s";
        // The two placeholders are filled in order, content ID first and then comment ID.
        String real_url = String.format(url_template, content_id, comment_id);
        UrlScheme.toUrl(context, real_url);
    }
}
