/*
 * Event carrying a tab position and a count for that tab.
 */
package com.drasaren.views.event;

public class TabbarEvent {

    public final int tabIndex;
    public final int count;

    public TabbarEvent(int index, int count) {
        this.tabIndex = index;
        this.count = count;
    }
}
