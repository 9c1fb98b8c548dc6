/*
 * Robolectric tests of the 收礼 form, driven through the running app with PageTest's helpers: start
 * the app, tap by text or view tag, open a fragment, await a condition, settle, and read the top
 * activity or a home cell's text. Each test builds contacts and events and walks the form by
 * tapping labels and keypad keys. It then reads the saved ShouLiBean records back by contact id or
 * checks the home page. Together they cover one record per ticked giver, the prompt when no event
 * exists, choosing among the user's events, and the fallback after the latest event is deleted.
 */
package com.drasaren.rqz.ShouYe.ShouLi;

import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.ShouYe.FaBuXinShi.RQZ_1_FaBuXinShiFragment;
import com.drasaren.rqz.ShouYe.PageTest;
import com.drasaren.rqz.ShouYe.ShiYouXiangQing.RQZ_0_ShiYouXiangQingFragment;
import com.drasaren.rqz.app.MainActivity;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.*;

/**
 * 收礼: gifts received at one of our events, one record per giver ticked in the contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class ShouLiTest extends PageTest {

    /**
     * Condition for await that turns true once any ShouLiBean references the contact's id, meaning
     * the asynchronous save has reached the database.
     */
    private static BooleanSupplier receivedFrom(final ContactBean contact) {
        return new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return new ShouLiBean().getByField("contact", contact.getId()) != null;
            }
        };
    }

    /** Ticks the contact's box in the givers' list, once the list shows the contact. */
    private void tick(String name) throws InterruptedException {
        // Waits first because the givers' list fills in after the page opens, and find would miss
        // a name not yet shown.
        await(shows(name));
        View row = find(page(), name);
        // Climbs from the name's text view up to the ancestor tagged "contact_item". The name must
        // sit inside such a row, whose first child is the box tapped below.
        while (!"contact_item".equals(row.getTag())) {
            row = (View) row.getParent();
        }
        tap(((ViewGroup) row).getChildAt(0));
    }

    @Test
    public void giftsFromTwoTickedGiversAreSavedOneEachForOurEvent() throws Exception {
        ContactBean zhang = contact("张三", "13800000001", "亲戚");
        ContactBean li = contact("李四", "13800000002", "亲戚");
        ChouBanShiBean wedding = event("我家婚礼", "婚礼", today(10), 1);
        startApp();
        tap("我家婚礼");
        open("RQZ_0_ShouLiFragment");
        // The form focuses the amount, its keypad is up at a tap.
        tap(page().findViewWithTag("9-2-3-3"));
        tap(page().findViewWithTag("0-0-0-3"));
        tap(page().findViewWithTag("15-0-0-1"));
        tick("张三");
        tick("李四");
        // The title counts the ticked givers, so it reads 2 after both are ticked.
        assertEquals("选择行礼人（2）", top().getTitle().toString());
        assertEquals("完成", top().getRightBtn().getText().toString());
        top().getRightBtn().performClick();
        idle();
        // A single save writes one record per ticked giver, which is why both contacts are
        // awaited.
        tap("保存");
        await(receivedFrom(zhang));
        await(receivedFrom(li));
        // Lets the page's closing and the home's refresh finish before the home is asserted on.
        settle();

        for (ContactBean giver : new ContactBean[]{zhang, li}) {
            ShouLiBean received = (ShouLiBean) new ShouLiBean().getByField("contact", giver.getId());
            assertEquals(Long.valueOf(60000), received.getJinEr());
            assertEquals(wedding.getId(), received.getChouBanShiBean().getId());
            // Received on the event's day, as the form's 时间 row offered.
            assertEquals(wedding.getShiJian(), received.getShiJian());
        }
        assertTrue(top() instanceof MainActivity);
        // The home cells tagged here show the total 1200, from two gifts of 600, and the record
        // count 2.
        assertEquals("1200", text("1-1-3-9"));
        assertEquals("2", text("1-1-3-11"));
    }

    @Test
    public void withoutAnEventTheFormAsksForOneAndOpensTheNewEventPage() throws Exception {
        startApp();
        tap("收礼");
        open("RQZ_0_ShouLiFragment");
        tap("保存");
        assertEquals("请填写请新建收礼事由", ShadowToast.getTextOfLatestToast());
        tap("请新建收礼事由");
        assertTrue(top().activeFragment instanceof RQZ_1_FaBuXinShiFragment);
    }

    @Test
    public void ourLatestEventIsOfferedAndAnotherOfOursCanBeChosen() throws Exception {
        String wedding = event("我家婚礼", "婚礼", today(10), 1).getId();
        event("奶奶生日", "生日", today(-24), 1);
        // The save service notes our latest published event on the user.
        QJ.mUser.setZuiXinFaBuId(wedding);
        // save2 persists the id so the app started next reads it as the user's latest published
        // event.
        QJ.mUser.save2();
        startApp();
        tap("收礼");
        open("RQZ_0_ShouLiFragment");
        assertNotNull(find(page(), "我家婚礼"));
        // Tapping the offered event opens the picker of the user's events. Picking another returns
        // to the form showing only the new choice.
        tap("我家婚礼");
        assertTrue(top().activeFragment instanceof RQZ_0_ShouLiShiYouFragment);
        tap("奶奶生日");
        assertTrue(top().activeFragment instanceof RQZ_0_ShouLiFragment);
        assertNotNull(find(page(), "奶奶生日"));
        assertNull(find(page(), "我家婚礼"));
        // 清单 lists what was received at the event.
        top().getRightBtn().performClick();
        idle();
        assertTrue(top().activeFragment instanceof RQZ_0_ShiYouXiangQingFragment);
    }

    @Test
    public void whenOurLatestEventIsDeletedTheOneBeforeItIsOffered() throws Exception {
        ChouBanShiBean wedding = event("我家婚礼", "婚礼", today(10), 1);
        event("奶奶生日", "生日", today(-24), 1);
        QJ.mUser.setZuiXinFaBuId(wedding.getId());
        QJ.mUser.save2();
        startApp();
        wedding.setZhuangTai(2016L);
        // Posting the changed event on the bus drives the app's handling. The wait then confirms
        // that the user's latest published title has fallen back to the earlier event.
        EventBus.getDefault().post(wedding);
        await(() -> "奶奶生日".equals(QJ.mUser.getZuiXinFaBu()));
        tap("收礼");
        open("RQZ_0_ShouLiFragment");
        assertNotNull(find(page(), "奶奶生日"));
    }
}
