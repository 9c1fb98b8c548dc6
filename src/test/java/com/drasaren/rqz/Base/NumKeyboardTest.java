package com.drasaren.rqz.Base;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.drasaren.rqz.R;
import com.drasaren.rqz.RunningAppTest;
import com.drasaren.rqz.ShouYe.XingLi.RQZ_0_XingLiViewModel;
import com.drasaren.rqz.app.RQZSecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;

/**
 * The in-screen amount keypad of the gift form (行礼): the amount field shows it, its keys type.
 */
@RunWith(RobolectricTestRunner.class)
public class NumKeyboardTest extends RunningAppTest {

    /** A tap on the keypad's key n (tag 0-0-0-n): down and up on the same spot. */
    private static void key(View page, int n) {
        View key = page.findViewWithTag("0-0-0-" + n);
        long t = SystemClock.uptimeMillis();
        key.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        key.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    @Test
    public void theAmountFieldOpensTheKeypadWhoseKeysTypeTheAmountKeptInFen() {
        RQZSecondActivity second = open("RQZ_0_XingLiFragment", "com.drasaren.rqz.ShouYe.XingLi");
        View page = second.activeFragment.getView();
        View keypad = page.findViewById(R.id.numberKeyBoard);
        EditText amount = (EditText) row(9).findViewWithTag("9-2-3-3");
        RQZ_0_XingLiViewModel form = ReflectionHelpers.getField(second.activeFragment, "viewModel");
        assertEquals(View.GONE, keypad.getVisibility());

        amount.requestFocus();
        idle();
        assertEquals(View.VISIBLE, keypad.getVisibility());
        // Key 2 is the preset 400: it replaces the text and closes the keypad.
        key(page, 2);
        assertEquals("400", amount.getText().toString());
        assertEquals(View.GONE, keypad.getVisibility());
        assertFalse(amount.isFocused());
        assertEquals(40000L, form.items.get(9).item.getRealValue());

        // Delete, delete, 7, 00, then the hide key.
        amount.requestFocus();
        idle();
        key(page, 18);
        key(page, 18);
        key(page, 6);
        key(page, 13);
        assertEquals("4700", amount.getText().toString());
        assertEquals(View.VISIBLE, keypad.getVisibility());
        key(page, 19);
        assertEquals(View.GONE, keypad.getVisibility());
        assertEquals(470000L, form.items.get(9).item.getRealValue());

        // Amounts are whole yuan: text with a point leaves the amount as it was.
        amount.requestFocus();
        idle();
        key(page, 17);
        key(page, 8);
        assertEquals("4700.1", amount.getText().toString());
        assertEquals(470000L, form.items.get(9).item.getRealValue());
    }
}
