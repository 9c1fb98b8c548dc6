package com.drasaren.rqz.Helper;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.drasaren.models.events.WGNumberKeyBoardEvent;

import de.greenrobot.event.EventBus;

/**
 * An amount field that never opens the system keyboard. Gaining focus, or a tap while focused,
 * posts a WGNumberKeyBoardEvent with this field, so the page's own number keypad shows and types
 * into it; losing focus posts one with null, which hides the keypad.
 */
public class KeyboardlessEditText extends EditText {

    public KeyboardlessEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyboardlessEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (Build.VERSION.SDK_INT >= 21) {
            setShowSoftInputOnFocus(false);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            hideSoftInput();
        }
        EventBus.getDefault().post(new WGNumberKeyBoardEvent(focused ? this : null));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean wasFocused = isFocused();
        boolean handled = super.onTouchEvent(event);
        // A tap on a field that already has focus brings the keypad back after it was swiped away.
        if (wasFocused && event.getAction() == MotionEvent.ACTION_UP) {
            hideSoftInput();
            EventBus.getDefault().post(new WGNumberKeyBoardEvent(this));
        }
        return handled;
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}
