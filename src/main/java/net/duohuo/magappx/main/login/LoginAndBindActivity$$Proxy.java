/*
 * Fills a LoginAndBindActivity's injected members: it fetches the EventBus from Ioc, applies
 * touchAlpha to six clickable views, and reads three string extras from the launching intent. For
 * each extra it tries the camel-case key first and the underscore form only when that key is
 * missing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity>{
	public void inject(Context c, LoginAndBindActivity t) {
		t.bus = Ioc.get(c,EventBus.class);
		net.duohuo.core.util.IUtil.touchAlpha(t.phoneClearV);
		net.duohuo.core.util.IUtil.touchAlpha(t.loginV);
		net.duohuo.core.util.IUtil.touchAlpha(t.passwordShowOrHide);
		net.duohuo.core.util.IUtil.touchAlpha(t.nameClearV);
		net.duohuo.core.util.IUtil.touchAlpha(t.codeClearV);
		net.duohuo.core.util.IUtil.touchAlpha(t.passwordClearV);
		if(t.getIntent().hasExtra("qqWx")){
			t.qqWx = t.getIntent().getStringExtra("qqWx");
		}else{
			t.qqWx = t.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
		}
		// An absent or empty qqWx becomes the literal "qqWx", so qqWx is never null afterwards;
		// accessToken and openid get no default and may stay null.
		if(t.qqWx == null || t.qqWx.length() == 0){
			t.qqWx = "qqWx";
		}
		if(t.getIntent().hasExtra("accessToken")){
			t.accessToken = t.getIntent().getStringExtra("accessToken");
		}else{
			t.accessToken = t.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
		}
		if(t.getIntent().hasExtra("openid")){
			t.openid = t.getIntent().getStringExtra("openid");
		}else{
			t.openid = t.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
		}
		
	}
	/**
	 * No events are wired for this activity, so both event hooks are empty.
	 */
	public void injectEvent(LoginAndBindActivity t){
	}
	public void unInjectEvent(LoginAndBindActivity t) {
	}
}
