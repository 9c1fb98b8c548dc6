package com.drasaren.rqz.ShouYe;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.Helper.BiaoDanItemTouchEvent;
import com.drasaren.rqz.LocalUserTest;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.MainActivity;
import com.drasaren.rqz.app.RQZSecondActivity;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.rqz.services.WangLaiJiShuQiEvent;
import com.drasaren.rqz.services.WangLaiSaveService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page's pages as a user reaches them: the app started with its two services, a home
 * button tapped and its page opened in RQZSecondActivity.
 */
public abstract class HomePageTest extends LocalUserTest {
    protected MainActivity main;
    protected RQZSecondActivity second;
    private final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();
    private ServiceController<WangLaiSaveService> saveService;
    private ServiceController<RQZLiveQueryService> liveQueryService;

    @Before
    public void startApp() {
        RQZLiveQueryService.validChouBanShiOwnerIds = null;
        saveService = Robolectric.buildService(WangLaiSaveService.class).create();
        liveQueryService = Robolectric.buildService(RQZLiveQueryService.class).create();
        main = start(Robolectric.buildActivity(MainActivity.class));
        shadowOf(getMainLooper()).idle();
    }

    private <T extends Activity> T start(ActivityController<T> controller) {
        started.add(0, controller);
        return controller.setup().get();
    }

    /** Closes the pages too: they would hear the next test's events. */
    @After
    public void stopApp() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        saveService.destroy();
        liveQueryService.destroy();
    }

    /** Told when the save service has saved and counted (the home page takes the sticky event away). */
    public static class Saved {
        volatile boolean done;

        public void onEvent(WangLaiJiShuQiEvent event) {
            done = true;
        }
    }

    /** Saves through the save service, as the forms do, and waits until its tallies are done. */
    protected static void save(Object event) throws Exception {
        final Saved saved = new Saved();
        EventBus.getDefault().register(saved);
        EventBus.getDefault().post(event);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return saved.done;
            }
        });
        EventBus.getDefault().unregister(saved);
    }

    /** Taps the home row of this touch type (and value) and opens the page it starts. */
    protected void tapHome(String touchType) {
        tapHome(touchType, null);
    }

    protected void tapHome(String touchType, Object realValue) {
        BiaoDanItemModel button = new BiaoDanItemModel();
        button.setTouchEventType(touchType);
        button.setRealValue(realValue);
        EventBus.getDefault().post(new BiaoDanItemTouchEvent(null, button));
        Intent intent = shadowOf(main).getNextStartedActivity();
        second = start(Robolectric.buildActivity(RQZSecondActivity.class, intent));
        shadowOf(getMainLooper()).idle();
    }

    /** The view of the row at this position in the page's list, laid out as on a screen. */
    protected View row(int position) {
        RecyclerView list = (RecyclerView) second.findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs the main looper, its clock going with the time waited, until the condition holds (live
     * queries answer on their own thread).
     */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.call());
    }
}
