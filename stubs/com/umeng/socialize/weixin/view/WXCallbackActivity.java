// Stand-in for Umeng's com.umeng.socialize.weixin.view.WXCallbackActivity (no registry serves
// Umeng's share SDK): the page WeChat returns to after a share. No WeChat calls back on this
// machine, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
