/*
 * Checks that UrlScheme.toUrl turns a link into an activity start: a magapp route reaches its
 * screen with query values put into fields, an http link goes to the web screen carrying the whole
 * URL, and an unknown route starts nothing.
 */
package net.duohuo.magappx.main.user;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.web.BaseWebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void linksOpenTheirScreensWithParamsInjected() {
        Application app = RuntimeEnvironment.getApplication();
        UrlScheme.toUrl(app, "magapp://userCollection?user_id=9");
        Intent routed = shadowOf(app).getNextStartedActivity();
        assertEquals(UserCollectActivity.class.getName(), routed.getComponent().getClassName());
        // Building the screen from the routed intent shows what it took from the query: user_id=9
        // becomes userId "9", and bus must be the same EventBus instance the Ioc container hands
        // out.
        UserCollectActivity screen = Robolectric.buildActivity(UserCollectActivity.class, routed).setup().get();
        assertEquals("9", screen.userId);
        assertSame(Ioc.get(EventBus.class), screen.bus);

        UrlScheme.toUrl(app, "http://app.example/page?a=1");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.example/page?a=1", web.getStringExtra("url"));

        UrlScheme.toUrl(app, "magapp://noSuchRoute");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
