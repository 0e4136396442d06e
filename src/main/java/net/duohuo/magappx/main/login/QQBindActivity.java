/*
 * Starts a QQ OAuth authorization as soon as the screen opens, with a progress dialog showing, and
 * posts the returned access token and openid to the bindQQ endpoint. Each outcome (cancel, auth
 * error, missing uid, request error or response) ends by finishing the activity. The finish
 * override hides the progress dialog on the way out.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("qqBind")
public class QQBindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        qqOauth();
    }

    public void qqOauth() {
        UMShareAPI umShareAPI = UMShareAPI.get(this.getActivity());
        umShareAPI.doOauthVerify(this.getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A null map or an empty uid counts as a failure even though the callback reported
                // completion.
                if(map == null || TextUtils.isEmpty(map.get("uid"))) {
                    showToast("QQ授权失败,请重新授权");
                    finish();
                    return;
                }
                String accessToken = map.get("access_token");
                String openId = map.get("openid");
                bindQQ(accessToken, openId);

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("QQ授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // Cancelling closes the screen quietly, without the failure toast.
                finish();
            }
        });
    }

    private void bindQQ(String accessToken, String openId) {
        Net net = Net.url("https://app.example/mag/user/v1/user/bindQQ");
        net.param("access_token", accessToken);
        net.param("openid", openId);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                finish();
            }

            @Override
            public void onResult(Result r) {
                // The activity closes whether or not r reports success, since the result is not
                // inspected here.
                finish();
            }
        });

    }

    @Override
    public void finish() {
        // Hiding the dialog here covers every path in this class that ends in finish().
        hideProgress();
        super.finish();

    }
}
