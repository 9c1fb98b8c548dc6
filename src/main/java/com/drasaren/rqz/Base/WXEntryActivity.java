/*
 * Activity that reuses Umeng's WXCallbackActivity for WeChat callbacks unchanged.
 */
package com.drasaren.rqz.Base;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
