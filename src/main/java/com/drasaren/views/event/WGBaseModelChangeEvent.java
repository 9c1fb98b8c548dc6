/*
 * Event pairing a changed WGBaseModel with the row and subview index it belongs to; all three
 * fields are public and can be reassigned.
 */
package com.drasaren.views.event;

import com.drasaren.models.WGBaseModel;

public class WGBaseModelChangeEvent {

    public WGBaseModel mData;
    public int mRow, mSubviewIndex;

    public WGBaseModelChangeEvent(int row, int cellViewIndex, WGBaseModel data) {
        this.mData = data;
        this.mRow = row;
        this.mSubviewIndex = cellViewIndex;
    }
}
