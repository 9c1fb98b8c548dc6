/*
 * Robolectric tests of the 以往事 page, which lists past events of the user and of contacts in a
 * RecyclerView, with a keyword box in row 0. Each test seeds events, waits until the live query
 * service has its set of valid owner ids, opens the page and takes its view model from the data
 * binding. Rows are then awaited by count. Cards are tapped with raw touch events so the swipe
 * cards handle them as a finger would. The tests check which events are listed, where each card
 * leads, keyword filtering, and deleting through a card's swiped-open 删除.
 */
package com.drasaren.rqz.ShouYe.Yesterday;

import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.daimajia.swipe.SwipeLayout;
import com.drasaren.rqz.R;
import com.drasaren.rqz.ShouYe.LedgerPageTest;
import com.drasaren.rqz.ShouYe.ShiYouXiangQing.RQZ_0_ShiYouXiangQingFragment;
import com.drasaren.rqz.ShouYe.ShouLi.RQZ_0_ShouLiFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.databinding.XmlRqz0YestdayBinding;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.services.RQZLiveQueryService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class YesterDayTest extends LedgerPageTest {

    /**
     * Set in each test after the page opens; waitForRows polls its items.
     */
    private RQZ_0_YesterDayViewModel viewModel;

    /**
     * Row 0 is the keyword box, so a list of n events has n + 1 items.
     */
    private void waitForRows(final int events) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return viewModel.items.size() == 1 + events;
            }
        });
    }

    private String title(int row) {
        // subItem2's label holds the card's event title.
        return viewModel.items.get(row).getSubItem2().getLabel();
    }

    /** A finger's tap on the middle of the card. */
    private void tapCard(int row) {
        // Uses the card's position in the list, so the card must be laid out.
        View card = row(row);
        // The tap goes through the RecyclerView rather than performClick, so the swipe layout's
        // own touch handling decides the outcome.
        tap((RecyclerView) page().findViewById(R.id.list), card.getLeft() + card.getWidth() / 2f, card.getTop() + card.getHeight() / 2f);
    }

    private static void tap(RecyclerView list, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap rather than a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Saves an event under any owner id without going through a contact, so it can belong to
     * someone who is not a contact.
     */
    private static void theirs(String title, String ownerId, long shiJian) {
        ChouBanShiBean event = new ChouBanShiBean();
        event.setTitle(title);
        event.setOwnerId(ownerId);
        event.setShiJian(shiJian);
        event.setZhuangTai(1L);
        BeanHelper.save2(QJ.rqz().getDatabase(), event, false);
    }

    @Test
    public void pastEventsOfTheUserAndFollowedContactsOpenTheirPages() throws Exception {
        contact("王五", "13800000003", "朋友");
        theirs("王五寿宴", "13800000003", today(-50));
        // This owner is not a contact, and the event is left out of the list below, as is the
        // future 明天的事.
        theirs("别人的事", "13900000009", today(-10));
        event("搬家", "乔迁", today(-30), 2);
        event("明天的事", "生日", today(30), 1);
        // Waits until the contact's phone is among the valid owner ids; otherwise the page may not
        // yet list 王五's event.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return RQZLiveQueryService.validChouBanShiOwnerIds != null && RQZLiveQueryService.validChouBanShiOwnerIds.contains("13800000003");
            }
        });

        // The home's 以往事.
        open("RQZ_0_YesterDayFragment", "com.drasaren.rqz.ShouYe.Yesterday");
        assertEquals("以往事", activity.getTitle());
        viewModel = ((XmlRqz0YestdayBinding) DataBindingUtil.findBinding(page())).getViewModel();
        // Two events: 王五寿宴 from the contact and the user's own past 搬家.
        waitForRows(2);
        assertEquals("王五寿宴", title(1));
        assertEquals("搬家", title(2));

        // The user's own event opens its gifts-received form, a contact's its detail page.
        tapCard(2);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.activeFragment instanceof RQZ_0_ShouLiFragment;
            }
        });
        activity.back();
        // Waits for the rows again after going back, before tapping by row index.
        waitForRows(2);
        // Card 1 belongs to a contact and opens the detail page.
        tapCard(1);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.activeFragment instanceof RQZ_0_ShiYouXiangQingFragment;
            }
        });
        activity.back();
        waitForRows(2);

        // Swiped open, 删除 deletes the event.
        SwipeLayout swiped = (SwipeLayout) row(2);
        // Opens the card without animation so the buttons are in place at once.
        swiped.open(false, false);
        View delete = swiped.findViewById(R.id.txt_delete);
        View buttons = (View) delete.getParent();
        // x adds the buttons container's left to 删除's offset inside it, plus 1 to land inside the
        // button; y lands just below the card's top.
        tap((RecyclerView) page().findViewById(R.id.list), buttons.getLeft() + delete.getLeft() + 1, swiped.getTop() + 1);
        waitForRows(1);
        assertEquals("王五寿宴", title(1));
        // The event is gone from the database, not just hidden from the list.
        assertNull(new ChouBanShiBean().getByTitle("搬家"));
    }

    @Test
    public void aCardFoundByKeywordIsDeleted() throws Exception {
        event("生日宴", "生日", today(-20), 2);
        event("搬家", "乔迁", today(-30), 2);
        event("满月酒", "满月", today(-40), 2);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return RQZLiveQueryService.validChouBanShiOwnerIds != null;
            }
        });
        open("RQZ_0_YesterDayFragment", "com.drasaren.rqz.ShouYe.Yesterday");
        viewModel = ((XmlRqz0YestdayBinding) DataBindingUtil.findBinding(page())).getViewModel();
        waitForRows(3);

        // Typing into the box in row 0 filters the cards by keyword; only 生日宴 matches.
        find(row(0), EditText.class).setText("生日");
        waitForRows(1);
        assertEquals("生日宴", title(1));
        SwipeLayout swiped = (SwipeLayout) row(1);
        swiped.open(false, false);
        View delete = swiped.findViewById(R.id.txt_delete);
        tap((RecyclerView) page().findViewById(R.id.list), ((View) delete.getParent()).getLeft() + delete.getLeft() + 1, swiped.getTop() + 1);
        // Zero events leaves only the keyword row, and the event is gone from the database as
        // well.
        waitForRows(0);
        assertNull(new ChouBanShiBean().getByTitle("生日宴"));
    }
}
