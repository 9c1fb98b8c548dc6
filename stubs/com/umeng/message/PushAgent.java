// Stand-in for Umeng's com.umeng.message.PushAgent (the served Umeng push SDK needs Android-only
// native code and Umeng's servers). onAppStart records the app start in the log; no push server
// is reachable from this machine: the push service hands a notification over with deliver, and
// the user's opening it goes to the app's click handler.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class PushAgent {

    private static PushAgent sInstance;

    private final Context mContext;
    private UmengNotificationClickHandler mClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    public void onAppStart() {
        Log.i("PushAgent", "app start of " + mContext.getPackageName() + " at " + System.currentTimeMillis());
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mClickHandler = handler;
    }

    /** A notification pushed to this phone, which the user opens. */
    public void deliver(UMessage msg) {
        mClickHandler.dealWithCustomAction(mContext, msg);
    }
}
