/*
 * Fills PhoneLoginActivity's injected members: it takes the shared EventBus from Ioc, applies the
 * touch-alpha effect to the four views marked @ClickAlpha, and reads accountType from the
 * launching intent. It reads the view fields, so those views must already be bound when it runs.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneLoginActivity$$Proxy implements IProxy<PhoneLoginActivity> {
    @Override
    public void inject(Context context, PhoneLoginActivity activity) {
        activity.bus = Ioc.get(context,EventBus.class);
        IUtil.touchAlpha(activity.codeGetV);
        IUtil.touchAlpha(activity.phoneClearV);
        IUtil.touchAlpha(activity.codeClearV);
        IUtil.touchAlpha(activity.loginV);
        // The camel-case key is tried first, then the underscore form from
        // StrUtil.camel2Underline; if neither is present, getStringExtra leaves accountType null.
        if(activity.getIntent().hasExtra("accountType")){
            activity.accountType = activity.getIntent().getStringExtra("accountType");
        }else {
            activity.accountType = activity.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
        }

    }

    /**
     * There are no event subscriptions to set up or tear down, so both event hooks are empty.
     */
    @Override
    public void injectEvent(PhoneLoginActivity phoneLoginActivity) {

    }

    @Override
    public void unInjectEvent(PhoneLoginActivity phoneLoginActivity) {

    }
}
