// Stand-in for Umeng's com.umeng.message.PushAgent (the served Umeng push SDK needs Android-only
// native code and Umeng's servers). onAppStart records the app start in the log; no push server
// is reachable from this machine.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {

    private static PushAgent sInstance;

    private final Context mContext;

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
}
