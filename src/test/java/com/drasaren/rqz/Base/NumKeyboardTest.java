package com.drasaren.rqz.Base;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drasaren.rqz.R;
import com.drasaren.rqz.RunningAppTest;
import com.drasaren.rqz.app.RQZSecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class NumKeyboardTest extends RunningAppTest {

    private static void key(View page, int n) {
        View key = page.findViewWithTag("0-0-0-" + n);
        long t = SystemClock.uptimeMillis();
        key.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        key.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    @Test
    public void explore() {
        RQZSecondActivity second = open("RQZ_0_XingLiFragment", "com.drasaren.rqz.ShouYe.XingLi");
        View page = second.activeFragment.getView();
        View keyboard = page.findViewById(R.id.numberKeyBoard);
        EditText amount = (EditText) ((ViewGroup) row(9).getParent()).findViewWithTag("9-2-3-3");
        System.out.println("amount " + amount + " kb " + keyboard.getVisibility());
        amount.requestFocus();
        idle();
        System.out.println("kb " + keyboard.getVisibility() + " focus " + amount.isFocused());
        key(page, 2);
        System.out.println("text " + amount.getText() + " kb " + keyboard.getVisibility());
        amount.requestFocus();
        idle();
        System.out.println("kb " + keyboard.getVisibility() + " focus " + amount.isFocused());
        key(page, 18); key(page, 18); key(page, 6); key(page, 13);
        System.out.println("text " + amount.getText() + " kb " + keyboard.getVisibility());
        key(page, 19);
        System.out.println("text " + amount.getText() + " kb " + keyboard.getVisibility() + " focus " + amount.isFocused());
    }
}
