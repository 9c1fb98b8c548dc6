/*
 * Bundles two int counters, current and total, with two flags; all are public and set by the
 * constructor.
 */
package com.drasaren.models.events;

public class WGTongBuEvent {
    public int current;
    public int total;
    public boolean isTongBu;
    public boolean isPull;
    public WGTongBuEvent(int current, int total,boolean isTongBu,boolean isPull) {
        this.current = current;
        this.total = total;
        this.isTongBu = isTongBu;
        this.isPull = isPull;
    }
}
