/*
 * Renders one comment JSON object into the comment_data_view layout and acts on it. bindView fills
 * the text, the applaud state, the quoted reply and as many answers as there are slots in
 * replyLzLs. The extras "video" and "column", read through get, choose the server endpoints for
 * applauding and replying, with column checked before video; reporting only tells video apart.
 * After a successful applaud call, the bound JSON object itself is edited and notifyChange is
 * called, so the row reflects the new state without reloading.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.comp.share.ReportComp;

/**
 * A comment of a circle post: its text and time, the comment it answers (reply), its first two
 * answers (replys), and its applauds. Tapping it opens its page (link); the reply icon answers
 * it in the comment composer; more reports it. On the video pages, whose list is set "video",
 * it applauds, answers and reports as a video comment; on the paid-column lessons, set "column",
 * it applauds and answers through the column's endpoints.
 */
public class CommentDataView extends DataView<JSONObject> {
    TextView applaudsCountV;
    ImageView applaudsIconV;
    ImageView moreV;
    TextView timeV;
    TextView replyInfoV;
    TextView replyContentV;
    LinearLayout replyBoxV;
    TextView contentV;
    View replyLzlBox;
    View itemV;
    /**
     * Its length caps how many answers show under the comment; extra answers in replys are not
     * shown.
     */
    TextView[] replyLzLs;
    /**
     * Colour of an applauded count and of each answer's author name; grey colours a count not yet
     * applauded.
     */
    int link;
    int grey;

    public CommentDataView(Context context) {
        super(context);
        // Inflated here with no parent, and set as this data view's view.
        setView(LayoutInflater.from(context).inflate(R.layout.comment_data_view, null));
    }

    @Override
    public void bindView(JSONObject comment) {
        contentV.setText(SafeJsonUtil.getString(comment, "content"));
        timeV.setText(SafeJsonUtil.getString(comment, "create_time_str"));
        boolean applauded = SafeJsonUtil.getBoolean(comment, "is_applaud");
        applaudsIconV.setImageResource(applauded ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // getIntValue gives 0 when applaud_count is missing, so the count never shows "null".
        applaudsCountV.setText(comment.getIntValue("applaud_count") + "");
        applaudsCountV.setTextColor(applauded ? link : grey);
        JSONObject reply = SafeJsonUtil.getJSONObject(comment, "reply");
        // The quoted-reply box appears only when the comment answers another one.
        replyBoxV.setVisibility(reply == null ? View.GONE : View.VISIBLE);
        if (reply != null) {
            replyInfoV.setText("回复 " + SafeJsonUtil.getString(reply, "user_name") + "：");
            replyContentV.setText(SafeJsonUtil.getString(reply, "content"));
        }
        JSONArray replys = comment.getJSONArray("replys");
        // The answers box hides when replys is missing or empty, so no empty frame shows.
        replyLzlBox.setVisibility(replys == null || replys.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < replyLzLs.length; i++) {
            // Slot i shows the answer at index i if there is one: with two slots and one answer,
            // the second slot is hidden; with three answers, only the first two show.
            JSONObject answer = replys != null && i < replys.size() ? replys.getJSONObject(i) : null;
            replyLzLs[i].setVisibility(answer == null ? View.GONE : View.VISIBLE);
            if (answer != null) {
                SpannableStringBuilder text = new SpannableStringBuilder(SafeJsonUtil.getString(answer, "user_name"));
                // The span is set before the colon and content are appended, and
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over them, so only the author's
                // name takes the link colour.
                text.setSpan(new ForegroundColorSpan(link), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                replyLzLs[i].setText(text.append("：").append(SafeJsonUtil.getString(answer, "content")));
            }
        }
    }

    /**
     * Applauds, or takes the applaud back; the row changes once the server agrees.
     */
    public void onZan() {
        // The state is captured before the request, so the result handler flips the value that was
        // actually sent.
        final boolean applauded = SafeJsonUtil.getBoolean(getData(), "is_applaud");
        // column wins over video; with neither extra set, the circle (Show) endpoints are used.
        Net net = Net.url(column() ? (applauded ? API.SpecialColumn.cancelApplaud : API.SpecialColumn.applaud)
                : video() ? (applauded ? API.Video.cancelApplaudComment : API.Video.applaudComment)
                : (applauded ? API.Show.cancelApplaudComment : API.Show.applaudComment));
        net.param("comment_id", SafeJsonUtil.getString(getData(), "id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Updated only on success: an applauded comment with count 5 becomes not
                    // applauded with count 4.
                    getData().put("is_applaud", !applauded);
                    getData().put("applaud_count", getData().getIntValue("applaud_count") + (applauded ? -1 : 1));
                    notifyChange();
                }
            }
        });
    }

    public void onClick(View view) {
        // The report carries the comment author's id along with the content and comment ids.
        ReportComp report = new ReportComp(context, SafeJsonUtil.getString(getData(), "user_id"));
        if (video()) {
            report.reportVideoComment(SafeJsonUtil.getString(getData(), "content_id"), SafeJsonUtil.getString(getData(), "id"));
        } else {
            report.reportWshareComment(SafeJsonUtil.getString(getData(), "content_id"), SafeJsonUtil.getString(getData(), "id"));
        }
    }

    public void itemClick(View view) {
        String page = SafeJsonUtil.getString(getData(), "link");
        // A comment without a link ignores taps.
        if (!TextUtils.isEmpty(page)) {
            UrlScheme.toUrl(context, page);
        }
    }

    boolean video() {
        // Boolean.TRUE.equals treats a missing extra, or any non-Boolean value, as false.
        return Boolean.TRUE.equals(get("video"));
    }

    boolean column() {
        return Boolean.TRUE.equals(get("column"));
    }

    public void replyClick() {
        // The composer posts to the endpoint matching the list, with content_id and comment_id in
        // the query, for example content_id=12&comment_id=34; the hint names the author being
        // answered.
        UrlSchemeProxy.comment(context)
                .postUrl((column() ? API.SpecialColumn.commentReply : video() ? API.Video.contentAddComment : API.Show.commentAdd) + "?content_id=" + SafeJsonUtil.getString(getData(), "content_id") + "&comment_id=" + SafeJsonUtil.getString(getData(), "id"))
                .contentKey("content").picsKey("pics").hint("回复 " + SafeJsonUtil.getString(getData(), "user_name")).go();
    }
}
