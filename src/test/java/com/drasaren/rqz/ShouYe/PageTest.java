package com.drasaren.rqz.ShouYe;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasaren.rqz.LocalUserTest;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.app.MainActivity;
import com.drasaren.rqz.app.RQZSecondActivity;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.rqz.services.WangLaiSaveService;
import com.drasaren.views.activities.WGMenuNavActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as the user meets it: the two services, the home in MainActivity, and each page
 * pushActivity opens in its own RQZSecondActivity on top, with the one below stopped meanwhile.
 * The screen is tall enough to show every row of the forms.
 */
@Config(qualifiers = "w360dp-h1400dp")
public abstract class PageTest extends LocalUserTest {

    private final Deque<ActivityController<? extends WGMenuNavActivity>> pages = new ArrayDeque<>();
    private ServiceController<WangLaiSaveService> saveService;
    private ServiceController<RQZLiveQueryService> liveQueryService;

    /**
     * The app's start-up (WGApp) has made the local user and the pickers' lists; its database is
     * closed first, so that only the test's QJ has it open.
     */
    @Override
    public void setUpLocalUser() throws Exception {
        QJ.rqz().getDatabase().getManager().close();
        super.setUpLocalUser();
    }

    @Before
    public void startApp() {
        saveService = Robolectric.buildService(WangLaiSaveService.class).create();
        liveQueryService = Robolectric.buildService(RQZLiveQueryService.class).create();
        pages.push(Robolectric.buildActivity(MainActivity.class).setup());
        idle();
        // The first run's guide lies over the home; a tap puts it away.
        android.app.Fragment guide = home().getFragmentManager().findFragmentById(R.id.root);
        if (guide != null) {
            tap(guide.getView());
        }
    }

    @After
    public void stopApp() {
        while (!pages.isEmpty()) {
            pages.pop().pause().stop().destroy();
        }
        liveQueryService.destroy();
        saveService.destroy();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    protected MainActivity home() {
        return (MainActivity) pages.getLast().get();
    }

    protected WGMenuNavActivity top() {
        return pages.peek().get();
    }

    /** The page the top activity's pushActivity asked for, checked by name, now on top. */
    protected RQZSecondActivity open(String fragmentName) {
        Intent intent = shadowOf(top()).getNextStartedActivity();
        assertNotNull("no page opened", intent);
        assertEquals(fragmentName, intent.getStringExtra("fragmentName"));
        ActivityController<? extends WGMenuNavActivity> below = pages.peek();
        below.pause();
        ActivityController<RQZSecondActivity> page = Robolectric.buildActivity(RQZSecondActivity.class, intent).setup();
        below.stop();
        pages.push(page);
        idle();
        return page.get();
    }

    /** Closes the pages that finished; the one below comes back. */
    protected void settle() {
        idle();
        while (pages.size() > 1 && pages.peek().get().isFinishing()) {
            ActivityController<? extends WGMenuNavActivity> page = pages.pop();
            page.pause();
            pages.peek().restart().resume();
            page.stop().destroy();
            idle();
        }
    }

    /** The page shown in the top activity. */
    protected View page() {
        return top().activeFragment.getView();
    }

    /** The first visible text view under root showing exactly this text, or null. */
    protected static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the view with this tag on the top page. */
    protected String text(String tag) {
        return ((TextView) page().findViewWithTag(tag)).getText().toString();
    }

    /** A finger's tap on the middle of the view, given to the window as the screen would. */
    protected static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps the text on the top page, once it shows (lists fill from live queries). */
    protected void tap(final String text) throws InterruptedException {
        await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return find(page(), text) != null;
            }
        });
        tap(find(page(), text));
    }

    /** Waits, running the main looper, until the services' background work makes it true. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
        idle();
    }
}
