package com.drasaren.rqz.ShouYe;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.drasaren.rqz.LocalUserTest;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.app.MainActivity;
import com.drasaren.rqz.app.RQZSecondActivity;
import com.drasaren.rqz.model.bean.user.UserBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouDuiXiangBean;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.rqz.services.WangLaiSaveService;
import com.drasaren.views.activities.WGMenuNavActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;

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
     * closed first, so that only the test's QJ has it open. The event bus is a new one, as a
     * freshly started app has: pages other tests left registered hear nothing of this test.
     */
    @Override
    public void setUpLocalUser() throws Exception {
        QJ.rqz().getDatabase().getManager().close();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        super.setUpLocalUser();
    }

    /** Starts the services and shows the home, once the test's data is in place. */
    protected void startApp() {
        saveService = Robolectric.buildService(WangLaiSaveService.class).create();
        liveQueryService = Robolectric.buildService(RQZLiveQueryService.class).create();
        pages.push(Robolectric.buildActivity(MainActivity.class).setup());
        idle();
        // The first run's guide lies over the home; a tap beside its button puts it away.
        android.app.Fragment guide = home().getFragmentManager().findFragmentById(R.id.root);
        if (guide != null) {
            tap(guide.getView(), 10, 10);
        }
    }

    /** The pages stop, once the services' last background saves are done, then the services. */
    @After
    public void stopApp() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        while (!pages.isEmpty()) {
            pages.pop().pause().stop().destroy();
        }
        if (saveService != null) {
            liveQueryService.destroy();
            saveService.destroy();
        }
    }

    /**
     * An event that the user with this phone number published on their own device, for 本人, and
     * their user naming it as their latest: as replication brings them here.
     */
    protected static ChouBanShiBean publishedBy(String phone, String title, String type, long shiJian) {
        UserBean me = QJ.mUser;
        UserBean other = new UserBean();
        other.setUserName(phone);
        QJ.mUser = other;
        try {
            ShiYouDuiXiangBean benRen = new ShiYouDuiXiangBean();
            benRen.setShiYouDuiXiang("本人");
            ChouBanShiBean published = event(title, type, shiJian, 1);
            published.setShiYouDuiXiang(benRen);
            published.save2();
            other.setZuiXinFaBuId(published.getId());
            other.save2();
            return published;
        } finally {
            QJ.mUser = me;
        }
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
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A tap at (x, y) in the view. */
    protected static void tap(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        x += at[0];
        y += at[1];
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

    /** Whether the top page shows the text. */
    protected BooleanSupplier shows(final String text) {
        return new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return find(page(), text) != null;
            }
        };
    }

    /** Waits, running the main looper, until the services' background work makes it true. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
        idle();
    }

    /**
     * Taps a button of the opened row near its top: MainActivity takes a touch for the opened
     * row only where it lies within the row after taking the action bar's height off, and the
     * home's own header above the list shifts that place up.
     */
    protected void tapUnderRow(String text) throws InterruptedException {
        // A live query that answers late rebuilds the list with the row closed: it is opened again.
        for (int i = 0; i < 500 && find(page(), text) == null; i++) {
            Thread.sleep(20);
            swipeOpen(swiped);
        }
        tap(find(page(), text), 10, 10);
    }

    private String swiped;

    /** Swipes the event's card open, once it shows, baring 编辑 and 删除 under it. */
    protected void swipeOpen(String title) throws InterruptedException {
        swiped = title;
        await(shows(title));
        View view = find(page(), title);
        while (!(view instanceof SwipeLayout)) {
            view = (View) view.getParent();
        }
        ((SwipeLayout) view).open(false);
        idle();
    }
}
