// Stand-in for Umeng's com.umeng.socialize.media.WBShareCallBackActivity (no registry serves
// Umeng's share SDK): the page Weibo returns to after a share. No Weibo calls back on this
// machine, so it closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
