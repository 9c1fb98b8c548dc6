/*
 * Holds no state; only its type distinguishes an instance.
 */
package com.drasaren.rqz.services;

public class LiveQueryRestartEvent {

    public LiveQueryRestartEvent() {
    }
}
