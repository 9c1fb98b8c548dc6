package com.drasaren.rqz.app;

import android.os.Looper;

import org.junit.Before;

import java.lang.reflect.Field;
import java.time.Duration;

import de.greenrobot.event.EventBus;

import static org.robolectric.Shadows.shadowOf;

/**
 * For tests that start the app's activities: each test starts on an event bus of its own, as a
 * freshly started app has, so pages that earlier tests in this JVM left registered hear none of
 * its events (nor take its sticky ones).
 */
public abstract class AppTest {

    @Before
    public void newEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs what the main thread has due within the next second. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
