package com.drasaren.rqz.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.soloader.SoLoaderShim;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;
import com.joanzapata.iconify.Iconify;
import com.drasaren.rqz.services.LiveQueryRestartEvent;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.rqz.services.WangLaiSaveService;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.UUID;

/**
 * The application: sets up QJ (contexts, database, local user), Fresco and the icon font, then
 * starts the two services, gives the live-query service its first restart and handles the
 * opening of push notifications.
 */
public class WGApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        QJ.rqz().init(getApplicationContext(), deviceId(this));

        // Fresco's image pipeline loads an Android-only native library; on a plain JVM host it
        // runs in test mode instead.
        if (!"Dalvik".equals(System.getProperty("java.vm.name"))) {
            SoLoaderShim.setInTestMode();
        }
        Fresco.initialize(this);
        Iconify.with(new IconFontModule());

        startService(new Intent(this, RQZLiveQueryService.class));
        startService(new Intent(this, WangLaiSaveService.class));
        postLiveQueryRestartWhenSubscribed(new Handler(Looper.getMainLooper()));

        // A pushed event's notification opens the home, which shows the event once its sync is over.
        PushAgent.getInstance(this).setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                QJ.rqz().setRequestData("isPushNotification", true);
                QJ.rqz().setRequestData("selectedChouBanShiDocumentId", msg.extra.get("id"));
                startActivity(new Intent(WGApp.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    /**
     * This installation's id, made once: it tells this device's documents from the partner's.
     */
    private static String deviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("rqz", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("deviceId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceId", deviceId).apply();
        }
        return deviceId;
    }

    /**
     * RQZLiveQueryService starts its queries only on a LiveQueryRestartEvent, and it subscribes in
     * its onCreate, which runs some time after startService: the first event is posted once it
     * listens, checked every 100 ms.
     */
    private static void postLiveQueryRestartWhenSubscribed(final Handler handler) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (EventBus.getDefault().hasSubscriberForEvent(LiveQueryRestartEvent.class)) {
                    EventBus.getDefault().postSticky(new LiveQueryRestartEvent());
                } else {
                    handler.postDelayed(this, 100);
                }
            }
        });
    }

    /**
     * True when the task on top is no longer this app's, i.e. the whole app leaves the
     * foreground rather than one of its activities covering another. An empty task list (a host
     * that reports none) counts as staying.
     */
    public static boolean isApplicationGoingToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (topActivity != null && !topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Iconify's module for the "{icon-...}" markup of the view models, over the app's own glyph
     * font.
     */
    static class IconFontModule implements IconFontDescriptor {
        @Override
        public String ttfFileName() {
            return "iconfont/iconfont.ttf";
        }

        @Override
        public Icon[] characters() {
            return IconFontIcons.values();
        }
    }

    /**
     * The icon names the code uses, each on its own glyph of iconfont.ttf.
     */
    enum IconFontIcons implements Icon {
        icon_back('\uf104'),
        icon_right('\uf105'),
        icon_duigou('\uf00c'),
        icon_roundcheckfill('\uf058'),
        icon_shijian('\uf017'),
        icon_dingwei('\uf041'),
        icon_duotuwen('\uf03e'),
        icon_yuyin('\uf130'),
        icon_yuyin2('\uf028'),
        icon_zhifubao('\uf029'),
        icon_zhuandaozhifubaozhanghao('\uf0ec'),
        icon_dianhua('\uf095'),
        icon_friendfavor('\uf004'),
        icon_myfill('\uf007'),
        icon_guanyu('\uf05a'),
        icon_fenxiang('\uf1e0'),
        icon_excel('\uf1c3'),
        icon_ui1('\uf0ca');

        private final char character;

        IconFontIcons(char character) {
            this.character = character;
        }

        @Override
        public String key() {
            return name().replace('_', '-');
        }

        @Override
        public char character() {
            return character;
        }
    }
}
