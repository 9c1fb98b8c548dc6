/*
 * Base fragment giving subclasses an empty WGNumberKeyBoardEvent handler to override when they
 * need number-keyboard events.
 */
package com.drasaren.rqz.Base;

import com.drasaren.models.events.WGNumberKeyBoardEvent;
import com.drasaren.views.fragments.WGBaseFragment;

public class RQZBaseFragment extends WGBaseFragment {


    //数字键盘事件回调
    public void onEventMainThread(WGNumberKeyBoardEvent event){}

}
