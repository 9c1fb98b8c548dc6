/*
 * Pairs a BiaoDanItemViewModel with a Boolean flag, both set only in the constructor and read back
 * unchanged. The flag is boxed, so it may be null, and unboxing a null throws.
 */
package com.drasaren.rqz.Helper;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;

public class NewBiaoDanItemViewModelEvent {
    private BiaoDanItemViewModel mItemViewModel ;
    private Boolean mIsLast ;

    public NewBiaoDanItemViewModelEvent(BiaoDanItemViewModel itemViewModel, Boolean isLast) {
        mItemViewModel = itemViewModel;
        mIsLast = isLast;
    }

    public BiaoDanItemViewModel itemViewModel() {
        return mItemViewModel ;
    }

    public Boolean isLast() {
        return mIsLast ;
    }

}
