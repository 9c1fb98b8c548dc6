package com.drasaren.rqz;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.app.AppTest;
import com.drasaren.rqz.app.MainActivity;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.app.RQZSecondActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as Android starts it: WGApp, the services it starts, MainActivity; then pages opened the
 * way the app opens them, each new activity covering (pausing and stopping) the one before.
 * Everything is stopped after the test, so nothing stays on the event bus.
 */
public abstract class RunningAppTest extends AppTest {

    protected MainActivity main;
    private final List<ActivityController<? extends Activity>> shown = new ArrayList<ActivityController<? extends Activity>>();
    private final List<ServiceController<?>> services = new ArrayList<ServiceController<?>>();

    @Before
    public void startApp() throws Exception {
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends android.app.Service> type = Class.forName(service.getComponent().getClassName())
                    .asSubclass(android.app.Service.class);
            services.add(Robolectric.buildService(type, service).create().startCommand(0, services.size() + 1));
        }
        main = show(Robolectric.buildActivity(MainActivity.class));
    }

    @After
    public void stopApp() {
        // Only the front activity is still started; the ones below were stopped when covered.
        shown.get(shown.size() - 1).pause().stop();
        for (ServiceController<?> service : services) {
            service.destroy();
        }
        idle();
        EventBus.getDefault().removeAllStickyEvents();
    }

    private <T extends Activity> T show(ActivityController<T> controller) {
        if (!shown.isEmpty()) {
            shown.get(shown.size() - 1).pause().stop();
        }
        shown.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    /** Starts the activity that the front activity asked for last. */
    protected <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(shown.get(shown.size() - 1).get()).getNextStartedActivity();
        return show(Robolectric.buildActivity(type, intent));
    }

    /** The front activity has finished: the one below gets its result and comes back. */
    protected void finishFront() {
        ActivityController<? extends Activity> front = shown.remove(shown.size() - 1);
        front.pause().stop();
        ActivityController<? extends Activity> below = shown.get(shown.size() - 1);
        below.restart();
        shadowOf(below.get()).receiveResult(front.get().getIntent(), shadowOf(front.get()).getResultCode(),
                shadowOf(front.get()).getResultIntent());
        below.resume();
        idle();
    }

    /** Opens a page the way pushActivity opens it, in RQZSecondActivity. */
    protected RQZSecondActivity open(String fragmentName, String packageName) {
        QJ.rqz().mActivity.pushActivity(fragmentName, packageName);
        return startNext(RQZSecondActivity.class);
    }

    /** A tap on the view, then the main thread's work that follows. */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    public interface Condition {
        boolean holds();
    }

    /**
     * Lets the work of other threads (the services, live queries, the network) come back to the
     * main thread until the condition holds, for at most ten seconds; the main thread's clock goes
     * with the time waited, so what they post to it with a delay runs too.
     */
    protected static void await(String what, Condition condition) {
        for (int i = 0; i < 500 && !condition.holds(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        if (!condition.holds()) {
            throw new AssertionError("no " + what);
        }
    }

    /** Row n of the list on the front page (id list), once its live query has filled it. */
    protected static ViewGroup row(final int n) {
        final RecyclerView list = (RecyclerView) QJ.rqz().mActivity.activeFragment.getView().findViewById(R.id.list);
        await("row " + n, new Condition() {
            public boolean holds() {
                if (list.getAdapter().getItemCount() <= n) {
                    return false;
                }
                list.scrollToPosition(n);
                idle();
                return list.findViewHolderForAdapterPosition(n) != null;
            }
        });
        return (ViewGroup) list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** Taps row n of the front page's list where its binding takes the tap: its first child. */
    protected static void tapRow(int n) {
        tap(row(n).getChildAt(0));
    }
}
