/*
 * Wraps one EditText, passed to the constructor and returned by getNumberKeyBoard; there is no
 * setter.
 */
package com.drasaren.models.events;

import android.widget.EditText;

public class WGNumberKeyBoardEvent {
    private EditText numberKeyBoard;

    public WGNumberKeyBoardEvent(EditText numberKeyBoard) {
        this.numberKeyBoard = numberKeyBoard;
    }

    public EditText getNumberKeyBoard() {
        return numberKeyBoard;
    }
}
