/*
 * Holds a view, its position index and a key, all set once in the constructor; there are no
 * setters, and getPosition returns the value stored in mPoistion.
 */
package com.drasaren.models.events;

import android.view.View;

public class CellViewReadyEvent {
    private View mView;
    private int mPoistion;
    private String mKey;
    //同时传递cell、在position的索引以及key
    public CellViewReadyEvent(View view, int poistion, String key) {
        mView = view;
        mPoistion = poistion;
        mKey = key;
    }

    public View getView() {
        return mView;
    }

    public int getPosition() {
        return mPoistion;
    }

    public String getKey() {
        return mKey;
    }
}
