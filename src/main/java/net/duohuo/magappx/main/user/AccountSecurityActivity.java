/*
 * Shows the signed-in user's name, a masked phone number and the QQ and WeChat binding state read
 * from UserPreference, and lets the user start a password change, a phone change, or a QQ or
 * WeChat bind through OAuth. setDataBody fills the views both in onCreate and again in onResume,
 * so changes made on other screens appear when the user returns. A bind is reported to the server
 * through UserApi, and on success the label and the stored flag are updated. A change_pwd event on
 * the injected bus closes the screen; that listener is keyed by the class's simple name and
 * removed with the same key in onDestroy.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("accountSecurity")
public class AccountSecurityActivity extends MagBaseActivity {

    @BindView(R.id.name)
    TextView nameV;
    /**
     * Injected rather than bound from the layout; onDestroy null-checks it before unregistering.
     */
    @Inject
    EventBus bus;
    @BindView(R.id.phone)
    TextView phoneV;
    @BindView(R.id.change_password_layout)
    @ClickAlpha
    View changePwdLayoutV;
    @BindView(R.id.qqstatue)
    TextView qqStatueV;
    @BindView(R.id.wxstatue)
    TextView wxstatueV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        setDataNavi();
        setDataBody();
        // Closes this screen whenever a change_pwd event arrives on the bus.
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    private void setDataBody() {
        UserPreference userPreference = Ioc.get(UserPreference.class);
        nameV.setText(userPreference.getName());
        String phone = Ioc.get(UserPreference.class).getPhone();
        if(phone != null && !TextUtils.isEmpty(phone)){
            int length = phone.length();
            // An 11-character number keeps its first 3 and last 4 characters, so 12345678901 shows
            // as 123****8901.
            if(length == 11){
                String start = phone.substring(0,3);
                String end = phone.substring(7,11);
                phoneV.setText(start + "****" + end);
            }else{
                // Other lengths mask the middle half, rounded up: for 8 characters replacelen is
                // 4, start 2 and end 6, so 12345678 shows as 12****78; for 5 characters replacelen
                // is 3, start 1 and end 4, giving 1***5.
                int replacelen = ((phone.length()+1)) / 2;
                int start = (phone.length() - replacelen) / 2;
                int end = start + replacelen;
                String endstr = "";
                String startstr = "";
                String replace = "";
                // For a single character end equals the length, the guard fails and all three
                // parts stay empty, so the phone view shows an empty string.
                if(start < phone.length() && end < phone.length()){
                    startstr = phone.substring(0,start);
                    endstr = phone.substring(end,phone.length());
                    for(int i=0;i<replacelen;i++){
                        replace += "*";
                    }
                }
                phoneV.setText(startstr + replace + endstr);
            }
        }else{
            // A null or empty phone shows a fixed unknown label.
            phoneV.setText("未知");
        }
        if(userPreference.hasBindQQ){
            // A bound account shows its stored nickname, falling back to a generic bound label
            // when that name is empty; the WeChat row below follows the same rule.
            qqStatueV.setText(TextUtils.isEmpty(userPreference.qqname)?"已绑定":userPreference.qqname);
        }else{
            qqStatueV.setText("未绑定");
        }
        if(userPreference.hasBindWX){
            wxstatueV.setText(TextUtils.isEmpty(userPreference.wxname)?"已绑定":userPreference.wxname);
        }else{
            wxstatueV.setText("未绑定");
        }

    }

    private void setDataNavi() {
        setTitle("账号安全");
    }

    @OnClick(R.id.change_password_layout)
    public void changPwdLayoutClick(View view){
        UrlSchemeProxy.change_pwd(this).fromWhere("change").go();
    }
    @OnClick(R.id.change_phone_layout)
    void changePhoneClick(){
        UrlSchemeProxy.phoneToBind(this).go();
    }

    @OnClick(R.id.bindqqLayout)
    public void bindQQ(){
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // QQ authorization is judged by uid, whereas bindWx below checks openid; either
                // way a failure only shows a toast and the screen stays open.
                if(map == null || TextUtils.isEmpty(map.get("uid"))){
                    showToast("QQ授权失败,请重新授权");
                    return;
                }
                String token = map.get("access_token");
                String openid = map.get("openid");
                new UserApi(getActivity()).bindQQ(openid, token, new Task<Result>(){
                    @Override
                    public void onResult(Result result) {
                        // Only a successful result changes anything. The preference is committed
                        // so that setDataBody on the next resume reads the new flag instead of
                        // resetting the label to unbound.
                        if(result.success()){
                            qqStatueV.setText("已绑定");
                            UserPreference userPreference = Ioc.get(UserPreference.class);
                            userPreference.hasBindQQ = true;
                            userPreference.commit();
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("QQ授权失败,请重新授权");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    @OnClick(R.id.bindwxlayout)
    public void bindWx(){
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if(map == null || TextUtils.isEmpty(map.get("openid"))){
                    showToast("微信授权失败,请重新授权");
                    return;
                }
                String token = map.get("access_token");
                String openid = map.get("openid");
                new UserApi(getActivity()).bindWx(openid, token, new Task<Result>(){
                    @Override
                    public void onResult(Result result) {
                        if(result.success()){
                            wxstatueV.setText("已绑定");
                            UserPreference userPreference = Ioc.get(UserPreference.class);
                            userPreference.hasBindWX = true;
                            userPreference.commit();
                        }
                    }
                });

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("微信授权失败,请重新授权");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // Unlike bindQQ, cancelling the WeChat flow shows a toast.
                showToast("取消");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the preference every time the screen returns to the front, picking up a phone
        // change or a bind state stored elsewhere.
        setDataBody();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bus != null) {
            bus.unregisterListener("change_pwd", getClass().getSimpleName());
        }
    }
}
