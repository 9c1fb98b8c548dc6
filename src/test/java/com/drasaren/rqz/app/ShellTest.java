/*
 * Drives MainActivity as a user would and checks what each tap, event and lifecycle step opens or
 * stops. start() builds the activity and keeps its controller, which leave() tears down after each
 * test. A test that destroys the activity itself sets the controller to null. Pages opened from
 * the main window are read from the intent Robolectric records, whose extras name the fragment
 * RQZSecondActivity shows.
 */
package com.drasaren.rqz.app;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drasaren.models.events.WGJumpEvent;
import com.drasaren.rqz.Helper.HongDianEvent;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.RQZ_0_HomeFragment;
import com.drasaren.rqz.services.WangLaiSaveService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main window as a user meets it: the left menu and its header, the red dots and jumps, leaving
 * with back, feedback, and the first-run guide.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest extends AppTest {

    private ActivityController<MainActivity> controller;

    /** Starts the app as the launcher does, past the guide's first layout. */
    private MainActivity start() {
        // setup() takes the activity through create, start and resume, as a launch does.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    @After
    public void leave() {
        // Null when the test destroyed the activity itself, so it is not destroyed twice.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The page the activity was last asked to open in the second activity. */
    private static String openedPage(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next page
        // opened; its target must be RQZSecondActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RQZSecondActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("packageName") + "." + intent.getStringExtra("fragmentName");
    }

    private static void tap(MainActivity main, String item) {
        StartTest.menuItem(main.getWindow().getDecorView(), item).performClick();
    }

    @Test
    public void theMenuOpensFromTheHomeAndItsItemsOpenTheirPages() throws Exception {
        MainActivity main = start();
        // Kept to check at the end that returning home gives a new view.
        View home = main.activeFragment.getView();
        home.findViewById(R.id.home_menu).performClick();
        View menu = (View) StartTest.menuItem(main.getWindow().getDecorView(), "图表").getParent().getParent();
        assertEquals(View.VISIBLE, menu.getVisibility());

        String[][] pages = {
                {"图表", "com.drasaren.rqz.TuBiao.RQZ_5_TuBiaoFragment"},
                {"关联", "com.drasaren.rqz.GuanLian.RQZ_6_GuanLianFragment"},
                {"设置", "com.drasaren.rqz.GeRenZhongXin.RQZ_5_GeRenZhongXinFragment"}};
        for (String[] page : pages) {
            tap(main, page[0]);
            // peek leaves the intent in place for openedPage to consume, and the same intent then
            // builds the page's activity.
            Intent intent = shadowOf(main).peekNextStartedActivity();
            assertEquals(page[1], openedPage(main));
            // RQZSecondActivity shows that page.
            ActivityController<RQZSecondActivity> second = Robolectric.buildActivity(RQZSecondActivity.class, intent).setup();
            idle();
            assertEquals(page[1], second.get().getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass().getName());
            second.pause().stop().destroy();
        }

        tap(main, "首页");
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof RQZ_0_HomeFragment);
        // The home fragment's view is a new one, not the one kept at the start.
        assertNotSame(home, main.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView());
    }

    @Test
    public void theHeaderShowsTheGuestAndOpensTheLoginPageOrTheQrCode() {
        MainActivity main = start();
        assertEquals("未登录", ((TextView) main.findViewById(R.id.phoneNumber)).getText().toString());

        // Without a login, tapping the avatar opens the login page, and the QR image opens the
        // code page.
        main.findViewById(R.id.shouyeTouXiang).performClick();
        assertEquals("com.drasaren.rqz.DengLuZhuCe.DengLu.RQZ_10_DengLuFragment", openedPage(main));
        main.findViewById(R.id.imageViewRQCode).performClick();
        assertEquals("com.drasaren.rqz.GeRenZhongXin.ErWeiMa.RQZ_5_7_GeRenZhongXin_ErWeiMaFragment", openedPage(main));
    }

    @Test
    public void unreadLinkMessagesShowTheRedDotAndJumpsRunOnResume() {
        // Set before start so the resumed activity reads them: two unread link messages and a
        // pending JumpGrZx jump.
        QJ.rqz().setRequestData("hd-weidu", 2);
        QJ.rqz().setRequestData("JumpGrZx", true);
        MainActivity main = start();
        TextView dot = (TextView) StartTest.menuItem(main.getWindow().getDecorView(), "关联").findViewById(R.id.hongdian);
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals("com.drasaren.rqz.GeRenZhongXin.RQZ_5_GeRenZhongXinFragment", openedPage(main));
        // The jump flag is cleared once used, so a later resume does not open the page again.
        assertNull(QJ.rqz().getRequestData("JumpGrZx"));

        // A count of 0 hides the dot.
        EventBus.getDefault().post(new HongDianEvent(0));
        idle();
        assertEquals(View.GONE, dot.getVisibility());

        // A sticky jump event is handled and then removed, opening the GuanLian page.
        EventBus.getDefault().postSticky(new WGJumpEvent(true));
        idle();
        assertEquals("com.drasaren.rqz.GuanLian.RQZ_6_GuanLianFragment", openedPage(main));
        assertNull(EventBus.getDefault().getStickyEvent(WGJumpEvent.class));
    }

    @Test
    public void backTwiceInARowLeavesTheAppAndStopsTheServices() {
        MainActivity main = start();
        ServiceController<WangLaiSaveService> service = Robolectric.buildService(WangLaiSaveService.class).create();

        main.onBackPressed();
        idle();
        assertEquals("再按一次退出人情帐。", ShadowToast.getTextOfLatestToast());
        long now = SystemClock.uptimeMillis();
        // A touch between two backs breaks the pair, so the next back warns again instead of
        // leaving.
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // Two backs with nothing between them finish the activity and make the service stop
        // itself.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    @Test
    public void goingToAnotherAppStopsTheServicesButOpeningAPageDoesNot() {
        MainActivity main = start();
        ServiceController<WangLaiSaveService> service = Robolectric.buildService(WangLaiSaveService.class).create();
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(main, RQZSecondActivity.class);
        // The activity manager reports RQZSecondActivity on top, as when a page of the app is
        // opened.
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        controller.pause().stop();
        // With the app's own activity on top, stopping leaves the services running.
        assertFalse(shadowOf(service.get()).isStoppedBySelf());

        controller.restart().resume();
        // With the launcher on top, stopping means the user left the app, so the services stop.
        top.topActivity = new ComponentName("com.android.launcher", "com.android.launcher.Launcher");
        controller.pause().stop();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        controller.destroy();
        // Already destroyed, so leave() must skip it.
        controller = null;
        service.destroy();
    }

    @Test
    public void feedbackFromTheMenuGoesOutWithTheUsersPhoneAsItsContact() throws Exception {
        // Logged in before start, so the feedback carries this phone.
        QJ.rqz().login("13800000009", "mima123");
        MainActivity main = start();
        tap(main, "反馈");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) shadowOf(dialog).getView()).setText("记账很方便");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // What the feedback service got, as its stand-in keeps it.
        String sent = new String(Files.readAllBytes(new File(main.getFilesDir(), "feedback.txt").toPath()), "UTF-8");
        // Each sent line ends with a tab, the user's phone, a tab, the text and a newline; the
        // whole content serves as the failure message.
        assertTrue(sent, sent.endsWith("\t13800000009\t记账很方便\n"));
    }

    @Test
    public void theGuideShowsOnTheFirstRunOnlyAndItsButtonOpensTheContacts() {
        MainActivity main = start();
        // The guide is a platform fragment in R.id.root, shown over the home.
        android.app.Fragment guide = main.getFragmentManager().findFragmentById(R.id.root);
        // Its button removes the guide and opens the contacts page.
        guide.getView().findViewById(R.id.jia_btn).performClick();
        idle();
        assertNull(main.getFragmentManager().findFragmentById(R.id.root));
        assertEquals("com.drasaren.rqz.RenMai.RQZ_1_RenMaiFragment", openedPage(main));
        controller.pause().stop().destroy();

        main = start();
        // On the second start the guide is not shown again.
        assertNull(main.getFragmentManager().findFragmentById(R.id.root));
    }
}
