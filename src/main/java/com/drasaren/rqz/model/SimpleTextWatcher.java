package com.drasaren.rqz.model;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that remembers the position of the form row it was made for. Subclasses only
 * implement afterTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    private int position;

    public SimpleTextWatcher(Integer position) {
        this.position = position == null ? -1 : position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
