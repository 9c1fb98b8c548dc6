package com.drasaren.rqz.XuanZeQi.Bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasaren.rqz.R;
import com.drasaren.rqz.RunningAppTest;
import com.drasaren.rqz.ShouYe.FaBuXinShi.RQZ_1_FaBuXinShiFragment;
import com.drasaren.rqz.app.RQZSecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

/**
 * The list picker that the event form's 对象 and 类型 rows open, over the user's own lists.
 */
@RunWith(RobolectricTestRunner.class)
public class BeanXuanZeTest extends RunningAppTest {

    /** The options the picker shows: label and tick of each, two to a line. */
    private static List<String> options(RQZSecondActivity second) {
        List<String> options = new ArrayList<String>();
        row(0);
        for (int i = 0; i < ((RecyclerView) second.activeFragment.getView().findViewById(R.id.list)).getAdapter().getItemCount(); i++) {
            for (int j = 0; j < 2; j++) {
                ViewGroup option = (ViewGroup) option(i, j);
                String label = ((TextView) option.getChildAt(0)).getText().toString();
                if (!label.isEmpty()) {
                    options.add(label + (((TextView) option.getChildAt(1)).getText().length() > 0 ? "✓" : ""));
                }
            }
        }
        return options;
    }

    /** An option of the picker (the page's list): the first or second of a line. */
    private static View option(int line, int which) {
        return row(line).getChildAt(which);
    }

    private static String rowValue(int n) {
        return ((TextView) ((ViewGroup) row(n).getChildAt(0)).getChildAt(1)).getText().toString();
    }

    @Test
    public void theChosenEntryOfTheUsersListGoesBackToTheRowAndIsTickedNextTime() {
        RQZSecondActivity second = open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        tapRow(0);
        assertEquals("事由对象", second.getTitle().toString());
        // The lists a new user starts with, two to a line.
        assertEquals(Arrays.asList("本人", "子女", "父母", "兄弟姐妹", "其他"), options(second));

        tap(option(1, 1));
        assertTrue(second.activeFragment instanceof RQZ_1_FaBuXinShiFragment);
        assertEquals("兄弟姐妹", rowValue(0));

        tapRow(0);
        assertEquals(Arrays.asList("本人", "子女", "父母", "兄弟姐妹✓", "其他"), options(second));
        second.onBackPressed();
        idle();

        tapRow(1);
        assertEquals("选择类型", second.getTitle().toString());
        assertEquals(Arrays.asList("结婚", "生日", "满月", "乔迁", "升学", "丧事", "其他"), options(second));
        tap(option(0, 1));
        assertEquals("生日", rowValue(1));
        assertEquals("兄弟姐妹", rowValue(0));
    }
}
