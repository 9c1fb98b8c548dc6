package com.drasaren.rqz.ShouYe;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.couchbase.lite.replicator.Replication;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.MainActivity;
import com.drasaren.rqz.app.AppTest;
import com.drasaren.rqz.app.QJ;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Syncing by hand from the home's cloud button, and the offline banner.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends AppTest {

    private static final String OFFLINE = "世界上最遥远的距离是没有网络！";

    private ActivityController<MainActivity> main;

    /** Starts the app with this user logged in from an earlier run. */
    private MainActivity start(String phone) {
        if (phone != null) {
            QJ.rqz().login(phone, "mima123");
        }
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main.get();
    }

    @After
    public void leave() {
        main.pause().stop().destroy();
    }

    /** The banner across the top of the page, or null. */
    private static TextView banner(MainActivity activity) {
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
    public void theCloudSendsTheUsersDocumentsToTheSyncServerAndAsksForItsChanges() throws Exception {
        // The sync server stands in here: it records what the replicator asks and has nothing.
        final List<String> requests = new CopyOnWriteArrayList<String>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        String serverAddress = QJ.serverAddress;
        QJ.serverAddress = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            MainActivity activity = start("13800000009");
            activity.activeFragment.getView().findViewById(R.id.home_ysc1).performClick();
            idle();
            assertEquals("正在上传", ShadowToast.getTextOfLatestToast());
            for (int i = 0; i < 250 && !(requests.toString().contains("_changes") && requests.toString().contains("_revs_diff")); i++) {
                Thread.sleep(20);
            }
            assertTrue(requests.toString(), requests.toString().contains("POST /rqz/_changes"));
            assertTrue(requests.toString(), requests.toString().contains("POST /rqz/_revs_diff {"));
            assertTrue(requests.toString(), requests.toString().contains("\"13800000009\":["));
        } finally {
            for (Replication replication : QJ.rqz().getDatabase().getAllReplications()) {
                replication.stop();
            }
            QJ.serverAddress = serverAddress;
            server.stop(0);
        }
    }

    @Test
    public void withoutNetworkALoggedInUserSeesTheBannerThatOpensWifiSettings() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = start(null);
        assertNull(banner(activity));
        main.pause().stop().destroy();

        activity = start("13800000009");
        TextView banner = banner(activity);
        banner.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.getAction());

        shadowOf(manager).setActiveNetworkInfo(network);
        main.pause().resume();
        idle();
        assertNull(banner(activity));
    }
}
