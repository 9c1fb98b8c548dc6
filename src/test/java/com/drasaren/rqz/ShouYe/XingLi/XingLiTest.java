/*
 * Robolectric tests of the 行礼 form, driven through the running app with PageTest's helpers. Each
 * test taps a label to open a picker, taps a value to fill that field, enters an amount on the
 * keypad and saves. It then awaits the XingLiBean written for the contact and checks its fields or
 * the home's cells. The tests cover the missing-amount toast, saving again for a second gift, the
 * hidden Alipay row, prefilling from a contact's latest event, and deleting a gift opened from the
 * day's ledger.
 */
package com.drasaren.rqz.ShouYe.XingLi;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.drasaren.rqz.ShouYe.PageTest;
import com.drasaren.rqz.app.MainActivity;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * 行礼: the form opened from the home, its contact picked from the contacts list, its event
 * and type from the pickers, its amount from the keypad; saved through the save service.
 */
@RunWith(RobolectricTestRunner.class)
public class XingLiTest extends PageTest {

    /**
     * Condition for await that turns true once any XingLiBean references the contact's id, meaning
     * the asynchronous save has finished.
     */
    private static BooleanSupplier givenTo(final ContactBean contact) {
        return new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return new XingLiBean().getByField("contact", contact.getId()) != null;
            }
        };
    }

    @Test
    public void aGiftToAPickedContactIsSavedAndCountedInTheDaysTotals() throws Exception {
        ContactBean zhang = contact("张三", "13800000001", "亲戚");
        startApp();
        tap("行礼");
        open("RQZ_0_XingLiFragment");
        // Each label opens its picker; tapping a value there fills the field and returns to the
        // form.
        tap("行礼对象");
        tap("张三");
        tap("事由对象");
        tap("本人");
        tap("类型");
        tap("结婚");
        tap("保存");
        // Saving without an amount keeps the form open and shows this toast; nothing is written.
        assertEquals("请填写金额", ShadowToast.getTextOfLatestToast());
        // These two keypad taps give the amount read back as 20000 and shown as "200" on the home.
        tap(page().findViewWithTag("9-2-3-3"));
        tap(page().findViewWithTag("0-0-0-1"));
        tap("保存");
        await(givenTo(zhang));
        settle();

        XingLiBean given = (XingLiBean) new XingLiBean().getByField("contact", zhang.getId());
        assertEquals(Long.valueOf(20000), given.getJinEr());
        assertEquals("结婚", given.getLeiXing().getTitle());
        assertEquals("本人", given.getShiYouDuiXiang().getTitle());
        assertTrue(top() instanceof MainActivity);
        // The home cells tagged here show the day's total 200 and a count of one gift.
        assertEquals("200", text("1-1-3-5"));
        assertEquals("1", text("1-1-3-7"));
    }

    @Test
    public void afterSaveAgainTheNextGiftIsSavedToo() throws Exception {
        ContactBean zhang = contact("张三", "13800000001", "亲戚");
        ContactBean li = contact("李四", "13800000002", "亲戚");
        startApp();
        tap("行礼");
        open("RQZ_0_XingLiFragment");
        for (String name : new String[]{"张三", "李四"}) {
            tap("行礼对象");
            tap(name);
            tap("事由对象");
            tap("本人");
            tap("类型");
            tap("结婚");
            tap(page().findViewWithTag("9-2-3-3"));
            tap(page().findViewWithTag("0-0-0-1"));
            // 再记一笔 saves 张三's gift and leaves the form open for the next entry; the loop's second
            // pass fills it for 李四 and ends with 保存.
            tap(name.equals("张三") ? "再记一笔" : "保存");
        }
        await(givenTo(zhang));
        await(givenTo(li));
    }

    @Test
    public void theHiddenAlipayRowShowsNoLabel() throws Exception {
        startApp();
        tap("行礼");
        open("RQZ_0_XingLiFragment");
        assertNotNull(find(page(), "行礼对象"));
        // find returns null for 支付宝, so the hidden row's label is not found on the page while the
        // visible row is.
        assertNull(find(page(), "支付宝"));
    }

    @Test
    public void theLatestEventOfThePickedContactFillsTheFormAndTheGiftGoesWithIt() throws Exception {
        ContactBean zhang = contact("张三", "13800000001", "亲戚");
        // The event is published by the contact's phone number, so it becomes that contact's
        // latest event.
        ChouBanShiBean wedding = publishedBy("13800000001", "张三婚礼", "婚礼", today(30));
        startApp();
        tap("行礼");
        open("RQZ_0_XingLiFragment");
        tap("行礼对象");
        tap("张三");
        // Picking the contact fills the form's type and subject from that event, without any
        // further taps.
        assertNotNull(find(page(), "婚礼"));
        assertNotNull(find(page(), "本人"));
        // Started from an event, the form has no 再记一笔.
        assertNull(find(page(), "再记一笔"));
        tap(page().findViewWithTag("9-2-3-3"));
        tap(page().findViewWithTag("0-0-0-8"));
        // These three keypad taps give the amount read back as 10000.
        tap(page().findViewWithTag("0-0-0-13"));
        tap("保存");
        await(givenTo(zhang));

        XingLiBean given = (XingLiBean) new XingLiBean().getByField("contact", zhang.getId());
        assertEquals(Long.valueOf(10000), given.getJinEr());
        assertEquals(wedding.getId(), given.getChouBanShiBean().getId());
        // The gift keeps the event's time as its event time, set from the event and not by the
        // test.
        assertEquals(wedding.getShiJian(), given.getBanShiShiJian());
    }

    @Test
    public void aGiftOpenedFromTheDaysLedgerIsDeletedAfterConfirming() throws Exception {
        final ContactBean zhang = contact("张三", "13800000001", "亲戚");
        XingLiBean gift = new XingLiBean();
        gift.setContact(zhang);
        // The gift takes the type of the created event, so the type row has a saved value to show.
        gift.setLeiXing(event("张三婚礼", "婚礼", today(30), 2).getLeiXing());
        gift.setJinEr(20000L);
        gift.setShiJian(today(0.5));
        startApp();
        // Posting the gift on the bus has the app save it, which givenTo then confirms.
        de.greenrobot.event.EventBus.getDefault().post(gift);
        await(givenTo(zhang));

        // This home cell opens the day's ledger, where the gift's row is labelled "行 张三".
        tap(page().findViewWithTag("1-1-3-1"));
        open("RQZ_0_JinRiZhangMuFragment");
        tap("行 张三");
        assertTrue(top().activeFragment instanceof RQZ_0_XingLiFragment);
        // Opened from the ledger, the form's right button deletes instead of saving.
        assertEquals("删除", top().getRightBtn().getText().toString());
        top().getRightBtn().performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请确认是否删除！", shadowOf(confirm).getMessage().toString());
        // Only the dialog's positive button deletes; the wait below watches for the record to
        // disappear.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return new XingLiBean().getByField("contact", zhang.getId()) == null;
            }
        });
        settle();
        assertTrue(top() instanceof MainActivity);
    }
}
