/*
 * Event whose flag tells listeners whether to stop refresh indicators.
 */
package com.drasaren.views.event;

public class StopSwipeRefreshEvent {
    public final boolean stop;

    public StopSwipeRefreshEvent(boolean stop) {
        this.stop = stop;
    }
}
