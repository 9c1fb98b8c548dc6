/*
 * Holds no state; only its type identifies an instance.
 */
package com.drasaren.rqz.services;

/**
 * 推送文档完成后传递的事件
 */

public class WGPushFinishEvent {


    public WGPushFinishEvent() {

    }

}
