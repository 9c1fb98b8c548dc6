/*
 * Carries an ObservableList of XuanZeQiListItemViewModel set in the constructor. items() returns
 * that same list object.
 */
package com.drasaren.rqz.Helper;

import android.databinding.ObservableList;

import com.drasaren.rqz.Base.XuanZeQiListItemViewModel;

public class ViewModelItemsReadyEvent {
    private ObservableList<XuanZeQiListItemViewModel> mItems ;

    public ViewModelItemsReadyEvent(ObservableList<XuanZeQiListItemViewModel> items) {
        mItems = items;
    }

    public ObservableList<XuanZeQiListItemViewModel> items() {
        return mItems ;
    }

}
