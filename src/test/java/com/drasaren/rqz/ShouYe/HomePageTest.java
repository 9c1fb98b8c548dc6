/*
 * Checks the home screen against stored data, using the SyncServer rule for events from another
 * device. Events made with today(...) offsets appear in today's list or, after 更多, in the coming
 * list, with 已发布 or 未发布 labels. Taps on the fixed rows are checked through the fragmentName extra
 * of the next started activity. Event rows also set the selectedChouBanShiDocumentId request
 * datum. Further tests cover a followed contact's event, swipe edit and delete, an event arriving
 * by sync, a contact's event carrying a voice note, and the red dot after a HongDianEvent is
 * posted.
 */
package com.drasaren.rqz.ShouYe;

import android.view.View;

import com.drasaren.rqz.Helper.HongDianEvent;
import com.drasaren.rqz.R;
import com.drasaren.rqz.SyncServer;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.attachement.VoiceBean;
import com.drasaren.rqz.model.bean.user.UserBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * 首页 as the user sees it: the day, today's and the coming events, and where each row leads.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends PageTest {

    /**
     * The rule's fromAnotherPhone stands for a second device; only the sync test calls it.
     */
    @Rule
    public SyncServer sync = new SyncServer();

    @Test
    public void todaysEventsShowAndEachRowOpensItsPage() throws Exception {
        String wedding = event("我家婚礼", "婚礼", today(10), 1).getId();
        // The offset 24 * 7 + 10 is a week on from the wedding's 10, so the event stays off
        // today's list and shows under 7天后 after 更多.
        event("下周聚会", "生日", today(24 * 7 + 10), 2);
        startApp();
        await(shows("我家婚礼"));
        assertNotNull(find(page(), "今天"));
        assertNotNull(find(page(), "已发布"));
        assertNull(find(page(), "下周聚会"));
        tap("更多");
        await(shows("下周聚会"));
        assertNotNull(find(page(), "7天后"));
        assertNotNull(find(page(), "未发布"));

        // Each pair is a row's label and the fragmentName its tap must start.
        // getNextStartedActivity takes each intent off the queue, so every tap is checked against
        // its own intent.
        String[][] rows = {{"行礼", "RQZ_0_XingLiFragment"}, {"收礼", "RQZ_0_ShouLiFragment"},
                {"建立新事", "RQZ_1_FaBuXinShiFragment"}, {"以往事", "RQZ_0_YesterDayFragment"}};
        for (String[] row : rows) {
            tap(row[0]);
            assertEquals(row[1], shadowOf(top()).getNextStartedActivity().getStringExtra("fragmentName"));
        }
        // This row is found by its view tag, since it is not reached by a text.
        tap(page().findViewWithTag("1-1-3-1"));
        assertEquals("RQZ_0_JinRiZhangMuFragment", shadowOf(top()).getNextStartedActivity().getStringExtra("fragmentName"));
        // Our own event opens the gifts-received form for it.
        tap("我家婚礼");
        // Tapping our own event first stores its id as the selected document, and the next
        // assertions show the 收礼 page opened for it.
        assertEquals(wedding, QJ.rqz().getRequestData("selectedChouBanShiDocumentId"));
        open("RQZ_0_ShouLiFragment");
        assertNotNull(find(page(), "我家婚礼"));
    }

    @Test
    public void aFollowedContactsEventOpensItsDetailAndOurOwnIsEditedOrDeletedBySwiping() throws Exception {
        contact("李四", "13800000002", "朋友");
        String hisEvent = publishedBy("13800000002", "李四乔迁", "乔迁", today(11)).getId();
        final String ours = event("我家满月", "满月", today(12), 2).getId();
        startApp();
        await(shows("李四乔迁"));
        assertNotNull(find(page(), "李四"));

        tap("李四乔迁");
        assertEquals(hisEvent, QJ.rqz().getRequestData("selectedChouBanShiDocumentId"));
        assertEquals("RQZ_0_ShiYouXiangQingFragment", shadowOf(top()).getNextStartedActivity().getStringExtra("fragmentName"));

        swipeOpen("我家满月");
        tapUnderRow("编辑");
        open("RQZ_1_FaBuXinShiFragment");
        assertNotNull(find(page(), "满月"));
        // Back from the form, settle pops the finished page and resumes the home beneath it.
        top().onBackPressed();
        settle();

        swipeOpen("我家满月");
        tapUnderRow("删除");
        await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return new ChouBanShiBean().getByDocumentId(ours) == null && find(page(), "我家满月") == null;
            }
        });

        // Logged in, the home shows the events of the contacts the account follows, not the local user's.
        logIn("13800000009");
        // The contact is added only after logging in, and its event must show while 李四乔迁 no longer
        // does.
        contact("王五", "13800000003", "朋友");
        publishedBy("13800000003", "王五升学", "升学", today(13));
        await(shows("王五升学"));
        assertNull(find(page(), "李四乔迁"));
    }

    @Test
    public void aFollowedContactsEventPublishedOnTheirPhoneArrivesWithTheHomesSync() throws Exception {
        QJ.rqz().login("13800000009", "mima123");
        contact("李四", "13800000002", "朋友");
        // Published through the rule as if from another phone, the event is not on this device at
        // start, as the null check right after confirms.
        sync.fromAnotherPhone(() -> publishedBy("13800000002", "李四乔迁", "乔迁", today(11)));
        startApp();
        assertNull(find(page(), "李四乔迁"));
        // The test expects tapping this view to start the home's sync, after which the event
        // appears.
        tap(page().findViewById(R.id.home_ysc1));
        await(shows("李四乔迁"));
        assertNotNull(find(page(), "李四"));
    }

    @Test
    public void aContactsEventWithAVoiceNoteOpensItsDetail() throws Exception {
        contact("李四", "13800000002", "朋友");
        ChouBanShiBean his = publishedBy("13800000002", "李四乔迁", "乔迁", today(11));
        File note = File.createTempFile("note", ".mp4");
        note.deleteOnExit();
        // Recorded on his device, as replication brings it here.
        UserBean me = QJ.mUser;
        // QJ.mUser is switched to 李四's user so the voice note and save2 run as his. It is set back
        // before startApp so the app starts as the local user.
        QJ.mUser = (UserBean) new UserBean().getByDocumentId("13800000002");
        his.setVoice(new VoiceBean().initSaveVoiceBean("luyin1", note.getAbsolutePath()));
        his.save2();
        QJ.mUser = me;
        startApp();

        tap("李四乔迁");
        assertEquals("RQZ_0_ShiYouXiangQingFragment", shadowOf(top()).getNextStartedActivity().getStringExtra("fragmentName"));
    }

    @Test
    public void anUnreadLinkMessageShowsTheHomesDot() throws Exception {
        startApp();
        View dot = page().findViewById(R.id.hongdian);
        assertEquals(View.GONE, dot.getVisibility());
        EventBus.getDefault().post(new HongDianEvent(1));
        // idle runs the main looper so the page can react to the posted event before the
        // visibility is checked.
        idle();
        assertEquals(View.VISIBLE, dot.getVisibility());
    }
}
