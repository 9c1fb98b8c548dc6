/*
 * Plain holder of four public fields, left at Java's zero and null until assigned.
 */
package com.drasaren.models.params;

public class WGAdapterParams {
    public int mPlistId;
    //Cell
    public int mCellLayoutId;
    //Package名称
    public String mPackageName;
    //键值
    public String mKey;
}
