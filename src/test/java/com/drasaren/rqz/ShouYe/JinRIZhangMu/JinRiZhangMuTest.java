package com.drasaren.rqz.ShouYe.JinRIZhangMu;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.HomePageTest;
import com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiFragment;
import com.drasaren.rqz.app.QJ;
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
public class JinRiZhangMuTest extends HomePageTest {

    private RQZ_0_JinRiZhangMuViewModel viewModel;

    private void waitForRows(final int records) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return viewModel.items.size() == 2 + records;
            }
        });
    }

    private static String label(BiaoDanItemViewModel row, int subItem) {
        return row.subItems.getList().get(subItem).getLabel();
    }

    @Test
    public void theDaysGiftsAndTotalsDayByDayAndByKind() throws Exception {
        ContactBean zhang = contact("张三", "13800000001", "亲戚");
        ChouBanShiBean wedding = event("我家婚礼", "婚礼", today(10), 1);
        XingLiBean given = new XingLiBean();
        given.setContact(zhang);
        given.setLeiXing(wedding.getLeiXing());
        given.setJinEr(20000L);
        given.setShiJian(today(9));
        save(given);
        HashMap<String, ContactBean> givers = new HashMap<String, ContactBean>();
        givers.put(zhang.getShouJi(), zhang);
        ShouLiBean received = new ShouLiBean();
        received.setChouBanShiBean((ChouBanShiBean) new ChouBanShiBean().getByDocumentId(wedding.getId()));
        received.setJinEr(60000L);
        received.setShiJian(today(11));
        save(new ShouLiBatchEditEvent(givers, received));
        XingLiBean yesterday = new XingLiBean();
        yesterday.setContact(zhang);
        yesterday.setLeiXing(wedding.getLeiXing());
        yesterday.setJinEr(10000L);
        yesterday.setShiJian(today(-5));
        save(yesterday);

        tapHome("jinrizhangmuann");
        RQZ_0_JinRiZhangMuFragment page = (RQZ_0_JinRiZhangMuFragment) second.activeFragment;
        assertEquals("今日账目 ▽", second.getTitle());
        viewModel = (RQZ_0_JinRiZhangMuViewModel) ((com.drasaren.rqz.databinding.XmlRqz0JinrizhangmuBinding)
                android.databinding.DataBindingUtil.findBinding(page.getView())).getViewModel();
        waitForRows(2);
        Calendar now = Calendar.getInstance();
        assertEquals((now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日", viewModel.items.get(0).item.getLabel());
        assertEquals("2", label(viewModel.items.get(1), 0));
        assertEquals("400", label(viewModel.items.get(1), 1));
        assertEquals("行 张三", label(viewModel.items.get(2), 0));
        assertEquals("-200", label(viewModel.items.get(2), 4));
        assertEquals("收 张三", label(viewModel.items.get(3), 0));
        assertEquals("600", label(viewModel.items.get(3), 4));

        // ◀: the day before, with its own gift and totals.
        ((ViewGroup) row(0)).getChildAt(0).performClick();
        waitForRows(1);
        assertEquals("1", label(viewModel.items.get(1), 0));
        assertEquals("-100", label(viewModel.items.get(1), 1));
        ((ViewGroup) row(0)).getChildAt(3).performClick();
        waitForRows(2);

        // The title's menu: 收礼总额 keeps the gifts received only.
        View title = second.getSupportActionBar().getCustomView().findViewById(R.id.textview);
        title.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(getMainLooper()).idle();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("行礼总额", menu.getMenu().getItem(0).getTitle());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.shoulizonge));
        assertEquals("今日账目 - 收礼▽", second.getTitle());
        waitForRows(1);
        assertEquals("600", label(viewModel.items.get(1), 1));
        assertEquals("收 张三", label(viewModel.items.get(2), 0));

        // A record opens its form.
        row(2).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(second.activeFragment instanceof RQZ_0_ShouLiFragment);
    }
}
