package net.duohuo.magappx;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test public void name() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("magapp", app.getString(net.duohuo.magapp.R.string.app_name));
    }
}
