/*
 * Checks QJ's day and range totals, money formatting and date conversions. give() posts each gift
 * on the default EventBus for WangLaiSaveService to save, then waits for the sticky
 * WangLaiJiShuQiEvent that marks the save as done. QJ.rqz() and QJ.mUser are static state shared
 * by every call here; the restart test clears both and runs init again on the same database.
 */
package com.drasaren.rqz.app;

import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.JiShuQiBean;
import com.drasaren.rqz.model.bean.JiShuQiHeJiBean;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.services.WangLaiJiShuQiEvent;
import com.drasaren.rqz.services.WangLaiSaveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.*;

/**
 * QJ's totals, amounts and dates, over gifts saved the way the screens save them (through
 * WangLaiSaveService), with QJ set up by the app's start (WGApp).
 */
@RunWith(RobolectricTestRunner.class)
public class QJTest {

    /**
     * 86,400,000 ms, computed in long arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /**
     * Day key as yyyyMMdd in the default time zone. The totals methods take this form, and the
     * counter maps are keyed by it.
     */
    private static String day(long time) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(time));
    }

    /** A gift given to the contact, of the user's first-run type 结婚, saved by the service. */
    private static void give(ContactBean contact, long yuan, long time) throws InterruptedException {
        XingLiBean gift = new XingLiBean();
        gift.setContact(contact);
        gift.setLeiXing(BeanHelper.modelForDocumentTitle("结婚", ShiYouLeiXingBean.class, QJ.mUser.getId()));
        // Amounts are kept in fen, so 200 yuan is stored as 20000.
        gift.setJinEr(yuan * 100);
        gift.setShiJian(time);
        // Cleared first so the wait below ends only on this save's event, not on the previous
        // gift's.
        EventBus.getDefault().removeStickyEvent(WangLaiJiShuQiEvent.class);
        EventBus.getDefault().post(gift);
        // Waits at most 500 × 20 ms, about 10 s, then returns without failing.
        for (int i = 0; i < 500 && EventBus.getDefault().getStickyEvent(WangLaiJiShuQiEvent.class) == null; i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void totalsComeFromTheSavedGiftsInYuanWithThePartnersOfTheDay() throws Exception {
        // Created before the gifts are posted so that it receives them.
        ServiceController<WangLaiSaveService> service = Robolectric.buildService(WangLaiSaveService.class).create();
        ContactBean zhang = new ContactBean();
        zhang.setShouJi("13800000001");
        zhang.setXinMing("张三");
        zhang.setId(QJ.toUniqueDocumentId("contact-13800000001"));
        zhang.save2(true);
        zhang = (ContactBean) new ContactBean().getByDocumentId(zhang.getId());
        long now = System.currentTimeMillis();
        give(zhang, 200, now);
        give(zhang, 150, now);
        give(zhang, 80, now - DAY);
        give(zhang, 999, now - 40 * DAY);
        service.destroy();

        // The partner's copy of the user's given-amount counter, as sync brings it.
        QJ.mUser.setTA("13900000002");
        QJ.mUser.setTADeviceId("device-b");
        JiShuQiBean partners = new JiShuQiBean();
        // The partner's counter id is the user's counter id with this device's id swapped for
        // device-b, plus -xlshumu.
        partners.setId(QJ.toUniqueDocumentId("jsq-user").replace(QJ.rqz().mDeviceId, "device-b") + "-xlshumu");
        partners.setOwnerId("13900000002");
        partners.getMap().put(day(now), 5000);
        BeanHelper.save2(QJ.rqz().getDatabase(), partners, false);

        String today = day(now);
        // 200 + 150 from today's two gifts plus the partner's 5000 fen, read as 50 yuan, gives
        // 400.
        assertEquals(200 + 150 + 50, QJ.rqz().getXinLiZongEToday(today));
        // Only the user's two gifts of today are counted.
        assertEquals(2, QJ.rqz().getXinLiZongShuToday(today));
        assertEquals(0, QJ.rqz().getShouLiZongEToday(today));

        JiShuQiHeJiBean heJi = QJ.mUser.getJiShuQiHeJiBean();
        // Yesterday through today gives 200 + 150 + 80 = 430, without the partner's 50.
        assertEquals(200 + 150 + 80, QJ.getQuJianXinLiZongE(day(now - DAY), today, heJi));
        // The gift from 40 days back falls outside the 30-day range, leaving three.
        assertEquals(3, QJ.getQuJianXinLiBiShu(day(now - 30 * DAY), today, heJi));
    }

    @Test
    public void aStartWithoutGiftsLeavesCountersTheNextStartReadsAndKeepsCounting() throws Exception {
        // First start: the home page reads today's totals, which makes the user's counters.
        String today = day(System.currentTimeMillis());
        assertEquals(0, QJ.rqz().getXinLiZongEToday(today));
        JiShuQiBean stored = QJ.mUser.getJiShuQiHeJiBean().getXlbishu();
        // One count is added to the given-count counter and saved, so the restart has a stored
        // value to find.
        stored.AddCount(1, null);
        stored.save2();

        // The app is closed, then started again on the same database.
        String deviceId = QJ.rqz().mDeviceId;
        // Closing the manager and clearing the private static _rqz and QJ.mUser makes QJ.rqz()
        // build and load everything again.
        QJ.rqz().getDatabase().getManager().close();
        Field instance = QJ.class.getDeclaredField("_rqz");
        instance.setAccessible(true);
        instance.set(null, null);
        QJ.mUser = null;
        // The same device id makes the counter ids derived from it match the stored ones.
        QJ.rqz().init(RuntimeEnvironment.getApplication(), deviceId);

        assertEquals(0, QJ.rqz().getXinLiZongEToday(today));
        // The saved count of 1 is read back, while the amount stays 0.
        assertEquals(1, QJ.rqz().getXinLiZongShuToday(today));
        assertNotNull(QJ.mUser.getJiShuQiHeJiBean().getXlbishu().getId());
    }

    @Test
    public void amountsInFenShowAsYuanAndGivenOnesNegative() {
        // -30000 fen shows as -300; whole yuan carry no decimals.
        assertEquals("-300", QJ.rqz().getMoneyDisplayStr(-30000));
        assertEquals("123.45", QJ.displayJiner(12345));
    }

    @Test
    public void theFormsDatesReadBackAsTheDaysAndMinutesTheyName() throws Exception {
        // Local midnight, in the default time zone, of the day that both date forms below name.
        long midnight = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2016-05-07 00:00").getTime();
        assertEquals(Long.valueOf(midnight), QJ.ConverToDated("2016-05-07"));
        assertEquals(Long.valueOf(midnight), QJ.ConverToDatedd("20160507"));
        // DateTimePickFragment's unpadded "y-M-d H:m" comes back padded in the row.
        assertEquals("2016-05-07 09:03", QJ.ConverToStringddd(QJ.ConverToDateTime("2016-5-7 9:3")));
        // A time with minutes survives the round trip through the date form.
        assertEquals(midnight + 60000L, QJ.getLongOfDate(QJ.getDateOfLong(midnight + 60000L)).longValue());
    }
}
