/*
 * Subclass that adds nothing, so all its behaviour comes from the Umeng social library's
 * WXCallbackActivity.
 */
package com.drasaren.rqz.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
