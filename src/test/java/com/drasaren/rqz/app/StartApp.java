package com.drasaren.rqz.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasaren.rqz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import www.drasaren.com.wglock.WGLockActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command of the README, not a test: Android's way of starting the app under
 * Robolectric. It starts the launcher activity that the manifest declares, prints what the screen
 * shows, top to bottom, and writes a screenshot to target/start.png; then it taps the home page's
 * menu button and does the same for the open menu (target/menu.png). With -Drqz.open=TITLE it
 * taps that menu item and shows the page it opens (target/page.png). Robolectric draws the
 * screenshots in full (texts and images) in its native graphics mode, which it ships for x86_64
 * Linux: -Drobolectric.graphicsMode=NATIVE; its default mode draws the views' backgrounds only.
 * With -Drqz.lock=0,1,2,5,8 (dots 0..8, row by row) the app lock is set to that pattern first, and
 * the check that covers the home is shown instead (target/start.png).
 * With -Drqz.sync=PHONE the app starts logged in as PHONE (as from an earlier run), taps the
 * home's cloud, waits for the sync with the server at -Drqz.syncAddress to end, and prints the
 * documents that it pulled in and shows the home again (target/sync.png).
 *
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Drqz.open=人脉] [-Drqz.lock=0,1,2,5,8] [-Drqz.sync=13800000009]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String lock = System.getProperty("rqz.lock");
        if (lock != null && !lock.isEmpty()) {
            List<Integer> pattern = new ArrayList<>();
            for (String dot : lock.split(",")) {
                pattern.add(Integer.valueOf(dot.trim()));
            }
            QJ.mLoginLock(true, app);
            app.getSharedPreferences(WGLockActivity.PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString(WGLockActivity.KEY_PATTERN, WGLockActivity.hash(pattern)).apply();
        }
        String sync = System.getProperty("rqz.sync");
        if (sync != null && !sync.isEmpty()) {
            QJ.rqz().login(sync, "mima123");
        }
        Activity main = startActivity(launch);
        if (lock != null && !lock.isEmpty()) {
            show(startActivity(shadowOf(main).getNextStartedActivity()), "start");
            return;
        }
        show(main, "start");

        if (sync != null && !sync.isEmpty()) {
            List<String> before = documentIds();
            main.findViewById(R.id.home_ysc1).performClick();
            idle();
            for (int i = 0; i < 600 && !syncEnded(); i++) {
                Thread.sleep(100);
            }
            idle();
            List<String> pulled = documentIds();
            pulled.removeAll(before);
            System.out.println("== sync with " + QJ.syncAddress + (syncEnded() ? " ended" : " still running")
                    + ": " + before.size() + " documents here before, " + pulled.size() + " pulled in " + pulled);
            show(main, "sync");
            return;
        }

        main.findViewById(R.id.home_menu).performClick();
        idle();
        show(main, "menu");

        String title = System.getProperty("rqz.open");
        if (title != null && !title.isEmpty()) {
            find(main.getWindow().getDecorView(), title).performClick();
            idle();
            show(startActivity(shadowOf(main).getNextStartedActivity()), "page");
        }
    }

    private static Activity startActivity(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static List<String> documentIds() throws Exception {
        List<String> ids = new ArrayList<>();
        for (com.couchbase.lite.QueryRow row : QJ.rqz().getDatabase().createAllDocumentsQuery().run()) {
            ids.add(row.getDocumentId());
        }
        return ids;
    }

    private static boolean syncEnded() {
        for (com.couchbase.lite.replicator.Replication replication : QJ.rqz().getDatabase().getAllReplications()) {
            if (replication.isRunning()) {
                return false;
            }
        }
        return true;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Prints the texts on screen, top to bottom, and writes target/NAME.png. */
    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth(), height = root.getHeight();
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + name + ".png)");
        List<TextView> texts = new ArrayList<>();
        collect(root, texts);
        texts.sort((a, b) -> {
            int[] pa = new int[2], pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? pa[1] - pb[1] : pa[0] - pb[0];
        });
        for (TextView text : texts) {
            System.out.println(text.getText().toString().replace('\n', ' '));
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-> " + file.getAbsolutePath());
    }

    private static void collect(View view, List<TextView> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The clickable view that shows this text, or holds a view that shows it. */
    private static View find(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
