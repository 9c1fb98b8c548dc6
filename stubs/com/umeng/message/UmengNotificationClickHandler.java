// Stand-in for Umeng push's com.umeng.message.UmengNotificationClickHandler (see PushAgent): what
// the app does when the user opens one of its notifications. The app overrides
// dealWithCustomAction; by itself it does nothing.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
