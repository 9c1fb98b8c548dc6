package com.drasaren.rqz;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.app.RQZSecondActivity;
import com.drasaren.rqz.services.LiveQueryRestartEvent;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.rqz.services.WangLaiJiShuQiEvent;
import com.drasaren.rqz.services.WangLaiSaveService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import signinserver.SignInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page opened as pushActivity(fragmentName, packageName) opens it: in RQZSecondActivity, with
 * the local user of LocalUserTest; where a job needs them, the app's two services and the sign-in
 * server stand-in on a free loopback port. Live queries answer on Couchbase's own thread, hence
 * the waits.
 */
public abstract class PageTest extends LocalUserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected RQZSecondActivity activity;
    private ActivityController<RQZSecondActivity> controller;
    private final List<ServiceController<?>> services = new ArrayList<ServiceController<?>>();
    private SignInServer server;
    private String serverAddress;

    /**
     * An event bus of its own, as a freshly started app has: pages that earlier tests left
     * registered hear none of this test's events.
     */
    @Before
    public void newEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected void open(String fragmentName, String packageName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RQZSecondActivity.class)
                .putExtra("fragmentName", fragmentName).putExtra("packageName", packageName);
        controller = Robolectric.buildActivity(RQZSecondActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    /** The page is made again, as the system does when the screen turns. */
    protected void recreate() {
        activity = controller.recreate().get();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The pages stop, as when the user leaves (their live queries end before the database closes);
     * then the services, once what they were doing is done, and the server.
     */
    @After
    public void closePage() throws InterruptedException {
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        if (!services.isEmpty()) {
            settle();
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

    /** The view of the page on top. */
    protected View page() {
        return activity.activeFragment.getView();
    }

    private BindingRecyclerViewAdapter<?> adapter() {
        return (BindingRecyclerViewAdapter<?>) ((RecyclerView) page().findViewById(R.id.list)).getAdapter();
    }

    protected int rowCount() {
        return adapter().getItemCount();
    }

    protected BiaoDanItemViewModel rowModel(int position) {
        return (BiaoDanItemViewModel) adapter().getAdapterItem(position);
    }

    /** The row of the page's list (R.id.list) at this position, laid out. */
    protected View row(int position) {
        RecyclerView list = (RecyclerView) page().findViewById(R.id.list);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row whose label is this. */
    protected View row(String label) {
        BindingRecyclerViewAdapter<?> adapter = adapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (label.equals(((BiaoDanItemViewModel) adapter.getAdapterItem(i)).item.getLabel())) {
                return row(i);
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Taps that row as a finger would. */
    protected void tapRow(String label) {
        tap(row(label));
        shadowOf(getMainLooper()).idle();
    }

    /** The same, then lets what the tap started run. */
    protected void tapRow(int position) throws InterruptedException {
        assertTrue("nothing to tap", tap(row(position)));
        settle();
    }

    /** Posts a record to the save service, as the forms do, and waits until its tallies are done. */
    protected static void save(Object record) throws InterruptedException {
        EventBus.getDefault().removeStickyEvent(WangLaiJiShuQiEvent.class);
        EventBus.getDefault().post(record);
        for (int i = 0; i < 500 && EventBus.getDefault().getStickyEvent(WangLaiJiShuQiEvent.class) == null; i++) {
            Thread.sleep(20);
        }
    }

    /** Clicks the first view of the row that listens for clicks. */
    private static boolean tap(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(View view, String tag) {
        return ((TextView) view.findViewWithTag(tag)).getText().toString();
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
