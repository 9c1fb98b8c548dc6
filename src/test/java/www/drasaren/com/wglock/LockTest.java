/*
 * Tests the app lock through the settings page's switch, WGLockActivity's pattern set-up and its
 * check when MainActivity starts. Activities are built with Robolectric controllers, and leave
 * tears down whichever of the two a test built. A pattern is drawn with synthesized touches over a
 * 3×3 grid centred in the gesture view, and each drawing is judged by the hint text it leaves. The
 * lock's state is read back through QJ.getmLoginLock and the pattern stored under
 * WGLockActivity.KEY_PATTERN.
 */
package www.drasaren.com.wglock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.drasaren.rqz.ShouYe.RQZ_0_HomeFragment;
import com.drasaren.rqz.app.AppTest;
import com.drasaren.rqz.app.MainActivity;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.app.RQZSecondActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app lock: the settings page's switch, the gesture pattern set up in WGLockActivity and its
 * check at the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class LockTest extends AppTest {

    /**
     * Stays null in tests that never open settings; leave checks for that before tearing it down.
     */
    private ActivityController<RQZSecondActivity> settings;
    private ActivityController<MainActivity> main;

    @After
    public void leave() {
        if (settings != null) {
            settings.pause().stop().destroy();
        }
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** The settings page as the menu's 设置 opens it. */
    private void openSettings() {
        // The same fragment and package extras that the menu's 设置 uses to open the settings page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RQZSecondActivity.class)
                .putExtra("fragmentName", "RQZ_5_GeRenZhongXinFragment")
                .putExtra("packageName", "com.drasaren.rqz.GeRenZhongXin");
        settings = Robolectric.buildActivity(RQZSecondActivity.class, intent).setup();
        idle();
    }

    /** Its lock switch (row 3). */
    private Switch lockSwitch() {
        RecyclerView list = (RecyclerView) settings.get().activeFragment.getView().findViewById(com.drasaren.rqz.R.id.list);
        // findViewByPosition only finds rows that have been laid out; the switch is the third
        // child of row 3.
        return (Switch) ((ViewGroup) list.getLayoutManager().findViewByPosition(3)).getChildAt(2);
    }

    /** One touch of the finger on a dot (0..8, row by row). */
    private static void touch(View gesture, int action, int dot) {
        long t = SystemClock.uptimeMillis();
        // For example, a 900×1200 view gives a 300-pixel cell and a grid offset (900 − 900)/2 = 0
        // across and (1200 − 900)/2 = 150 down, so dot 5 is touched at x = 0 + 300·2 + 150 = 750
        // and y = 150 + 300·1 + 150 = 600.
        float cell = Math.min(gesture.getWidth(), gesture.getHeight()) / 3f;
        float x = (gesture.getWidth() - 3 * cell) / 2 + cell * (dot % 3) + cell / 2;
        float y = (gesture.getHeight() - 3 * cell) / 2 + cell * (dot / 3) + cell / 2;
        // Down time and event time are the same, and the meta state is 0.
        gesture.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Draws through the dots with one finger. */
    private static void draw(View gesture, int... dots) {
        for (int i = 0; i < dots.length; i++) {
            // The first dot is touched with ACTION_DOWN and the rest with ACTION_MOVE; the UP
            // repeats the last dot's position.
            touch(gesture, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, dots[i]);
        }
        touch(gesture, MotionEvent.ACTION_UP, dots[dots.length - 1]);
    }

    private static String hint(Activity lock) {
        return ((TextView) lock.findViewById(R.id.tvWarn)).getText().toString();
    }

    @Test
    public void turningTheLockOnSetsUpAPatternDrawnTwiceAndOffOnlyClearsTheSwitch() {
        openSettings();
        lockSwitch().performClick();
        // The click stores the lock as on at once, before any pattern exists; the default passed
        // to getmLoginLock is false, so true here can only come from what was stored.
        assertTrue(QJ.getmLoginLock(RuntimeEnvironment.getApplication(), false));
        ShadowActivity.IntentForResult started = shadowOf(settings.get()).getNextStartedActivityForResult();
        assertEquals(WGLockActivity.class.getName(), started.intent.getComponent().getClassName());
        // Only the low 16 bits are compared, because a start made from a fragment carries the
        // fragment's index in the upper bits of the request code.
        assertEquals(500, started.requestCode & 0xffff);

        // Settings is paused and stopped as it would be under the lock page, so it can be
        // restarted afterwards.
        settings.pause().stop();
        WGLockActivity lock = Robolectric.buildActivity(WGLockActivity.class, started.intent).setup().get();
        View gesture = ((ViewGroup) lock.findViewById(R.id.cl)).getChildAt(0);
        draw(gesture, 0, 1, 2, 5, 8);
        // A first drawing of five dots is accepted, and the page asks for it again.
        assertEquals("请再次绘制解锁图案", hint(lock));
        draw(gesture, 0, 1, 2, 5, 8);
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        // The pattern is stored only after the second drawing matches the first.
        assertNotNull(lock.getSharedPreferences(WGLockActivity.PREFERENCES, Context.MODE_PRIVATE).getString(WGLockActivity.KEY_PATTERN, null));

        settings.restart().resume();
        idle();
        Switch on = lockSwitch();
        assertTrue(on.isChecked());
        // Passing true as the default below means false can only come from the stored value, so
        // the click must have stored off; no lock page is started for turning it off.
        on.performClick();
        assertFalse(QJ.getmLoginLock(RuntimeEnvironment.getApplication(), true));
        assertNull(shadowOf(settings.get()).getNextStartedActivityForResult());
    }

    @Test
    public void aShortOrDifferentSecondPatternIsRefusedAndStartsOver() {
        WGLockActivity lock = Robolectric.buildActivity(WGLockActivity.class).setup().get();
        View gesture = ((ViewGroup) lock.findViewById(R.id.cl)).getChildAt(0);
        // Three dots are refused, since at least four must be connected.
        draw(gesture, 0, 4, 8);
        assertEquals("至少连接4个点，请重新绘制", hint(lock));
        draw(gesture, 0, 3, 6, 7);
        // A second drawing that differs from the first throws both away, so the next drawing
        // counts as a new first one.
        draw(gesture, 0, 3, 6, 7, 8);
        assertEquals("与上次绘制不一致，请重新绘制", hint(lock));
        draw(gesture, 0, 3, 6, 7, 8);
        assertEquals("请再次绘制解锁图案", hint(lock));
        // After the refusals only a first drawing stands, so the page stays open and stores no
        // pattern.
        assertFalse(lock.isFinishing());
        assertNull(lock.getSharedPreferences(WGLockActivity.PREFERENCES, Context.MODE_PRIVATE).getString(WGLockActivity.KEY_PATTERN, null));
    }

    @Test
    public void aPatternBegunWhileTheErrorStillShowsIsNotCutShort() {
        WGLockActivity lock = Robolectric.buildActivity(WGLockActivity.class).setup().get();
        View gesture = ((ViewGroup) lock.findViewById(R.id.cl)).getChildAt(0);
        draw(gesture, 0, 4, 8);
        assertEquals("至少连接4个点，请重新绘制", hint(lock));
        // The finger goes down while the too-short error is still showing.
        touch(gesture, MotionEvent.ACTION_DOWN, 0);
        touch(gesture, MotionEvent.ACTION_MOVE, 3);
        // The error fades while the finger is still down.
        idle();
        touch(gesture, MotionEvent.ACTION_MOVE, 6);
        touch(gesture, MotionEvent.ACTION_MOVE, 7);
        touch(gesture, MotionEvent.ACTION_UP, 7);
        // All four dots count, even though the error faded in the middle of the drawing.
        assertEquals("请再次绘制解锁图案", hint(lock));
    }

    @Test
    public void backingOutOfTheSetUpLeavesTheLockOff() {
        openSettings();
        lockSwitch().performClick();
        ShadowActivity.IntentForResult started = shadowOf(settings.get()).getNextStartedActivityForResult();
        settings.pause().stop();
        WGLockActivity lock = Robolectric.buildActivity(WGLockActivity.class, started.intent).setup().get();
        // Backing out finishes the page without a pattern being set.
        lock.onBackPressed();
        assertTrue(lock.isFinishing());

        // Hands the lock page's result to settings as the system would, before settings resumes.
        shadowOf(settings.get()).receiveResult(started.intent, shadowOf(lock).getResultCode(), null);
        settings.restart().resume();
        idle();
        // The earlier click had stored the lock as on; backing out of the set-up turns it off
        // again, and the switch shows that.
        assertFalse(QJ.getmLoginLock(RuntimeEnvironment.getApplication(), true));
        assertFalse(lockSwitch().isChecked());
    }

    @Test
    public void withTheLockSetTheStartAsksForThePatternAndOnlyTheRightOneReachesTheHome() {
        Context app = RuntimeEnvironment.getApplication();
        // The lock flag and a stored pattern are both set up before MainActivity is built, since
        // it checks them as it starts.
        QJ.mLoginLock(true, app);
        // The pattern is stored as WGLockActivity.hash of its dot list, the form the page compares
        // a drawing against.
        app.getSharedPreferences(WGLockActivity.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(WGLockActivity.KEY_PATTERN, WGLockActivity.hash(Arrays.asList(0, 1, 2, 5, 8))).apply();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // With the lock on, starting MainActivity starts the lock page.
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(WGLockActivity.class.getName(), started.getComponent().getClassName());

        main.pause().stop();
        WGLockActivity lock = Robolectric.buildActivity(WGLockActivity.class, started).setup().get();
        assertEquals("请绘制手势密码", hint(lock));
        View gesture = ((ViewGroup) lock.findViewById(R.id.cl)).getChildAt(0);
        // Only the last dot differs, and the drawing is still refused, so the page stays open.
        draw(gesture, 0, 1, 2, 5, 4);
        assertEquals("手势密码错误，请重新绘制", hint(lock));
        assertFalse(lock.isFinishing());
        draw(gesture, 0, 1, 2, 5, 8);
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());

        // After the right pattern, the resumed MainActivity shows the home fragment.
        main.restart().resume();
        idle();
        assertTrue(main.get().activeFragment instanceof RQZ_0_HomeFragment);
    }
}
