/*
 * Checks the first launch of MainActivity and the opening of a menu item's page in
 * RQZSecondActivity. menuItem and hasText search a view tree depth-first, and ShellTest finds menu
 * items by their text through them too.
 */
package com.drasaren.rqz.app;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasaren.rqz.R;
import com.drasaren.rqz.RenMai.RQZ_1_RenMaiFragment;
import com.drasaren.rqz.ShouYe.RQZ_0_HomeFragment;
import com.special.ResideMenu.ResideMenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start as the manifest declares it: MainActivity on the first run, and a menu item's page in
 * RQZSecondActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The menu item that shows this text. */
    static View menuItem(View view, String text) {
        // Only a ResideMenuItem matches, and only if some visible TextView under it shows exactly
        // this text. The first match in depth-first order wins, and the result is null if there is
        // none.
        if (view instanceof ResideMenuItem && hasText(view, text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = menuItem(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean hasText(View view, String text) {
        // Only each TextView's own visibility is checked; a group's visibility is not, so a
        // visible text under a hidden group still counts.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theFirstRunShowsTheGuideOverTheHomeAndAMenuItemOpensItsPageInTheSecondActivity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted within the next second of looper time before the checks.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(main.activeFragment instanceof RQZ_0_HomeFragment);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.root) instanceof MainActivity.MyJobDetailsAssertFragment);

        menuItem(main.getWindow().getDecorView(), "人脉").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        RQZSecondActivity second = Robolectric.buildActivity(RQZSecondActivity.class, intent).setup().get();
        // Runs the tasks queued on the main looper.
        shadowOf(second.getMainLooper()).idle();
        assertTrue(second.activeFragment instanceof RQZ_1_RenMaiFragment);
        // Starting the second activity makes it QJ's current activity.
        assertSame(second, QJ.rqz().mActivity);
        assertEquals(View.VISIBLE, second.getBackBtn().getVisibility());
    }
}
