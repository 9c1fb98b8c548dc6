/*
 * Robolectric tests of how login state shows in the main window. Before each test a SignInServer
 * is started on a new users file in a temporary folder, and QJ.serverAddress is pointed at it.
 * MainActivity is then set up. After each test the activity is torn down, the address restored and
 * the server stopped. Pages that main starts are built as RQZSecondActivity from main's last
 * started intent. openPage and closePage walk both activities through the lifecycle of covering
 * and uncovering main. The tests cover registering through the login page, logging out from
 * settings, and a linked partner's gifts in the home's day totals.
 */
package com.drasaren.rqz.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drasaren.rqz.R;
import com.drasaren.rqz.GeRenZhongXin.RQZ_5_GeRenZhongXinFragment;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.JiShuQiBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import signinserver.SignInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * What logging in and out changes in the main window: the menu header, the home's sync button and
 * its day totals; logging out from the settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    /**
     * A fresh folder for each test, so every SignInServer starts from a newly created, empty users
     * file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SignInServer server;
    private String serverAddress;
    private ActivityController<MainActivity> main;

    @Before
    public void startApp() throws Exception {
        server = SignInServer.start(0, folder.newFile("users.json"));
        // QJ.serverAddress is static, so it is kept here and restored in stopApp, leaving later
        // tests unaffected.
        serverAddress = QJ.serverAddress;
        QJ.serverAddress = server.getAddress();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    @After
    public void stopApp() {
        // The activity goes first, while the server and address it used are still in place.
        main.pause().stop().destroy();
        QJ.serverAddress = serverAddress;
        server.stop();
    }

    /** Opens the page main was asked for in the second activity, with main behind it. */
    private ActivityController<RQZSecondActivity> openPage() {
        // Built from the intent main last started, so it opens the very page main asked for; main
        // is then paused and stopped as a covered activity would be.
        ActivityController<RQZSecondActivity> second = Robolectric.buildActivity(RQZSecondActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        main.pause().stop();
        idle();
        return second;
    }

    /** Back to main once the second activity has finished. */
    private void closePage(ActivityController<RQZSecondActivity> second) {
        second.pause().stop().destroy();
        // restart then resume is the path a stopped activity takes when it comes to the front
        // again.
        main.restart().resume();
        idle();
    }

    private String header() {
        return ((TextView) main.get().findViewById(R.id.phoneNumber)).getText().toString();
    }

    private View home(int id) {
        return main.get().activeFragment.getView().findViewById(id);
    }

    @Test
    public void registeringOnTheLoginPageShowsTheUserInTheMenuAndTheSyncButtonOnTheHome() throws Exception {
        main.get().findViewById(R.id.shouyeTouXiang).performClick();
        ActivityController<RQZSecondActivity> login = openPage();
        View page = login.get().activeFragment.getView();
        ((EditText) page.findViewById(R.id.denglu_shouji)).setText("13800000009");
        ((EditText) page.findViewById(R.id.denglu_mima)).setText("mima123");
        page.findViewById(R.id.denglu_zhuce).performClick();
        // Registration answers asynchronously, so the test polls up to 250 times, 20 ms apart
        // (about 5 s), running the main thread's due tasks until the login activity finishes.
        for (int i = 0; i < 250 && !login.get().isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(login.get().isFinishing());
        closePage(login);

        assertEquals("13800000009", header());
        // Logged in, the home shows the sync button and hides the login prompt button.
        assertEquals(View.VISIBLE, home(R.id.home_ysc1).getVisibility());
        assertEquals(View.GONE, home(R.id.btn_wei_deng_lu).getVisibility());
        main.get().findViewById(R.id.shouyeTouXiang).performClick();
        // The avatar now starts the settings page rather than the login page.
        assertEquals("RQZ_5_GeRenZhongXinFragment", shadowOf(main.get()).getNextStartedActivity().getStringExtra("fragmentName"));
    }

    @Test
    public void loggingOutFromTheSettingsPageBringsBackTheGuest() {
        QJ.rqz().login("13800000009", "mima123");
        main.get().findViewById(R.id.shouyeTouXiang).performClick();
        ActivityController<RQZSecondActivity> settings = openPage();
        RQZ_5_GeRenZhongXinFragment page = (RQZ_5_GeRenZhongXinFragment) settings.get().activeFragment;
        RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.list);
        assertTrue(StartTest.hasText(list, "ID: 13800000009"));
        // The logout button is the last item and only has a view once scrolled to; its first child
        // takes the click.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        View button = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        ((android.view.ViewGroup) button).getChildAt(0).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否注销登录账号？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(QJ.isUserLoggedIn());

        // Pausing and resuming makes the settings page refresh, and the list then shows the guest.
        settings.pause().resume();
        idle();
        assertTrue(StartTest.hasText(list, "未登录"));
        closePage(settings);
        assertEquals("未登录", header());
        assertEquals(View.GONE, home(R.id.home_ysc1).getVisibility());
        assertEquals(View.VISIBLE, home(R.id.btn_wei_deng_lu).getVisibility());
    }

    @Test
    public void aLoggedInUsersHomeAddsThePartnersGiftsOfTheDay() {
        // The local user has used the app on this device before the login.
        QJ.rqz().login("13800000009", "mima123");
        // Counter maps are keyed by the day as yyyyMMdd, so this key is today's entry.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // The partner's counter of amounts given, named on the partner's device as the app names
        // it there, as sync brings it.
        JiShuQiBean partners = new JiShuQiBean();
        partners.setId("jsq-user-device-b-xlshumu");
        partners.setOwnerId("13900000002");
        partners.getMap().put(today, 5000);
        // Saved straight into the local database, as if replication had brought the document.
        BeanHelper.save2(QJ.rqz().getDatabase(), partners, false);

        // As accepting a link request does.
        QJ.rqz().setTa("13900000002", "device-b");
        idle();
        assertTrue(StartTest.hasText(home(R.id.list), "50"));
    }
}
