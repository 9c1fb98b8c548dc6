/*
 * Tests the day's ledger page. Records are saved through the base class's save, the page is opened
 * by name, and its view model is taken from the page's data binding. waitForRows polls until the
 * list holds the two head rows plus the expected number of records. The first test walks a day
 * with one gift given and one received. It steps back a day and forward again with the date row's
 * arrows, filters to received gifts from the title's popup menu, and opens a record. The second
 * test checks that after login the day shows only the account's records.
 */
package com.drasaren.rqz.ShouYe.JinRIZhangMu;

import android.databinding.DataBindingUtil;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.LedgerPageTest;
import com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiFragment;
import com.drasaren.rqz.databinding.XmlRqz0JinrizhangmuBinding;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.services.ShouLiBatchEditEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JinRiZhangMuTest extends LedgerPageTest {

    /**
     * Set from the binding after the page opens; waitForRows and label read it, so calling them
     * earlier throws a NullPointerException.
     */
    private RQZ_0_JinRiZhangMuViewModel viewModel;

    private void waitForRows(final int records) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Row 0 is the date and row 1 the totals, so record rows begin at index 2.
                return viewModel.items.size() == 2 + records;
            }
        });
    }

    private String label(int row, int subItem) {
        // The second index picks from the row's subItems list; for example, label(1, 1) is the
        // day's net total.
        return viewModel.items.get(row).subItems.getList().get(subItem).getLabel();
    }

    private static XingLiBean given(ContactBean contact, ChouBanShiBean event, long jinEr, long shiJian) {
        XingLiBean given = new XingLiBean();
        given.setContact(contact);
        given.setLeiXing(event.getLeiXing());
        given.setJinEr(jinEr);
        given.setShiJian(shiJian);
        return given;
    }

    @Test
    public void theDaysGiftsAndTotalsDayByDayAndByKind() throws Exception {
        ContactBean zhang = contact("张三", "13800000001", "亲戚");
        ChouBanShiBean wedding = event("我家婚礼", "婚礼", today(10), 1);
        // 20000 is given today and 10000 at today(-5), which the test treats as the day before.
        save(given(zhang, wedding, 20000L, today(9)));
        save(given(zhang, wedding, 10000L, today(-5)));
        HashMap<String, ContactBean> givers = new HashMap<String, ContactBean>();
        givers.put(zhang.getShouJi(), zhang);
        ShouLiBean received = new ShouLiBean();
        received.setChouBanShiBean((ChouBanShiBean) new ChouBanShiBean().getByDocumentId(wedding.getId()));
        received.setJinEr(60000L);
        received.setShiJian(today(11));
        save(new ShouLiBatchEditEvent(givers, received));

        // The home's 今日账目 opens today's gifts and totals: 2 gifts, 600 in less 200 out.
        open("RQZ_0_JinRiZhangMuFragment", "com.drasaren.rqz.ShouYe.JinRIZhangMu");
        assertEquals("今日账目 ▽", activity.getTitle());
        viewModel = ((XmlRqz0JinrizhangmuBinding) DataBindingUtil.findBinding(page())).getViewModel();
        waitForRows(2);
        Calendar now = Calendar.getInstance();
        assertEquals((now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日", viewModel.items.get(0).item.getLabel());
        assertEquals("2", label(1, 0));
        // Net 400 is 60000 received less 20000 given, in hundredths. The record rows show the same
        // amounts as -200 and 600.
        assertEquals("400", label(1, 1));
        assertEquals("行 张三", label(2, 0));
        assertEquals("-200", label(2, 4));
        assertEquals("收 张三", label(3, 0));
        assertEquals("600", label(3, 4));

        // ◀: the day before, with its own gift and totals; ▶ back.
        ((ViewGroup) row(0)).getChildAt(0).performClick();
        waitForRows(1);
        assertEquals("1", label(1, 0));
        // The day before holds only the 10000 given: one record, net -100.
        assertEquals("-100", label(1, 1));
        ((ViewGroup) row(0)).getChildAt(3).performClick();
        waitForRows(2);

        // The title's menu: 收礼总额 keeps the gifts received only.
        View title = activity.getSupportActionBar().getCustomView().findViewById(R.id.textview);
        // A single ACTION_UP on the title opens its menu, and idle lets it show.
        title.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(getMainLooper()).idle();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("行礼总额", menu.getMenu().getItem(0).getTitle());
        // The listener is called directly with the 收礼总额 item instead of clicking inside the menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.shoulizonge));
        assertEquals("今日账目 - 收礼▽", activity.getTitle());
        waitForRows(1);
        // Filtered to received gifts: one record, and the total is 600 with no given amount taken
        // off.
        assertEquals("600", label(1, 1));
        assertEquals("收 张三", label(2, 0));

        // A record opens its form.
        row(2).performClick();
        shadowOf(getMainLooper()).idle();
        // Opening the received record leaves the 收礼 form as the active fragment.
        assertTrue(activity.activeFragment instanceof RQZ_0_ShouLiFragment);
    }

    @Test
    public void anAccountsDayHoldsItsOwnRecordsOnly() throws Exception {
        // A 40000 gift saved before any login, so it belongs to the local user.
        save(given(contact("张三", "13800000001", "亲戚"), event("我家婚礼", "婚礼", today(10), 1), 40000L, today(9)));
        open("RQZ_0_JinRiZhangMuFragment", "com.drasaren.rqz.ShouYe.JinRIZhangMu");
        viewModel = ((XmlRqz0JinrizhangmuBinding) DataBindingUtil.findBinding(page())).getViewModel();
        waitForRows(1);

        // Logged in, an account gives 300: ◀ ▶ shows the day again, with that gift alone and no TA row.
        logIn("13800000009");
        // Saved after logIn, so this 30000 gift belongs to the account.
        save(given(contact("李四", "13800000002", "朋友"), event("他家婚礼", "结婚", today(10), 1), 30000L, today(8)));
        ((ViewGroup) row(0)).getChildAt(0).performClick();
        // Stepping back a day shows no records for the account.
        waitForRows(0);
        ((ViewGroup) row(0)).getChildAt(3).performClick();
        // Back on today, only the account's 30000 gift remains: net -300, and the earlier 40000 is
        // gone.
        waitForRows(1);
        assertEquals("1", label(1, 0));
        assertEquals("-300", label(1, 1));
        assertEquals("行 李四", label(2, 0));
    }
}
