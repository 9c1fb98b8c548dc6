/*
 * Holds the View given to its constructor and returns that same reference from getView.
 */
package com.drasaren.models.events;

import android.view.View;

public class WGTitleViewTouchedEvent {
    private View mView;
    public WGTitleViewTouchedEvent(View view) {
        this.mView = view;
    }

    public View getView() {
        return mView;
    }
}
