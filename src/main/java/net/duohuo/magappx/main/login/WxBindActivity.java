/*
 * Runs a WeChat OAuth flow as soon as the screen is created, shows a progress dialog meanwhile,
 * and posts the returned access token and openid to the server's bind endpoint. Every outcome,
 * whether authorization failure, cancel, network error or server reply, ends by finishing the
 * activity, and the overridden finish hides the progress dialog so no path leaves it on screen.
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

@SchemeName("wxBind")
public class WxBindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.showProgress("授权中");
        wxOauth();
    }

    public void wxOauth(){
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A missing or empty uid counts as a failed authorization even if a token is
                // present; the user is told and the screen closes.
                if(map == null || TextUtils.isEmpty(map.get("uid"))){
                    showToast("微信授权失败,请重新授权");
                    finish();
                    return;
                }
                String token = map.get("access_token");
                String openid = map.get("openid");
                bindWx(token,openid);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("微信授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
               finish();
            }
        });
    }

    private void bindWx(String token, String openid) {
        Net request = Net.url("https://app.forum.example/mag/user/v1/user/bindWx");
        request.param("access_token",token);
        request.param("openid",openid);
        request.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                WxBindActivity.this.finish();
            }

            @Override
            public void onResult(Result result) {
                // The result is not inspected: a success and a server-side rejection both just
                // close the screen.
                WxBindActivity.this.finish();
            }
        });
    }

    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
