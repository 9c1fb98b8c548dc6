/*
 * Seeds one contact with a gift given this year, one given last year and a batch of gifts
 * received, then opens the contacts page and taps that contact. It checks the profile's year
 * header, its given and received totals and its gift rows, then steps back a year and opens a
 * gift's form and the contact's edit form. give() writes one gift record, and shownRows() reads
 * the rendered rows back as plain text. Amounts are stored in fen and shown in yuan.
 */
package com.drasaren.rqz.RenMai.RenMaiLianXiRenZiLiao;

import android.widget.ListView;

import com.drasaren.rqz.PageTest;
import com.drasaren.rqz.R;
import com.drasaren.rqz.RenMai.TianJiaLianXiRen.RQZ_1_TianJiaLianXiRenFragment;
import com.drasaren.rqz.ShouYe.XingLi.RQZ_0_XingLiFragment;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.services.ShouLiBatchEditEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.*;

/**
 * A contact's profile (人脉资料): the year's gifts both ways, their totals, and the years before.
 */
@RunWith(RobolectricTestRunner.class)
public class RenMaiLianXiRenZiLiaoTest extends PageTest {

    /**
     * Stores a gift to the contact with the event's type, not the event itself, plus an amount in
     * fen and a timestamp; 20000 fen shows on the profile as -200.
     */
    private static void give(ContactBean contact, ChouBanShiBean event, long fen, long time) throws Exception {
        XingLiBean gift = new XingLiBean();
        gift.setContact(contact);
        gift.setLeiXing(event.getLeiXing());
        gift.setJinEr(fen);
        gift.setShiJian(time);
        save(gift);
    }

    /** The rows below the header, their icon glyphs left out; the gifts in either order. */
    private List<String> shownRows() {
        // Row 0, the contact header, is skipped; from row 1 come the year, the totals, then one
        // row per gift.
        List<String> rows = new ArrayList<String>();
        for (int i = 1; i < rowCount(); i++) {
            // Drops characters in the private-use range U+F000 to U+F8FF, where icon-font glyphs
            // sit, then folds runs of spaces into one so rows compare as plain words.
            rows.add(text(row(i)).replaceAll("[\\uf000-\\uf8ff]", "").replaceAll(" +", " ").trim());
        }
        // Only the gift rows, from index 2 on, are sorted; as strings the 收 row sorts before the 行
        // row, as the assertions expect. With fewer than two rows subList throws.
        Collections.sort(rows.subList(2, rows.size()));
        return rows;
    }

    @Test
    public void theProfileShowsTheYearsGiftsAndTotalsAndGoesBackAYear() throws Exception {
        startServices();
        Calendar now = Calendar.getInstance();
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        int year = now.get(Calendar.YEAR);
        ContactBean zhang = contact("张三", "13800000001", "亲戚");
        ChouBanShiBean wedding = event("我家婚礼", "婚礼", now.getTimeInMillis(), 1);
        give(zhang, wedding, 20000L, now.getTimeInMillis());
        // 10050 fen is 100.5 yuan, dated a year back, so it shows only after stepping back a year.
        give(zhang, wedding, 10050L, lastYear.getTimeInMillis());
        HashMap<String, ContactBean> givers = new HashMap<String, ContactBean>();
        // Givers are keyed by phone number.
        givers.put(zhang.getShouJi(), zhang);
        ShouLiBean received = new ShouLiBean();
        // The received gift points at the event as read back from the database by its document id.
        received.setChouBanShiBean((ChouBanShiBean) new ChouBanShiBean().getByDocumentId(wedding.getId()));
        received.setJinEr(60000L);
        received.setShiJian(now.getTimeInMillis());
        // Saves the batch of received gifts; the profile later shows it as a 收 row of 600 (60000
        // fen).
        save(new ShouLiBatchEditEvent(givers, received));


        open("RQZ_1_RenMaiFragment", "com.drasaren.rqz.RenMai");
        final ListView contacts = (ListView) activity.findViewById(R.id.listview_1);
        // Three adapter rows: the 亲戚 header, 张三 and the list's trailing separator.
        await(() -> contacts.getAdapter().getCount() == 3);
        contacts.performItemClick(null, 1, 0);
        settle();
        // Five rows: contact header, year, totals and this year's two gifts.
        await(() -> rowCount() == 5);
        assertEquals("人脉资料", activity.getTitle().toString());
        assertTrue(text(row(0)).startsWith("张三"));
        // Given amounts show as money going out.
        String time = String.format("%1$tY-%1$tm-%1$td %1$tH:%1$tM", now);
        assertEquals(Arrays.asList(year + "年", "我行礼 -200 我收礼 600", "收 张三 " + time + " 600", "行 张三 " + time + " -200"),
                shownRows());

        // ◀ goes back a year; the totals are in whole yuan.
        tapRow(1);
        // Four rows: header, year, totals and last year's single gift; the gift shows -100.5, but
        // the total drops the fraction and shows -100.
        await(() -> rowCount() == 4);
        assertEquals(Arrays.asList((year - 1) + "年", "我行礼 -100 我收礼 0",
                String.format("行 张三 %1$tY-%1$tm-%1$td %1$tH:%1$tM -100.5", lastYear)), shownRows());

        // A gift opens in its form; 编辑 opens the contact's.
        tapRow(3);
        // Row 3 was that gift, so its 行礼 form is now the active fragment.
        assertTrue(activity.activeFragment instanceof RQZ_0_XingLiFragment);
        activity.onBackPressed();
        settle();
        // Back on the profile, the right button is 编辑.
        activity.getRightBtn().performClick();
        settle();
        assertTrue(activity.activeFragment instanceof RQZ_1_TianJiaLianXiRenFragment);
        assertEquals("编辑联系人", activity.getTitle().toString());
    }
}
