/*
 * Builds the home's view model directly from records saved through WangLaiSaveService, with no
 * activity involved. The records are a gift given today, one received today and one given the day
 * before. The save helper posts each record on the event bus and waits for the sticky
 * WangLaiJiShuQiEvent, so each save's tallies finish before the next save. The first item must
 * then carry today's date, a lunar label and today's totals. After kaiShiChaXun fills the list,
 * the card at index 5 must be today's wedding.
 */
package com.drasaren.rqz.ShouYe;

import com.drasaren.rqz.Base.BiaoDanItemViewModel;
import com.drasaren.rqz.LocalUserTest;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.services.ShouLiBatchEditEvent;
import com.drasaren.rqz.services.WangLaiJiShuQiEvent;
import com.drasaren.rqz.services.WangLaiSaveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Calendar;
import java.util.HashMap;

import de.greenrobot.event.EventBus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest extends LocalUserTest {

    /** Saves through the save service, as the forms do, and waits until its tallies are done. */
    private static void save(Object event) throws InterruptedException {
        // Clearing the old sticky event first makes the wait below see only this save's tally;
        // otherwise every save after the first would stop waiting at once.
        EventBus.getDefault().removeStickyEvent(WangLaiJiShuQiEvent.class);
        EventBus.getDefault().post(event);
        // Up to 500 tries of 20 ms, about 10 s. It does not fail on a timeout; the assertions
        // after it would.
        for (int i = 0; i < 500 && EventBus.getDefault().getStickyEvent(WangLaiJiShuQiEvent.class) == null; i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void theDayItsTotalsAndTodaysEventsFromSavedRecords() throws Exception {
        // Created before the saves so the service is running to take the posted records, and
        // destroyed once they are done, before the view model reads.
        ServiceController<WangLaiSaveService> service = Robolectric.buildService(WangLaiSaveService.class).create();
        ContactBean zhang = contact("张三", "13800000001", "亲戚");
        ChouBanShiBean wedding = event("我家婚礼", "婚礼", today(10), 1);
        event("下周聚会", "婚礼", today(24 * 7), 1);

        XingLiBean given = new XingLiBean();
        given.setContact(zhang);
        given.setLeiXing(wedding.getLeiXing());
        // Amounts are in hundredths: 20050 shows as 200.50.
        given.setJinEr(20050L);
        given.setShiJian(today(9));
        save(given);
        HashMap<String, ContactBean> givers = new HashMap<String, ContactBean>();
        givers.put(zhang.getShouJi(), zhang);
        ShouLiBean received = new ShouLiBean();
        received.setChouBanShiBean((ChouBanShiBean) new ChouBanShiBean().getByDocumentId(wedding.getId()));
        received.setJinEr(60000L);
        received.setShiJian(today(11));
        save(new ShouLiBatchEditEvent(givers, received));
        // A gift given yesterday is not in today's totals.
        XingLiBean yesterday = new XingLiBean();
        yesterday.setContact(zhang);
        yesterday.setLeiXing(wedding.getLeiXing());
        yesterday.setJinEr(10000L);
        yesterday.setShiJian(today(-5));
        save(yesterday);
        service.destroy();

        RQZ_0_HomeViewModel home = new RQZ_0_HomeViewModel();
        BiaoDanItemViewModel day = home.items.get(0);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), day.getSubItem2().getLabel());
        assertTrue(day.getSubItem4().getLabel().startsWith("农历"));
        // Only today's gift counts: 20050 gives "200.50", not 300.50, because yesterday's 10000 is
        // left out. The next line counts that one gift.
        assertEquals("200.50", day.getSubItem5().getLabel());
        assertEquals("1", day.getSubItem6().getLabel());
        // The 60000 received shows as "600", with one record counted on the line after.
        assertEquals("600", day.getSubItem7().getLabel());
        assertEquals("1", day.getSubItem8().getLabel());

        // Today's list holds today's event only; the card shows its title and day.
        home.kaiShiChaXun();
        // Up to 250 polls of 20 ms, idling the main looper each time, since the query's answers
        // come back through it.
        for (int i = 0; i < 250 && home.items.size() < 7; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(7, home.items.size());
        BiaoDanItemViewModel card = home.items.get(5);
        assertEquals(wedding.getId(), card.item.getRealValue());
        assertEquals("我家婚礼", card.getSubItem2().getLabel());
        assertEquals("今天", card.getSubItem3().getLabel());
    }
}
