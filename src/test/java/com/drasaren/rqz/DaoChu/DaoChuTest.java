/*
 * Drives the export pages end to end: gifts are saved through WangLaiSaveService, and the settings
 * row 收/行礼导出Excel opens the received or given list. A card is then ticked and 导出 writes a CSV,
 * whose name and text the test reads back. awaitRows and export poll the main looper because rows
 * and the success page arrive asynchronously. reopen goes back from the success page so that a
 * second account's list can be checked, and each test ends by showing that the list holds only the
 * logged-in account's records.
 */
package com.drasaren.rqz.DaoChu;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.drasaren.rqz.PageTest;
import com.drasaren.rqz.R;
import com.drasaren.rqz.databinding.Cell131HomeBottonTodyCellCommonBinding;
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
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Export, opened from the settings row 收/行礼导出Excel.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoChuTest extends PageTest {

    /** Ticks the card at this position of the list. */
    private void tick(int position) {
        ((Cell131HomeBottonTodyCellCommonBinding) DataBindingUtil.getBinding(((ViewGroup) row(position)).getChildAt(0)))
                .cbChecked.performClick();
    }

    /** Waits for the rows a live query brings. */
    private void awaitRows(int count) throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about five seconds, idling the main looper
        // each time so the live query's results reach the adapter; on timeout it simply returns,
        // so callers check the count afterwards.
        for (int i = 0; i < 250 && ((android.support.v7.widget.RecyclerView) page().findViewById(R.id.list)).getAdapter().getItemCount() < count; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Taps 导出 and waits for the success page; the text of the file it names. */
    private String export() throws Exception {
        page().findViewById(R.id.export_to_excel).performClick();
        // The same five-second poll, here until the success fragment is active; the assertion
        // after it fails the test if the export never finishes.
        for (int i = 0; i < 250 && !(activity.activeFragment instanceof RQZ_DaoChu_ChengGong_Fragment); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(activity.activeFragment instanceof RQZ_DaoChu_ChengGong_Fragment);
        String name = text(page(), R.id.export_file_name);
        assertTrue(name, name.endsWith(".csv"));
        // Read as the app wrote it (java.io names the file the same way whatever the machine's locale).
        File file = new File(text(page(), R.id.export_folder), name);
        byte[] bytes = new byte[(int) file.length()];
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        in.readFully(bytes);
        in.close();
        // The name is joined with a plain \n, so when callers split on \r\n the name stays in the
        // first piece together with the file's first line.
        return name + "\n" + new String(bytes, "UTF-8");
    }

    @Test
    public void theGiftsReceivedAtTheTickedEventGoToASpreadsheet() throws Exception {
        // The save service exists only around the saves below: it is created first and destroyed
        // once the gifts are stored.
        ServiceController<WangLaiSaveService> service = Robolectric.buildService(WangLaiSaveService.class).create();
        HashMap<String, ContactBean> givers = new HashMap<String, ContactBean>();
        givers.put("13800000001", contact("张三", "13800000001", "亲戚"));
        givers.put("13800000002", contact("李四", "13800000002", "朋友"));
        ShouLiBean received = new ShouLiBean();
        received.setChouBanShiBean(event("我家婚礼", "婚礼", today(-30), 1));
        // Amounts are kept in hundredths: 60000 shows as "600" in each exported row.
        received.setJinEr(60000L);
        received.setShiJian(today(-29));
        // One batch records the same gift from both givers, so exporting this one event yields two
        // gift rows.
        save(new ShouLiBatchEditEvent(givers, received));
        service.destroy();
        // A second event, dated earlier, gives the list a card that stays unticked and sorts below
        // the wedding.
        event("乔迁", "乔迁", today(-50), 1);

        open("RQZ_5_GeRenZhongXinFragment", "com.drasaren.rqz.GeRenZhongXin");
        tapRow("收/行礼导出Excel");
        tapRow("收礼记录");
        assertTrue(activity.activeFragment instanceof RQZ_DaoChu_ShouLi_Fragment);
        // Three rows for two events: position 0 is not a card, and position 1 is the newer
        // wedding, the card ticked.
        awaitRows(3);
        tick(1);
        String csv = export();
        assertTrue(csv, csv.startsWith("收礼_"));
        assertTrue(csv, csv.contains("\"我家婚礼\",\"张三\",\"13800000001\",\"600\""));
        assertTrue(csv, csv.contains("\"我家婚礼\",\"李四\",\"13800000002\",\"600\""));
        // Three pieces: the name with the file's first line, then one line per giver; split drops
        // trailing empty pieces.
        assertEquals(csv, 3, csv.split("\r\n").length);

        // Logged in, an account lists its own events only.
        logIn("13800000009");
        event("王五乔迁", "乔迁", today(-10), 1);
        reopen("收礼记录");
        // Two rows: the non-card row and the new account's single event; the guest's two events
        // are not listed.
        assertEquals(2, rowCount());
        assertTrue(text(row(1)), text(row(1)).contains("王五乔迁"));
    }

    /** Back home from the success page, then the list again, as the user now logged in. */
    private void reopen(String list) throws Exception {
        page().findViewById(R.id.back_to_home).performClick();
        shadowOf(getMainLooper()).idle();
        tapRow("收/行礼导出Excel");
        tapRow(list);
        // Waits until at least one card is present; settle then runs before callers count the
        // rows.
        awaitRows(2);
        settle();
    }

    @Test
    public void nothingTickedAsksForAChoiceAndTheTickedGiftsGivenGoToASpreadsheet() throws Exception {
        ServiceController<WangLaiSaveService> service = Robolectric.buildService(WangLaiSaveService.class).create();
        ShiYouLeiXingBean type = event("张三婚礼", "婚礼", today(-30), 1).getLeiXing();
        for (ContactBean contact : new ContactBean[]{contact("张三", "13800000001", "亲戚"), contact("李四", "13800000002", "朋友")}) {
            XingLiBean given = new XingLiBean();
            given.setContact(contact);
            given.setLeiXing(type);
            // 20000 and 50000 export as "200" and "500"; the later-dated gift is listed first.
            given.setJinEr(contact.getXinMing().equals("张三") ? 20000L : 50000L);
            given.setShiJian(today(contact.getXinMing().equals("张三") ? -30 : -20));
            save(given);
        }
        service.destroy();

        open("RQZ_5_GeRenZhongXinFragment", "com.drasaren.rqz.GeRenZhongXin");
        tapRow("收/行礼导出Excel");
        tapRow("行礼记录");
        awaitRows(3);
        page().findViewById(R.id.export_to_excel).performClick();
        shadowOf(getMainLooper()).idle();
        // With nothing ticked, 导出 only shows this toast and stays on the list, which is why the
        // card can be ticked next on the same page.
        assertEquals("请选择行礼记录。", ShadowToast.getTextOfLatestToast());

        // Newest first: 李四's gift is the first card.
        tick(1);
        String csv = export();
        assertTrue(csv, csv.startsWith("行礼_"));
        assertTrue(csv, csv.contains("\"行 李四\",\"李四\",\"13800000002\",\"婚礼\",\"500\""));
        // Two pieces: the name with the file's first line, and the one ticked gift.
        assertEquals(csv, 2, csv.split("\r\n").length);

        // Logged in, an account lists its own gifts only.
        logIn("13800000009");
        service = Robolectric.buildService(WangLaiSaveService.class).create();
        XingLiBean given = new XingLiBean();
        given.setContact(contact("王五", "13800000003", "朋友"));
        // The type is looked up for the logged-in account's id, so the gift belongs to that
        // account rather than the guest.
        given.setLeiXing(BeanHelper.modelForDocumentTitle("结婚", ShiYouLeiXingBean.class, "13800000009"));
        given.setJinEr(30000L);
        given.setShiJian(today(-10));
        save(given);
        service.destroy();
        reopen("行礼记录");
        assertEquals(2, rowCount());
        assertTrue(text(row(1)), text(row(1)).contains("王五"));
    }
}
