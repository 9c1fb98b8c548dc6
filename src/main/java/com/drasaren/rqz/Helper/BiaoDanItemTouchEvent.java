/*
 * Carries a tapped view together with the BiaoDanItemModel it belongs to. RQZ_6_YiGuanLianFragment
 * reads the item's touch event type to decide what to do.
 */
package com.drasaren.rqz.Helper;

import android.view.View;

import com.drasaren.rqz.Base.BiaoDanItemModel;

public class BiaoDanItemTouchEvent {

    private View mView; //这个View是Touch的按钮
    private BiaoDanItemModel itemModel;

    public BiaoDanItemTouchEvent(View mView,BiaoDanItemModel itemModel){
        this.mView = mView;
        this.itemModel = itemModel;
    }

    public View getmView() {
        return mView;
    }

    public void setmView(View mView) {
        this.mView = mView;
    }

    public BiaoDanItemModel getItemModel() {
        return itemModel;
    }

    public void setItemModel(BiaoDanItemModel itemModel) {
        this.itemModel = itemModel;
    }
}
