/*
 * Robolectric tests of the event-detail page, built on the helpers LedgerPageTest supplies (open,
 * page, row, contact, event, save, today, waitUntil). Each test seeds the database, puts an
 * event's document id in the app's request data under "selectedChouBanShiDocumentId", and opens
 * the page. It then waits for the view model's items to fill from the live query before asserting
 * on rows by index. The first test covers a contact's event, whose last row first offers a new
 * gift and then opens the saved one. The second covers the user's own event listing received
 * gifts, and the third the case with no event.
 */
package com.drasaren.rqz.ShouYe.ShiYouXiangQing;

import android.databinding.DataBindingUtil;

import com.drasaren.rqz.ShouYe.LedgerPageTest;
import com.drasaren.rqz.ShouYe.XingLi.RQZ_0_XingLiFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz0ShiyouxiangqingBinding;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.rqz.services.ShouLiBatchEditEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShiYouXiangQingTest extends LedgerPageTest {

    /**
     * Read from the page's data binding inside waitForRows, so it stays null until that method has
     * run once for the open page.
     */
    private RQZ_0_ShiYouXiangQingViewModel viewModel;

    /** The page's rows, once its live query has brought them. */
    private void waitForRows(final int rows) throws Exception {
        // Running the main thread's posted work first builds the page's view and binding, so
        // findBinding has something to find.
        shadowOf(getMainLooper()).idle();
        viewModel = ((XmlRqz0ShiyouxiangqingBinding) DataBindingUtil.findBinding(page())).getViewModel();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Waits for an exact count rather than at least one, because the rows fill in as
                // the live query reports; a contact's event without a gift gives 10.
                return viewModel.items.size() == rows;
            }
        });
    }

    @Test
    public void aContactsEventShowsItsDetailAndTheGiftGivenToIt() throws Exception {
        ContactBean wang = contact("王五", "13800000003", "朋友");
        ChouBanShiBean birthday = new ChouBanShiBean();
        birthday.setTitle("王五寿宴");
        birthday.setOwnerId("13800000003");
        birthday.setShiJian(today(30));
        birthday.setBeiZhu("欢迎光临");
        birthday.setZhuangTai(1L);
        // The event is owned by the contact's phone number, so the page treats it as someone
        // else's event. The returned document id is what the page is told to show.
        final String id = BeanHelper.save2(QJ.rqz().getDatabase(), birthday, false);

        // The home's card of someone else's event.
        QJ.rqz().setRequestData("selectedChouBanShiDocumentId", id);
        open("RQZ_0_ShiYouXiangQingFragment", "com.drasaren.rqz.ShouYe.ShiYouXiangQing");
        // Of the ten rows the test reads index 1 (owner), 5 (place), 6 (notes), 8 (section label)
        // and 9 (the gift action).
        waitForRows(10);
        assertEquals("事由详情", activity.getTitle());
        assertEquals("王五", viewModel.items.get(1).item.getValue());
        // No place was set on the event, so the place row shows its placeholder text.
        assertEquals("未填写地点", viewModel.items.get(5).item.getValue());
        assertEquals("欢迎光临", viewModel.items.get(6).getSubItem2().getLabel());
        assertEquals("行礼详情", viewModel.items.get(8).item.getLabel());
        // Opening it marks it read.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return RQZLiveQueryService.isYiDuHongDianShiYou(id);
            }
        });

        // No gift yet: the last row offers giving one.
        row(9).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.activeFragment instanceof RQZ_0_XingLiFragment);
        assertEquals("行礼", activity.getTitle());
        // After going back, the wait below polls the same viewModel captured before the form was
        // opened.
        activity.back();

        // Once a gift is saved for it, the page shows that gift and opens it.
        XingLiBean gift = new XingLiBean();
        gift.setContact(wang);
        gift.setChouBanShiBean((ChouBanShiBean) new ChouBanShiBean().getByDocumentId(id));
        gift.setLeiXing((ShiYouLeiXingBean) new ShiYouLeiXingBean().getByTitle("生日"));
        // The amount is stored as 20000 and row 9 shows "200", so the page divides stored amounts
        // by 100; the same holds for 60000 shown as "600" later.
        gift.setJinEr(20000L);
        gift.setShiJian(today(1));
        save(gift);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The size check guards get(9) while the rows are being rebuilt. The touch type
                // switching to "chaKanWoDeXingLi" marks that the live query has picked up the
                // saved gift.
                return viewModel.items.size() > 9 && "chaKanWoDeXingLi".equals(viewModel.items.get(9).item.getTouchEventType());
            }
        });
        assertEquals("200", viewModel.items.get(9).getSubItem4().getLabel());
        row(9).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.activeFragment instanceof RQZ_0_XingLiFragment);
        assertEquals("编辑行礼", activity.getTitle());
    }

    @Test
    public void theUsersOwnEventListsTheGiftsReceivedForIt() throws Exception {
        ChouBanShiBean wedding = event("我家婚礼", "婚礼", today(10), 1);
        HashMap<String, ContactBean> givers = new HashMap<String, ContactBean>();
        givers.put("13800000001", contact("张三", "13800000001", "亲戚"));
        givers.put("13800000002", contact("李四", "13800000002", "亲戚"));
        ShouLiBean received = new ShouLiBean();
        received.setChouBanShiBean((ChouBanShiBean) new ChouBanShiBean().getByDocumentId(wedding.getId()));
        received.setJinEr(60000L);
        received.setShiJian(today(11));
        // One ShouLiBatchEditEvent carries both givers, keyed by phone, with one shared record as
        // the template, so two received gifts of the same amount result.
        save(new ShouLiBatchEditEvent(givers, received));

        // The home's card of the user's own event opens its 收礼 form; 清单 there opens the list.
        QJ.rqz().setRequestData("selectedChouBanShiDocumentId", wedding.getId());
        // This path opens the 收礼 form; its right button then opens the list page checked below.
        open("RQZ_0_ShouLiFragment", "com.drasaren.rqz.ShouYe.ShouLi");
        activity.getRightBtn().performClick();
        // Eleven rows: the fixed rows up to index 8, then one row per giver at 9 and 10.
        waitForRows(11);
        assertEquals("收礼清单", activity.getTitle());
        assertEquals("本人", viewModel.items.get(1).item.getValue());
        assertEquals("我收礼", viewModel.items.get(8).item.getLabel());
        // The two gift rows are compared as a set, since their order is not asserted.
        HashSet<String> gifts = new HashSet<String>();
        for (int i = 9; i < 11; i++) {
            assertEquals("600", viewModel.items.get(i).getSubItem5().getLabel());
            gifts.add(viewModel.items.get(i).getSubItem1().getLabel());
        }
        assertEquals(new HashSet<String>(Arrays.asList("收 张三", "收 李四")), gifts);

        row(9).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("编辑收礼", activity.getTitle());
    }

    @Test
    public void withoutAnEventThePageSaysSoAndCloses() {
        // Nothing is put under "selectedChouBanShiDocumentId" here, so the page finds no event,
        // shows a toast and finishes the activity.
        open("RQZ_0_ShiYouXiangQingFragment", "com.drasaren.rqz.ShouYe.ShiYouXiangQing");
        assertEquals("筹办事数据不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
