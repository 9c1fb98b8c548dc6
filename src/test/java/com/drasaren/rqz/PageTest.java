package com.drasaren.rqz;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.Base.LoggingRecyclerViewAdapter;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.app.RQZSecondActivity;
import com.drasaren.rqz.services.LiveQueryRestartEvent;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.rqz.services.WangLaiJiShuQiEvent;
import com.drasaren.rqz.services.WangLaiSaveService;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import signinserver.SignInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page opened as pushActivity opens it (in RQZSecondActivity), its rows reached as a tap reaches
 * them, with the app's two services and, for the jobs that ask the server, the sign-in server
 * stand-in on a free loopback port. Live queries answer on Couchbase's own thread, hence the waits.
 */
public abstract class PageTest extends LocalUserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected RQZSecondActivity page;
    private ActivityController<RQZSecondActivity> pageController;
    private final List<ServiceController<?>> services = new ArrayList<ServiceController<?>>();
    private SignInServer server;
    private String serverAddress;

    @After
    public void stopServicesAndServer() throws InterruptedException {
        settle();
        // Its pages leave the event bus, so the next test's events reach only its own.
        if (pageController != null && !page.isDestroyed()) {
            pageController.pause().stop().destroy();
        }
        for (ServiceController<?> service : services) {
            service.destroy();
        }
        if (server != null) {
            QJ.serverAddress = serverAddress;
            server.stop();
        }
    }

    /** The save and the live-query services, started as the app starts them. */
    protected void startServices() {
        startSaveService();
        startLiveQueryService();
    }

    protected void startSaveService() {
        services.add(Robolectric.buildService(WangLaiSaveService.class).create());
    }

    protected void startLiveQueryService() {
        services.add(Robolectric.buildService(RQZLiveQueryService.class).create());
        EventBus.getDefault().post(new LiveQueryRestartEvent());
    }

    /** Posts a gift to the save service, as the forms do, and waits until its tallies are done. */
    protected static void save(Object gift) throws Exception {
        EventBus.getDefault().removeStickyEvent(WangLaiJiShuQiEvent.class);
        EventBus.getDefault().post(gift);
        await(() -> EventBus.getDefault().getStickyEvent(WangLaiJiShuQiEvent.class) != null);
    }

    /** The sign-in server, with these phone numbers registered; QJ asks it. */
    protected void startServer(String... registered) throws Exception {
        server = SignInServer.start(0, folder.newFile("users.json"));
        serverAddress = QJ.serverAddress;
        QJ.serverAddress = server.getAddress();
        for (String phone : registered) {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.getAddress() + "/api/register/").openConnection();
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("{\"Username\":\"" + phone + "\",\"Password\":\"mima\"}").getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, connection.getResponseCode());
            connection.getInputStream().close();
        }
    }

    protected RQZSecondActivity open(String fragmentName, String packageName) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RQZSecondActivity.class);
        intent.putExtra("fragmentName", fragmentName);
        intent.putExtra("packageName", packageName);
        pageController = Robolectric.buildActivity(RQZSecondActivity.class, intent).setup();
        page = pageController.get();
        settle();
        return page;
    }

    /** Lets the background threads and the main looper run for a short while. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Waits (at most 10 s) until the condition holds. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", condition.call());
    }

    /** The form list of the page in front. */
    protected RecyclerView rows() {
        shadowOf(getMainLooper()).idle();
        return find(QJ.rqz().mActivity.activeFragment.getView(), RecyclerView.class);
    }

    protected BiaoDanItemViewModel row(int position) {
        return (BiaoDanItemViewModel) ((LoggingRecyclerViewAdapter<?>) rows().getAdapter()).getAdapterItem(position);
    }

    /** The shown view of that row. */
    protected View rowView(int position) {
        RecyclerView list = rows();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts a view shows, top to bottom, the empty ones left out, joined by spaces. */
    protected static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = text(((ViewGroup) view).getChildAt(i));
                if (!child.isEmpty()) {
                    text.append(text.length() == 0 ? "" : " ").append(child);
                }
            }
        }
        return text.toString();
    }

    /** Taps the first view in it that takes taps. */
    protected static void tap(View view) throws InterruptedException {
        View target = tappable(view);
        assertTrue("nothing to tap", target != null);
        target.performClick();
        settle();
    }

    private static View tappable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
