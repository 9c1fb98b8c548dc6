/*
 * Tests syncing and the offline banner against a SyncServer rule that stands up a server for each
 * test. start() optionally logs a user in and builds MainActivity through its lifecycle, keeping
 * the controller in main so leave() can tear it down after each test. The first test seeds the
 * server with another phone's document, saves a local gift, taps the cloud button and polls until
 * data has moved both ways. The second removes the active network and checks that the banner
 * appears only for a logged-in user, opens Wi-Fi settings, and disappears once network returns and
 * the activity resumes.
 */
package com.drasaren.rqz.ShouYe;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasaren.rqz.R;
import com.drasaren.rqz.app.MainActivity;
import com.drasaren.rqz.app.AppTest;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.SyncServer;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;


import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Syncing by hand from the home's cloud button, and the offline banner.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends AppTest {

    /**
     * banner() recognises the banner only by this exact text.
     */
    private static final String OFFLINE = "世界上最遥远的距离是没有网络！";

    @Rule
    public SyncServer server = new SyncServer();

    private ActivityController<MainActivity> main;

    /** Starts the app with this user logged in from an earlier run. */
    private MainActivity start(String phone) {
        // Passing null leaves no user logged in, which the offline test uses to check that no
        // banner appears.
        if (phone != null) {
            QJ.rqz().login(phone, "mima123");
        }
        // setup() drives the new activity through create, start and resume to visible; the
        // controller is kept so the activity can later be paused or destroyed.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main.get();
    }

    @After
    public void leave() {
        // main holds only the latest controller. The offline test destroys its first activity
        // itself before starting a second, so this tears down the second.
        main.pause().stop().destroy();
    }

    /** The banner across the top of the page, or null. */
    private static TextView banner(MainActivity activity) {
        // Only direct children of the content frame are searched, so a banner placed deeper would
        // not be found and null would be returned.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TextView && OFFLINE.contentEquals(((TextView) child).getText())) {
                return (TextView) child;
            }
        }
        return null;
    }

    @Test
    public void theCloudPushesTheUsersGiftToTheSyncServerAndPullsInWhatAnotherPhonePutThere() throws Exception {
        // Another phone's gift, as its replication put it on the server.
        Map<String, Object> theirs = new HashMap<String, Object>();
        theirs.put("_id", "xingli-of-13800000001");
        theirs.put("type", "xingli");
        theirs.put("ownerId", "13800000001");
        theirs.put("jinEr", 10000);
        server.put(theirs);
        MainActivity activity = start("13800000009");
        XingLiBean gift = new XingLiBean();
        gift.setJinEr(20000L);
        gift.setShiJian(System.currentTimeMillis());
        String id = gift.save2();

        // The tap starts the upload; replication then runs off the main thread, hence the polling
        // below.
        activity.activeFragment.getView().findViewById(R.id.home_ysc1).performClick();
        idle();
        assertEquals("正在上传", ShadowToast.getTextOfLatestToast());
        // Polls up to 300 times at 100 ms, about 30 seconds, until the server has the local gift
        // and the local database has the server's document.
        for (int i = 0; i < 300 && (server.get(id) == null || QJ.rqz().getDatabase().getExistingDocument("xingli-of-13800000001") == null); i++) {
            Thread.sleep(100);
        }
        // The pushed gift carries the logged-in phone as its owner, though the test never set one.
        assertEquals("13800000009", server.get(id).get("ownerId"));
        // The value written as an int on the server comes back as the int 10000 in the local
        // document.
        assertEquals(10000, QJ.rqz().getDatabase().getExistingDocument("xingli-of-13800000001").getProperty("jinEr"));
    }

    @Test
    public void withoutNetworkALoggedInUserSeesTheBannerThatOpensWifiSettings() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored near the end of the test.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = start(null);
        assertNull(banner(activity));
        // The first activity is destroyed here so the next start builds a fresh one for a
        // logged-in user; main is then reassigned.
        main.pause().stop().destroy();

        activity = start("13800000009");
        TextView banner = banner(activity);
        banner.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.getAction());

        shadowOf(manager).setActiveNetworkInfo(network);
        // Pausing and resuming lets the activity check connectivity again and remove the banner.
        main.pause().resume();
        idle();
        assertNull(banner(activity));
    }
}
