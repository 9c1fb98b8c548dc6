/*
 * Tests WangLaiSaveService and RQZLiveQueryService by creating both before each test and
 * destroying them after, then posting beans and events on the default EventBus as the screens do.
 * postAndAwait clears the sticky answer of the wanted type before posting, so only an answer to
 * this post can end its wait. Tallies are read from JiShuQiHeJiBean documents found by a base name
 * (jsq-user, jsq-contact- plus a phone number, jsq-sylx- plus the type's pinyin), then by a
 * yyyyMMdd day or its year. The last test reads the home counts that the live query posts as a
 * sticky RQZTongJi.
 */
package com.drasaren.rqz.services;

import com.drasaren.app.WGHelper;
import com.drasaren.rqz.LocalUserTest;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.JiShuQiHeJiBean;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.*;

/**
 * The two services, started as the app starts them and driven by the events the screens post.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends LocalUserTest {

    /**
     * Kept in fields so that stopServices can destroy the same instances that startServices
     * created.
     */
    private ServiceController<WangLaiSaveService> saveService;
    private ServiceController<RQZLiveQueryService> liveQueryService;

    @Before
    public void startServices() {
        saveService = Robolectric.buildService(WangLaiSaveService.class).create();
        liveQueryService = Robolectric.buildService(RQZLiveQueryService.class).create();
    }

    @After
    public void stopServices() {
        // The services are torn down in the reverse of the order they were created in.
        liveQueryService.destroy();
        saveService.destroy();
    }

    /** Posts the event and waits for the service's sticky answer. */
    private static <T> T postAndAwait(Object event, Class<T> answer) throws InterruptedException {
        // Without this, a sticky answer left over from an earlier post would end the wait before
        // the service has handled this event.
        EventBus.getDefault().removeStickyEvent(answer);
        EventBus.getDefault().post(event);
        // 500 polls 20 ms apart give the service about 10 seconds before the test fails.
        for (int i = 0; i < 500; i++) {
            T sticky = EventBus.getDefault().getStickyEvent(answer);
            if (sticky != null) {
                return sticky;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + answer.getSimpleName());
    }

    private static String day(long time) {
        // Gives the eight-digit day key that getCountByDate takes; its first four characters are
        // the year key for getCountByYear.
        return new SimpleDateFormat("yyyyMMdd").format(new Date(time));
    }

    private static JiShuQiHeJiBean counters(String base) {
        return (JiShuQiHeJiBean) new JiShuQiHeJiBean().getByDocumentId(QJ.toUniqueDocumentId(base));
    }

    private static int given(String base, long time) {
        // orgXlshumu holds amounts given, summed per day.
        return counters(base).orgXlshumu().getCountByDate(day(time));
    }

    @Test
    public void giftsGivenKeepTheUserContactAndTypeTalliesOnAddEditAndDelete() throws Exception {
        ContactBean zhang = contact("张三", "13800000001", "亲戚");
        ContactBean li = contact("李四", "13800000002", "朋友");
        ChouBanShiBean wedding = event("张三婚礼", "婚礼", today(10), 2);
        String user = "jsq-user";
        // The type's tallies are keyed by the full pinyin of its title.
        String type = "jsq-sylx-" + WGHelper.getFullPinYin("婚礼");

        XingLiBean gift = new XingLiBean();
        gift.setContact(zhang);
        gift.setLeiXing(wedding.getLeiXing());
        gift.setJinEr(20000L);
        gift.setShiJian(today(10));
        // The tallies are only read once the service has posted WangLaiJiShuQiEvent, so the counts
        // are already updated.
        postAndAwait(gift, WangLaiJiShuQiEvent.class);
        // The id is found through the contact in the database, not taken from the posted bean.
        String id = ((XingLiBean) new XingLiBean().getByField("contact", zhang.getId())).getId();
        assertEquals(20000, given(user, today(10)));
        // orgXlbishu counts gifts rather than amounts: one gift in the year gives 1.
        assertEquals(1, counters(user).orgXlbishu().getCountByYear(day(today(10)).substring(0, 4)));
        assertEquals(20000, given("jsq-contact-13800000001", today(10)));
        assertEquals(20000, given(type, today(10)));

        // An edit moves the gift to yesterday, to another contact and another amount.
        XingLiBean edit = (XingLiBean) new XingLiBean().getByDocumentId(id);
        edit.setContact((ContactBean) new ContactBean().getByDocumentId(li.getId()));
        edit.setJinEr(30000L);
        edit.setShiJian(today(-2));
        postAndAwait(edit, WangLaiJiShuQiEvent.class);
        // The edit takes the old values off their old day, contact and type before adding the new
        // ones, so the old day's tallies drop to 0 rather than keeping 20000.
        assertEquals(0, given(user, today(10)));
        assertEquals(30000, given(user, today(-2)));
        assertEquals(0, given("jsq-contact-13800000001", today(10)));
        assertEquals(30000, given("jsq-contact-13800000002", today(-2)));
        assertEquals(30000, given(type, today(-2)));
        // The title is rebuilt from the new contact's name.
        assertEquals("行 李四", new XingLiBean().getByDocumentId(id).getTitle());

        XingLiBean delete = (XingLiBean) new XingLiBean().getByDocumentId(id);
        // Posting with ZhuangTai 2016 deletes the gift: the document goes, and every tally the
        // gift had added goes back to 0.
        delete.setZhuangTai(2016L);
        postAndAwait(delete, WangLaiJiShuQiEvent.class);
        assertNull(new XingLiBean().getByDocumentId(id));
        assertEquals(0, given(user, today(-2)));
        assertEquals(0, given("jsq-contact-13800000002", today(-2)));
        assertEquals(0, given(type, today(-2)));
        assertEquals(0, counters(user).orgXlbishu().getCountByYear(day(today(-2)).substring(0, 4)));
    }

    @Test
    public void giftsReceivedFromSeveralContactsAreCountedOneEach() throws Exception {
        ChouBanShiBean wedding = event("我家婚礼", "婚礼", today(11), 1);
        HashMap<String, ContactBean> contacts = new HashMap<String, ContactBean>();
        contacts.put("13800000001", contact("张三", "13800000001", "亲戚"));
        contacts.put("13800000002", contact("李四", "13800000002", "亲戚"));
        ShouLiBean received = new ShouLiBean();
        received.setChouBanShiBean((ChouBanShiBean) new ChouBanShiBean().getByDocumentId(wedding.getId()));
        received.setJinEr(60000L);
        received.setShiJian(today(12));
        // One received gift with two contacts is stored once for each contact.
        postAndAwait(new ShouLiBatchEditEvent(contacts, received), WangLaiJiShuQiEvent.class);

        JiShuQiHeJiBean user = counters("jsq-user");
        // Two records of 60000 each: 2 gifts and 120000 for the user, 60000 for each contact,
        // 120000 for the type.
        assertEquals(2, user.orgSlbishu().getCountByDate(day(today(12))));
        assertEquals(120000, user.orgSlshumu().getCountByDate(day(today(12))));
        assertEquals(60000, counters("jsq-contact-13800000002").orgSlshumu().getCountByDate(day(today(12))));
        assertEquals(120000, counters("jsq-sylx-" + WGHelper.getFullPinYin("婚礼")).orgSlshumu().getCountByDate(day(today(12))));
    }

    @Test
    public void theHomeCountsOfDoneAndComingEventsFollowTheSaves() throws Exception {
        event("上周的事", "婚礼", today(-24 * 7), 1);
        String coming = event("明天的事", "婚礼", today(34), 1).getId();
        // LiveQueryRestartEvent makes the live query run and post its counts as a sticky
        // RQZTongJi.
        RQZTongJi tongJi = postAndAwait(new LiveQueryRestartEvent(), RQZTongJi.class);
        assertEquals(Integer.valueOf(1), tongJi.yiBanCount);
        assertEquals(Integer.valueOf(1), tongJi.daiBanCount);
        // With a single coming event, daiBanIds is exactly that event's id.
        assertEquals(coming, tongJi.daiBanIds);

        // Cleared before the next save, so the loop only sees answers posted after it.
        EventBus.getDefault().removeStickyEvent(RQZTongJi.class);
        // A third event, this time with status 2, is expected to raise the coming count to 2.
        event("今天晚上的事", "婚礼", today(20), 2);
        // The live query may answer again with the old counts first (a rerun for an earlier change).
        for (int i = 0; i < 500 && ((tongJi = EventBus.getDefault().getStickyEvent(RQZTongJi.class)) == null
                || tongJi.daiBanCount != 2); i++) {
            // Up to 500 polls of 20 ms; the loop ends early once an answer with a coming count of
            // 2 arrives.
            Thread.sleep(20);
        }
        assertEquals(Integer.valueOf(2), tongJi.daiBanCount);
    }
}
