/*
 * Robolectric tests of the charts page opened as the menu opens it. openCharts creates the save
 * service and saves this year's data: three gifts given to one contact (weddings of 200 and 400, a
 * 满月 of 200; amounts are in fen, so 20000 shows as 200) and one gift of 1000 received at the
 * user's own wedding. It also saves a 满月 gift of 300 from January of last year, then destroys the
 * service and opens the page. page(textId) idles the main looper and waits for the current pager
 * page's background query before anything is read. The tests check the pie and bar views, the
 * switch to received totals, a logged-in account's own totals, rebuilding after recreate, and a
 * type's month list.
 */
package com.drasaren.rqz.TuBiao;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.drasaren.rqz.PageTest;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.services.ShouLiBatchEditEvent;
import com.drasaren.rqz.services.WangLaiSaveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.HashMap;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The charts as the menu's 图表 opens them, over gifts saved through the save service.
 */
@RunWith(RobolectricTestRunner.class)
public class TuBiaoTest extends PageTest {

    /**
     * Set by openCharts and again whenever the page is reopened or recreated, since page() reads
     * the current item of this pager.
     */
    private ViewPager pager;

    /** A gift given, saved through the save service as the form saves it. */
    private static void give(ContactBean contact, String type, long fen, long time) throws InterruptedException {
        // Reuses the current user's type of that title and only creates and saves one when none
        // exists yet, so repeated gifts of one type share a type.
        ShiYouLeiXingBean leiXing = BeanHelper.modelForDocumentTitle(type, ShiYouLeiXingBean.class, QJ.mUser.getId());
        if (leiXing == null) {
            leiXing = new ShiYouLeiXingBean();
            leiXing.setShiYouLeiXing(type);
            leiXing.save2();
        }
        XingLiBean given = new XingLiBean();
        given.setContact(contact);
        given.setLeiXing(leiXing);
        given.setJinEr(fen);
        given.setShiJian(time);
        save(given);
    }

    /** Opens the charts as the menu does: pushActivity("RQZ_5_TuBiaoFragment", "com.drasaren.rqz.TuBiao"). */
    private void openCharts() throws InterruptedException {
        // The service lives from before the first save to after the last, so every save in between
        // is made while it exists.
        ServiceController<WangLaiSaveService> service = Robolectric.buildService(WangLaiSaveService.class).create();
        ContactBean zhang = contact("张三", "13800000001", "亲戚");
        give(zhang, "婚礼", 20000L, today(1));
        give(zhang, "婚礼", 40000L, today(2));
        give(zhang, "满月", 20000L, today(3));
        HashMap<String, ContactBean> givers = new HashMap<String, ContactBean>();
        givers.put(zhang.getShouJi(), zhang);
        ShouLiBean received = new ShouLiBean();
        received.setChouBanShiBean(event("我家婚礼", "婚礼", today(4), 1));
        received.setJinEr(100000L);
        received.setShiJian(today(4));
        // A batch of givers keyed by phone number with one shared received gift: 100000 fen shows
        // later as a received total of 1000.
        save(new ShouLiBatchEditEvent(givers, received));
        Calendar lastYear = Calendar.getInstance();
        // Noon on 15 January of last year, outside the year first shown, so this 300 is left out
        // of this year's totals and shows in the month view of last year.
        lastYear.set(lastYear.get(Calendar.YEAR) - 1, Calendar.JANUARY, 15, 12, 0);
        give(zhang, "满月", 30000L, lastYear.getTimeInMillis());
        service.destroy();
        open("RQZ_5_TuBiaoFragment", "com.drasaren.rqz.TuBiao");
        pager = (ViewPager) activity.findViewById(R.id.viewPager);
    }

    /** The page of the year shown, once its background query has put a number in the text with this id (the layout's text has none). */
    private View page(int textId) throws Exception {
        shadowOf(getMainLooper()).idle();
        // instantiateItem gives the fragment for the current position, so the checks read the page
        // actually shown.
        Fragment page = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
        await(() -> ((TextView) page.getView().findViewById(textId)).getText().toString().matches(".*\\d.*"));
        return page.getView();
    }

    @Test
    public void theYearsGiftsGivenByTypeAsAPieAndAsBars() throws Exception {
        openCharts();
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "年", text(activity.findViewById(android.R.id.content), "18-1-1"));
        View pie = page(R.id.bingzhuang_zonge);
        // 20000 + 40000 + 20000 fen = 80000 fen, shown as 800, from 3 gifts; last year's 300 is
        // not counted.
        assertEquals("行礼总额：800", text(pie, R.id.bingzhuang_zonge));
        assertEquals("行礼笔数：3", text(pie, R.id.bingzhuang_bishu));
        ListView types = (ListView) pie.findViewById(R.id.baselist);
        assertEquals(2, types.getAdapter().getCount());
        String pieRows = types.getAdapter().getItem(0) + "|" + types.getAdapter().getItem(1);
        // The rows' order is not fixed, so both are joined and searched; 婚礼 is 200 + 400 = 600 of
        // 800, 2 gifts, 75%.
        assertTrue(pieRows, pieRows.contains("● 婚礼  600  2笔  75%"));

        // The toggle's second choice: the bars of the same year.
        ((ViewGroup) activity.findViewById(R.id.toggle_switch)).getChildAt(1).performClick();
        View bars = page(R.id.zhuzhuangjine);
        assertEquals("800", text(bars, R.id.zhuzhuangjine));
        assertEquals("3", text(bars, R.id.zhuzhuangbishunumber));
        ListView rows = (ListView) bars.findViewById(R.id.baselist);
        String barRows = "";
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            // Each bar row's tags 18-3-2, 18-3-4 and 18-3-7 give type, amount and share.
            barRows += text(row, "18-3-2") + " " + text(row, "18-3-4") + " " + text(row, "18-3-7") + "|";
        }
        // 满月 is 200 of 800 = 25%.
        assertTrue(barRows, barRows.contains("满月 200 25%|"));

        // The title's menu: 收礼总额, the gifts received.
        activity.findViewById(R.id.textview).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.shoulizonge, 0);
        // The bars are redrawn once the received totals come back.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return "收礼总额：".equals(text(page(R.id.zhuzhuangjine), R.id.zhuzhuangzonge));
            }
        });
        bars = page(R.id.zhuzhuangjine);
        // One received gift of 100000 fen, shown as 1000.
        assertEquals("1000", text(bars, R.id.zhuzhuangjine));
        assertEquals("1", text(bars, R.id.zhuzhuangbishunumber));

        // Logged in, an account gives at a wedding of its own: its charts and its type's tally hold its gift only.
        logIn("13800000009");
        ServiceController<WangLaiSaveService> service = Robolectric.buildService(WangLaiSaveService.class).create();
        give(contact("李四", "13800000002", "朋友"), "婚礼", 30000L, today(5));
        service.destroy();
        open("RQZ_5_TuBiaoFragment", "com.drasaren.rqz.TuBiao");
        pager = (ViewPager) activity.findViewById(R.id.viewPager);
        pie = page(R.id.bingzhuang_zonge);
        assertEquals("行礼总额：300", text(pie, R.id.bingzhuang_zonge));
        assertEquals("行礼笔数：1", text(pie, R.id.bingzhuang_bishu));
        types = (ListView) pie.findViewById(R.id.baselist);
        // 30000 fen is 300, the account's only gift, so 婚礼 is 100% of its total.
        assertEquals("● 婚礼  300  1笔  100%", types.getAdapter().getItem(0).toString());
    }

    @Test
    public void theChartsAreMadeAgainWhenTheScreenTurns() throws Exception {
        openCharts();
        // recreate rebuilds the activity and its views, so the pager is looked up again before
        // reading.
        recreate();
        pager = (ViewPager) activity.findViewById(R.id.viewPager);
        assertEquals("行礼总额：800", text(page(R.id.bingzhuang_zonge), R.id.bingzhuang_zonge));
    }

    @Test
    public void aTypesMonthsOfTheYearShownAndTheYearBefore() throws Exception {
        openCharts();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Going by the totals that follow, the 18-1-2 tag moves to the year before: its bars add
        // up to 300, last year's single 满月 gift.
        activity.findViewById(android.R.id.content).findViewWithTag("18-1-2").performClick();
        ((ViewGroup) activity.findViewById(R.id.toggle_switch)).getChildAt(1).performClick();
        View bars = page(R.id.zhuzhuangjine);
        assertEquals("300", text(bars, R.id.zhuzhuangjine));
        ListView types = (ListView) bars.findViewById(R.id.baselist);
        // The first type row opens that type's record page.
        types.performItemClick(null, 0, 0);
        shadowOf(getMainLooper()).idle();

        assertTrue(activity.activeFragment instanceof RQZ_5_3_WangLaiJiLuFragment);
        View details = page();
        // The record page opens on the year the bars showed, last year.
        assertEquals((year - 1) + "年", text(details, "5-1-1"));
        ListView months = (ListView) details.findViewById(R.id.wanglailist);
        // Twelve rows with January at position 11, so months run from December down to January.
        assertEquals(12, months.getAdapter().getCount());
        View january = months.getAdapter().getView(11, null, months);
        assertEquals("1月", text(january, "5-1-2"));
        assertEquals("300", text(january, "5-1-7"));
        assertEquals("笔数：1", text(january, "5-1-8"));
        assertEquals("0", text(january, "5-1-4"));

        // ◀: the year before the one shown.
        details.findViewWithTag("5-1-2").performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals((year - 2) + "年", text(details, "5-1-1"));
        january = months.getAdapter().getView(11, null, months);
        assertEquals("笔数：0", text(january, "5-1-8"));
    }
}
