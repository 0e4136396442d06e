/*
 * Fills a PhoneBindActivity's dependencies: it takes the EventBus from Ioc, applies touchAlpha to
 * the four views marked @ClickAlpha, and reads the three string extras from the launching intent.
 * Each extra is read under its plain name, or under the name passed through camel2Underline when
 * the plain name is absent, and stays null if neither is present. The event hooks do nothing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneBindActivity$$Proxy implements IProxy<PhoneBindActivity> {
    @Override
    public void inject(Context context, PhoneBindActivity target) {
        target.bus = Ioc.get(context, EventBus.class);
        // These four views are the @ClickAlpha fields of PhoneBindActivity.
        IUtil.touchAlpha(target.codeClearV);
        IUtil.touchAlpha(target.loginV);
        IUtil.touchAlpha(target.phoneClearV);
        IUtil.touchAlpha(target.codeGetV);
        // hasExtra decides which key is read, so an extra stored under the plain name wins over
        // the converted one.
        if (target.getIntent().hasExtra("value"))
            target.value = target.getIntent().getStringExtra("value");
        else
            target.value = target.getIntent().getStringExtra(StrUtil.camel2Underline("value"));

        if (target.getIntent().hasExtra("key"))
            target.key = target.getIntent().getStringExtra("key");
        else
            target.key = target.getIntent().getStringExtra(StrUtil.camel2Underline("key"));

        if (target.getIntent().hasExtra("type"))
            target.type = target.getIntent().getStringExtra("type");
        else
            target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));

    }

    @Override
    public void injectEvent(PhoneBindActivity target) {
    }

    @Override
    public void unInjectEvent(PhoneBindActivity target) {
    }
}
