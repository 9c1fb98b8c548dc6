/*
 * Checks the ledger queries against gifts and events saved through the LocalUserTest helpers, with
 * times counted in hours from today's midnight. Each list test builds its query the way a screen
 * builds it and compares the returned document ids in order. The last two tests run
 * RQZLiveQueryService's recalculation of the latest published event and read the answer off the
 * local user.
 */
package com.drasaren.rqz;

import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.drasaren.models.document.WGDocumentNode;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.DocumentBean;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.user.UserBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.services.RQZLiveQueryService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.*;

/**
 * The views the lists and totals read, built the way their screens build them.
 */
@RunWith(RobolectricTestRunner.class)
public class LedgerViewsTest extends LocalUserTest {

    /**
     * Sets the contact, an amount of 10000 and the time on either gift kind; any bean that is not
     * a XingLiBean is cast to ShouLiBean. The returned string from save2 is what the tests compare
     * with the query rows' document ids.
     */
    private static String gift(DocumentBean gift, ContactBean contact, long shiJian) {
        if (gift instanceof XingLiBean) {
            ((XingLiBean) gift).setContact(contact);
            ((XingLiBean) gift).setJinEr(10000L);
            ((XingLiBean) gift).setShiJian(shiJian);
        } else {
            ((ShouLiBean) gift).setContact(contact);
            ((ShouLiBean) gift).setJinEr(10000L);
            ((ShouLiBean) gift).setShiJian(shiJian);
        }
        gift.setTitle(contact.getXinMing());
        return gift.save2();
    }

    /**
     * Runs the query once and keeps the rows' order, so the assertions check order as well as
     * which gifts appear.
     */
    private static List<String> ids(Query query) throws Exception {
        List<String> ids = new ArrayList<String>();
        QueryEnumerator rows = query.run();
        for (int i = 0; i < rows.getCount(); i++) {
            ids.add(rows.getRow(i).getDocumentId());
        }
        return ids;
    }

    @Test
    public void theDaysLedgerListsThatDaysGiftsInTimeOrder() throws Exception {
        ContactBean zhang = contact("张三", "13800000001", "亲戚");
        ContactBean li = contact("李四", "13800000002", "亲戚");
        // Times are -4 h (20:00 yesterday), 15 h, 9 h and 32 h (08:00 tomorrow); they are saved
        // out of order so that ordering by shiJian is what sorts them.
        String lastNight = gift(new XingLiBean(), zhang, today(-4));
        String afternoon = gift(new ShouLiBean(), li, today(15));
        String morning = gift(new XingLiBean(), zhang, today(9));
        gift(new XingLiBean(), li, today(32));

        // RQZ_0_JinRiZhangMuViewModel.getPeriodQuery: gifts of both kinds within the day.
        HashMap<String, Object> fields = new HashMap<String, Object>();
        fields.put("type", new ArrayList<String>(Arrays.asList("xingli", "shouli")));
        // The window runs from today's start up to tomorrow's start, so only the gifts at 9 h and
        // 15 h fall in it, ascending by time.
        Query day = WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(), "xingshou2016", fields, "shiJian",
                BeanHelper.getTodayStartTime(today(12)), BeanHelper.getTomorrowStartTime(today(12)), false);
        assertEquals(Arrays.asList(morning, afternoon), ids(day));

        // RQZ_1_RenMaiLianXiRenZiLiaoViewModel: one contact's gifts within a period.
        fields.put("contact", zhang.getId());
        // The fields still hold both types; adding the contact limits the rows to zhang, and the
        // view name carries his id. The window from yesterday's start to tomorrow's start takes in
        // -4 h and 9 h, while li's 15 h gift drops out.
        Query contactsDays = WGDocumentNode.queryNodesByNameAndFields(QJ.rqz().getDatabase(), "renmaiview" + zhang.getId(), fields, "shiJian",
                BeanHelper.getTodayStartTime(today(-24)), BeanHelper.getTomorrowStartTime(today(0)), false);
        assertEquals(Arrays.asList(lastNight, morning), ids(contactsDays));
    }

    @Test
    public void pastEventsListTheUsersOwnNewestFirst() throws Exception {
        String older = event("乔迁", "乔迁", today(-72), 1).getId();
        String newer = event("生日", "生日", today(-20), 2).getId();
        ChouBanShiBean theirs = new ChouBanShiBean();
        theirs.setTitle("别人的事");
        theirs.setOwnerId("13900000002");
        theirs.setShiJian(today(-10));
        // Another owner's event, more recent than both of the user's, which the ownerId field must
        // filter out.
        BeanHelper.save2(QJ.rqz().getDatabase(), theirs, false);

        // RQZ_0_YiWangShiViewModel.getQuery
        HashMap<String, Object> fields = new HashMap<String, Object>();
        fields.put("type", new ArrayList<String>(Arrays.asList("choubanshi")));
        fields.put("ownerId", QJ.mUser.getId());
        Query query = WGDocumentNode.queryNodesByNameAndFieldsAndKeywords(QJ.rqz().getDatabase(), "yiwangfabu20160408", fields, "shiJian", null, null, null, false);
        // Descending by shiJian, so -20 h comes before -72 h.
        query.setDescending(true);
        assertEquals(Arrays.asList(newer, older), ids(query));
    }

    @Test
    public void theLatestPublishedEventIsTheNextOneElseOneOfTheLastThreeDays() {
        // Status 2 at +20 h is earlier than the expected pick, so the assertion shows it is passed
        // over; of the status-1 events, +30 h is chosen over +120 h.
        event("草稿", "婚礼", today(20), 2);
        String next = event("婚礼", "婚礼", today(30), 1).getId();
        event("寿宴", "寿宴", today(24 * 5), 1);
        RQZLiveQueryService.reCalculateZuiXinFaBuToday();
        assertEquals(next, QJ.mUser.getZuiXinFaBuId());
        // The title is also checked on the stored guest document, not only on the in-memory user.
        assertEquals("婚礼", ((UserBean) new UserBean().getByDocumentId("guest")).getZuiXinFaBu());
    }

    @Test
    public void withNoUpcomingEventTheLatestIsFromTheLastThreeDays() {
        // Three days is 72 h: -60 h and -30 h lie inside that window and -120 h lies outside; the
        // expected pick is the most recent, at -30 h.
        event("早的", "婚礼", today(-60), 1);
        event("近的", "婚礼", today(-30), 1);
        event("太早", "婚礼", today(-24 * 5), 1);
        RQZLiveQueryService.reCalculateZuiXinFaBuToday();
        assertEquals("近的", QJ.mUser.getZuiXinFaBu());
    }
}
