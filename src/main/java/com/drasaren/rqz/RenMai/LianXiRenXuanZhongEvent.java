package com.drasaren.rqz.RenMai;

/**
 * Posted by the contact picker adapters whenever the selection changes; carries how many contacts
 * are now selected, which RQZ_1_2_RenMaiYaoQingRenFragment shows in its title.
 */
public class LianXiRenXuanZhongEvent {

    private final int count;

    public LianXiRenXuanZhongEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
