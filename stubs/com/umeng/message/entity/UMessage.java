// Stand-in for Umeng push's com.umeng.message.entity.UMessage (see PushAgent): a notification
// pushed to the app, with the key-value pairs its sender put in it.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {

    public Map<String, String> extra = new HashMap<String, String>();
}
