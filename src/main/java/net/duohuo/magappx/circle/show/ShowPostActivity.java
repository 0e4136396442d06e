/*
 * Composes a post into a circle and sends it to API.Show.show_post. Pictures, a video, a topic,
 * @mentions and a place come from other screens started for a result and land in onActivityResult.
 * Unless a video can't be read, that method ends by recolouring the bar's action through
 * onContentTextChanged. post() refuses until there is content and every upload has finished, and
 * canPost keeps one request in flight at a time. Leaving with anything entered asks for
 * confirmation first.
 */
package net.duohuo.magappx.circle.show;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.SharePostPopWindow;
import net.duohuo.magappx.common.service.file.Video;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 发布界面: a post into a circle of text (with faces and @mentions), a topic, pictures or one
 * video, and a place. The bar's "发布" sends it; success fires "show_post" and offers to share the
 * new post, and the screen closes with that offer.
 * Pictures handed in through "predata" (richContent pics) are added at the start.
 */
@SchemeName("showPost")
public class ShowPostActivity extends MagBaseActivity {
    /**
     * Request codes for the screens this one starts; each must differ so onActivityResult can tell
     * their results apart.
     */
    static final int code_pic = 4097, code_video = 4098, code_location = 4100, code_topic = 4101, code_at = 4102;

    FlowLayout topicFlowLayoutV;
    PicUploadLayout picUploadLayoutV;
    EditText contentV;
    LayoutChangeLayout commentBar;
    FaceLayout facelayout;
    TextView locPlaceV;
    VideoUploadView videoThumbnailV;
    View videoLayoutV;
    View picselectV;
    ImageView arrowV;
    View topicLayoutV;
    View topicLine;
    LinearLayout sortBox;
    View typeLineV;
    LinearLayout llGoodsV;
    FrescoImageView goodPicV;
    TextView goodTitleV;
    TextView goodCostV;
    ImageView closeGoodsV;
    TextView showToastV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View closeBox;
    int white;
    int grey_dark;

    @Extra
    String circle_id;
    @Extra
    String circleTitle;
    @Extra
    String hint;
    @Extra
    String topicTitle;
    @Extra
    String predata;

    @Inject
    UserPreference preference;

    /**
     * Topic chosen or preset; passed to the request as is.
     */
    String topic;
    /**
     * Place name, or null when there is no place; lng and lat are sent only when it is set.
     */
    String location;
    double lng;
    double lat;
    /**
     * False while a post request is out, so a second tap can't send the post twice.
     */
    boolean canPost = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With swipe-back off, leaving goes through the back handling, which asks before dropping
        // a started post.
        setSwipeBackEnable(false);
        setContentView(R.layout.show_post_activity);
        // Without a circle title, the screen is titled "发布".
        setTitle(TextUtils.isEmpty(circleTitle) ? "发布" : circleTitle);
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        if (!TextUtils.isEmpty(hint)) {
            contentV.setHint(hint);
        }
        facelayout.setShowPost(true);
        facelayout.bindContentView(contentV);
        // A null or empty topicTitle starts with no topic chip and hides the topic line.
        setTopic(topicTitle);
        // When this is null, nothing is added.
        JSONObject pre = SafeJsonUtil.parseJSONObject(predata);
        JSONArray rich = pre == null ? null : pre.getJSONArray("richContent");
        for (int i = 0; rich != null && i < rich.size(); i++) {
            // Each richContent entry may carry a pic array; entries without one are skipped.
            JSONArray picList = rich.getJSONObject(i).getJSONArray("pic");
            for (int j = 0; picList != null && j < picList.size(); j++) {
                picUploadLayoutV.addPic(picList.getJSONObject(j).getString("url"), -1, 70, 5);
            }
        }
        // Colours the action for any preset pictures before typing begins.
        onContentTextChanged();
    }

    /**
     * "发布" looks ready once there is text, a picture or a video.
     */
    public void onContentTextChanged() {
        // Text counts only after trimming, so blanks alone leave the action grey; any picture or a
        // video is enough.
        boolean ready = contentV.getText().toString().trim().length() > 0 || !picUploadLayoutV.getPics().isEmpty() || videoThumbnailV.getPic() != null;
        TextView actionV = (TextView) findViewById(R.id.navi_action);
        actionV.setTextColor(ready ? white : grey_dark);
        actionV.setBackgroundResource(ready ? R.drawable.btn_round_link_n : R.drawable.btn_round_disable_n);
    }

    public void topicLayoutClick(View v) {
        UrlSchemeProxy.search_topic(this).circle_id(circle_id).goForResult(code_topic);
    }

    public void picDefSelect() {
        startActivityForResult(new Intent(this, PicPickAlbumActivity.class), code_pic);
    }

    public void videoLayoutClick() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), code_video);
    }

    public void onAt() {
        UrlSchemeProxy.atFans(this).user_id(preference.getUserId()).goForResult(code_at);
    }

    public void onFace(View v) {
        facelayout.toggle();
    }

    public void locationClick() {
        startActivityForResult(new Intent(this, ShowPositionActivity.class), code_location);
    }

    /**
     * Leaving a started post asks first.
     */
    public void naviBackClick() {
        // Unlike post(), this check does not trim the text, so content of only spaces still asks
        // before leaving.
        if (contentV.getText().length() == 0 && picUploadLayoutV.getPics().isEmpty() && videoThumbnailV.getPic() == null) {
            finish();
            return;
        }
        Ioc.get(IDialog.class).showDialog(this, "提示：", "是否取消发布？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any other button keeps the screen open with the draft.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        naviBackClick();
    }

    void setTopic(String name) {
        topic = name;
        // Cleared first, so at most one topic chip shows.
        topicFlowLayoutV.removeAllViews();
        topicLine.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(name)) {
            TextView topicV = new TextView(this);
            topicV.setText(name);
            topicV.setTextColor(getResources().getColor(R.color.link));
            topicFlowLayoutV.addView(topicV);
        }
    }

    void post() {
        // Checks run in order: something to send, pictures uploaded, video uploaded, then no
        // request already out. The first three show a toast on failure.
        if (contentV.getText().toString().trim().length() == 0 && picUploadLayoutV.getPics().isEmpty() && videoThumbnailV.getPic() == null) {
            showToast("请添加内容或图片!");
            return;
        }
        if (!picUploadLayoutV.isUploaded()) {
            showToast("图片上传中…请稍后");
            return;
        }
        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return;
        }
        if (!canPost) {
            return;
        }
        // Cleared before the request is built, so taps before the answer do nothing.
        canPost = false;
        Net request = Net.url(API.Show.show_post);
        request.param("circle_id", circle_id);
        request.param("content", contentV.getText().toString());
        request.param("topic", topic);
        // With no pictures, null is sent in place of the aid list.
        request.param("pics", picUploadLayoutV.getPics().isEmpty() ? null : picUploadLayoutV.getPicAids());
        Video video = videoThumbnailV.getPic();
        if (video != null) {
            request.param("video", video.videoAid);
            // A video replaces pics with its thumbnail's aid, so the picture aids set just above
            // are not sent with a video.
            request.param("pics", video.thumbAid);
        }
        // The place and its coordinates are sent only when a place was chosen.
        if (!TextUtils.isEmpty(location)) {
            request.param("location", location);
            request.param("lng", lng);
            request.param("lat", lat);
        }
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Re-enabled only on failure; after success it stays false while the share offer
                // shows and the screen closes.
                canPost = !result.success();
                showToast(result.msg());
                if (result.success()) {
                    // Fired before the share offer appears, so listeners hear of the post at once.
                    Ioc.get(EventBus.class).fireEvent("show_post");
                    setResult(RESULT_OK);
                    JSONObject data = result.getData();
                    SharePostPopWindow share = new SharePostPopWindow(getActivity(), ShareConfig.newBuilder(getActivity())
                            .setShare(JSON.parseObject(SafeJsonUtil.getString(data, "share"), Share.class)).build());
                    share.setConfig(data);
                    share.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The screen closes only when the share offer is dismissed.
                            finish();
                        }
                    });
                    share.show(getActivity());
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A network error re-enables posting so the user can try again.
                canPost = true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and results with no data, change nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == code_pic) {
            picUploadLayoutV.addPics(data.getStringExtra("result"), 70, 5);
        } else if (requestCode == code_video && !videoThumbnailV.displayVideo(data.getData())) {
            showToast("视频读取失败");
            return;
        } else if (requestCode == code_topic) {
            setTopic(data.getStringExtra("name"));
        } else if (requestCode == code_at) {
            // Inserts at the cursor, or at the start when there is no selection (-1 becomes 0);
            // picking a name N adds "@N " there.
            contentV.getText().insert(Math.max(contentV.getSelectionStart(), 0), "@" + data.getStringExtra("atName") + " ");
        } else if (requestCode == code_location) {
            // Type 0 clears the place. lng and lat are still overwritten, with 0.0 when absent,
            // but they are sent only with a place.
            location = data.getIntExtra("type", 0) == 1 ? data.getStringExtra("address") : null;
            lng = data.getDoubleExtra("lng", 0.0);
            lat = data.getDoubleExtra("lat", 0.0);
            locPlaceV.setText(TextUtils.isEmpty(location) ? "所在位置" : location);
        }
        onContentTextChanged();
    }
}
