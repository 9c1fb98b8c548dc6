/*
 * Runs on the fully started app and picks gift givers for the 收礼 form. The form's row 6 holds a
 * horizontal list of chosen contacts ending in a cell that opens the picker. Ticks made in the
 * picker reach the form only through 完成. The helpers save contacts directly and find a contact's
 * check box by its name label once the picker's ListView has drawn it.
 */
package com.drasaren.rqz.RenMai;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.drasaren.rqz.R;
import com.drasaren.rqz.RunningAppTest;
import com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiFragment;
import com.drasaren.rqz.app.RQZSecondActivity;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.renmai.GroupBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/**
 * Choosing who gave a gift (选择行礼人) from the gifts-received form (收礼).
 */
@RunWith(RobolectricTestRunner.class)
public class YaoQingRenTest extends RunningAppTest {

    /**
     * Saves a contact straight to the database, without the form.
     */
    private static void contact(String name, String phone, GroupBean group) {
        ContactBean contact = new ContactBean();
        contact.setShouJi(phone);
        contact.setXinMing(name);
        contact.setFenzu(group);
        contact.save2();
    }

    /** The check box of the contact with this name in the picker's list, once the list shows it. */
    private static CheckBox checkBox(final ListView list, final String name) {
        // A one-slot array lets the anonymous Condition hand the found box back.
        final CheckBox[] found = new CheckBox[1];
        await(name, new Condition() {
            public boolean holds() {
                // Only laid-out children are searched, so a name off screen is never found and the
                // wait fails at its time limit.
                for (int i = 0; i < list.getChildCount(); i++) {
                    View label = list.getChildAt(i).findViewWithTag("3-1-3-1");
                    if (label != null && name.equals(((TextView) label).getText().toString())) {
                        found[0] = (CheckBox) list.getChildAt(i).findViewById(R.id.checkContact);
                        return true;
                    }
                }
                return false;
            }
        });
        return found[0];
    }

    @Test
    public void theContactsTickedInTheListBecomeTheGiversOfTheGift() {
        GroupBean family = new GroupBean();
        family.setFenZuMing("亲戚");
        family.save2();
        contact("张三", "13800000001", family);
        contact("李四", "13800000002", family);
        contact("王五", "13800000003", family);
        RQZSecondActivity second = open("RQZ_0_ShouLiFragment", "com.drasaren.rqz.ShouYe.ShouLi");
        // Row 6: the chosen contacts, then the cell that opens the list.
        RecyclerView givers = (RecyclerView) row(6).getChildAt(1);
        assertEquals(1, givers.getAdapter().getItemCount());
        // Taps the cell's first child, where the click is bound.
        tap(((ViewGroup) givers.getChildAt(0)).getChildAt(0));
        assertTrue(second.activeFragment instanceof RQZ_1_2_RenMaiYaoQingRenFragment);
        assertEquals("选择行礼人", second.getTitle().toString());

        ListView list = (ListView) second.activeFragment.getView().findViewById(R.id.listview_1);
        tap(checkBox(list, "张三"));
        tap(checkBox(list, "王五"));
        // The title counts the ticks: two here.
        assertEquals("选择行礼人（2）", second.getTitle().toString());
        // The right button, 完成, hands the ticked contacts back to the form.
        tap(second.getRightBtn());

        assertTrue(second.activeFragment instanceof RQZ_0_ShouLiFragment);
        givers = (RecyclerView) row(6).getChildAt(1);
        // Three items: 张三, 王五 and the opening cell after them.
        assertEquals(3, givers.getAdapter().getItemCount());

        // Opened again, the list shows who is chosen; unticking one leaves the other.
        tap(((ViewGroup) givers.getChildAt(2)).getChildAt(0));
        list = (ListView) second.activeFragment.getView().findViewById(R.id.listview_1);
        // Reopened from the cell at index 2, the list shows the already chosen contacts ticked.
        assertTrue(checkBox(list, "张三").isChecked());
        assertFalse(checkBox(list, "李四").isChecked());
        tap(checkBox(list, "张三"));
        assertEquals("选择行礼人（1）", second.getTitle().toString());
        tap(second.getRightBtn());
        // One giver left plus the opening cell.
        assertEquals(2, ((RecyclerView) row(6).getChildAt(1)).getAdapter().getItemCount());
    }

    @Test
    public void ticksLeftWithBackChooseNobody() {
        GroupBean family = new GroupBean();
        family.setFenZuMing("亲戚");
        family.save2();
        contact("张三", "13800000001", family);
        contact("李四", "13800000002", family);
        RQZSecondActivity second = open("RQZ_0_ShouLiFragment", "com.drasaren.rqz.ShouYe.ShouLi");
        // Nobody is chosen yet, so the opening cell is child 0.
        tap(((ViewGroup) ((RecyclerView) row(6).getChildAt(1)).getChildAt(0)).getChildAt(0));
        ListView list = (ListView) second.activeFragment.getView().findViewById(R.id.listview_1);
        tap(checkBox(list, "张三"));
        tap(second.getRightBtn());

        // Opened again, 李四 is ticked, then the user goes back instead of 完成.
        tap(((ViewGroup) ((RecyclerView) row(6).getChildAt(1)).getChildAt(1)).getChildAt(0));
        list = (ListView) second.activeFragment.getView().findViewById(R.id.listview_1);
        tap(checkBox(list, "李四"));
        // Back instead of 完成 drops the tick just given to 李四.
        second.onBackPressed();
        idle();
        assertTrue(second.activeFragment instanceof RQZ_0_ShouLiFragment);
        // Still 张三 and the cell, which is now child 1.
        assertEquals(2, ((RecyclerView) row(6).getChildAt(1)).getAdapter().getItemCount());
        tap(((ViewGroup) ((RecyclerView) row(6).getChildAt(1)).getChildAt(1)).getChildAt(0));
        list = (ListView) second.activeFragment.getView().findViewById(R.id.listview_1);
        assertTrue(checkBox(list, "张三").isChecked());
        assertFalse(checkBox(list, "李四").isChecked());
    }
}
