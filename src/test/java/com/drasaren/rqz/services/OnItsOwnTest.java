/*
 * Runs the whole app under Robolectric and checks the work its services do without the user
 * asking. Documents reach the app by being put into the SyncServer rule and pulled in by tapping
 * the home page's cloud button. Forms are filled by tapping their rows, and gifts are posted on
 * the default EventBus the way their forms post them. Each outcome is polled for with await, since
 * the tap or post returns before the services have acted. The push test points QJ.serverAddress at
 * a SignInServer of its own and puts the old address back in its finally block.
 */
package com.drasaren.rqz.services;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.drasaren.rqz.R;
import com.drasaren.rqz.RunningAppTest;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.app.RQZSecondActivity;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.renmai.GroupBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.SyncServer;
import com.drasaren.rqz.app.MainActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import signinserver.SignInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the services do without the user asking: red dots, saving, and the push after publishing.
 */
@RunWith(RobolectricTestRunner.class)
public class OnItsOwnTest extends RunningAppTest {

    /**
     * The phone number every test logs in with; the link request is addressed to it through
     * receiverPhone.
     */
    private static final String ME = "13800000009";

    /**
     * A fresh SyncServer for each test; arrives writes into it, and the push test reads the
     * published event back from it.
     */
    @Rule
    public SyncServer sync = new SyncServer();

    /** A document from another phone, which the home's sync brings. */
    private void arrives(String id, Map<String, Object> properties) throws Exception {
        // The map is changed in place: its "_id" entry fixes the document id the app will see.
        properties.put("_id", id);
        sync.put(properties);
        // This tap on the home page's cloud (home_ysc1) starts the sync that brings the document;
        // callers still have to await what follows from it.
        tap(main.findViewById(R.id.home_ysc1));
    }

    /** The event the user published last, once the service has saved it. */
    private static ChouBanShiBean published() {
        // The user's latest-published id stays null until the service has saved the event, so
        // loading the event any earlier would fail.
        await("saved", new Condition() {
            public boolean holds() {
                return QJ.mUser.getZuiXinFaBuId() != null;
            }
        });
        // The cast holds only if getByDocumentId returns the subclass it was called on.
        return (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(QJ.mUser.getZuiXinFaBuId());
    }

    /** Fills the new-event form with the first entries of its lists and the time now, and taps 发布. */
    private static void publishFromTheForm(RQZSecondActivity second) {
        // Each tap acts on the page the previous tap left showing, so row(0) here is the first
        // entry of the list that tapRow just opened; rows 0 and 1 each get their first entry this
        // way.
        for (int row = 0; row < 2; row++) {
            tapRow(row);
            tap(row(0).getChildAt(0));
        }
        tapRow(2);
        tap(second.getRightBtn());
        // 发布 is the second child of the first child of row 7; the taps before it must have filled
        // the form first.
        tap(((ViewGroup) row(7).getChildAt(0)).getChildAt(1));
    }

    @Test
    public void anUnreadLinkRequestPutsTheRedDotOnTheLinkMenuAndOpensTheLinkPage() throws Exception {
        // Log in before reading the red dot, so the user the request is addressed to is already
        // signed in.
        QJ.rqz().login(ME, "mima123");
        // hongdian is private to the main activity and is read by reflection; it must start hidden
        // for the later check to mean anything.
        final View redDot = ReflectionHelpers.getField(main, "hongdian");
        assertEquals(View.GONE, redDot.getVisibility());

        Map<String, Object> request = new HashMap<String, Object>();
        request.put("type", "guanlian");
        request.put("ownerId", "13800000001");
        request.put("senderPhone", "13800000001");
        request.put("receiverPhone", ME);
        // Status 1 with readStatus 1 is the pair this test treats as a request that has not been
        // read yet.
        request.put("status", 1);
        request.put("readStatus", 1);
        request.put("updatedAt", System.currentTimeMillis());
        arrives("guanlian-1", request);

        // The dot only turns visible after the sync has delivered the document and it has been
        // handled, so it is polled for, not read once.
        await("red dot", new Condition() {
            public boolean holds() {
                return redDot.getVisibility() == View.VISIBLE;
            }
        });
        // hd-weidu holds the unread count: one request gives 1.
        assertEquals(1, QJ.rqz().getRequestData("hd-weidu"));
        // getNextStartedActivity takes the intent off the queue; its fragmentName extra names the
        // page that was started.
        Intent linkPage = shadowOf(main).getNextStartedActivity();
        assertEquals("RQZ_6_GuanLianFragment", linkPage.getStringExtra("fragmentName"));
    }

    @Test
    public void anEventPublishedFromTheFormIsSavedByTheServiceAndBecomesTheUsersLatest() throws Exception {
        QJ.rqz().login(ME, "mima123");
        RQZSecondActivity second = open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
        // Taken before the form is filled, so the date in the expected title comes from the same
        // day as the publish.
        long before = System.currentTimeMillis();
        publishFromTheForm(second);
        ChouBanShiBean event = published();
        assertEquals(Long.valueOf(1), event.getZhuangTai());
        assertEquals("本人", event.getShiYouDuiXiang().getTitle());
        // The title joins the first entry of the object list (本人), the date and the first entry of
        // the type list (结婚).
        assertEquals("本人" + QJ.rqz().ConverToStringd(new Date(before)) + "结婚", event.getTitle());
        // The service saves it a second later than the minute picked.
        assertEquals(1000L, event.getShiJian() % 60000L);
        // Besides the id, the user also keeps the latest event's title.
        assertEquals(event.getTitle(), QJ.mUser.getZuiXinFaBu());
    }

    @Test
    public void afterPublishingTheNextSyncAsksTheServerToPushTheEvent() throws Exception {
        // The server keeps its users in a new temp file, so each run starts with no users and no
        // pushes.
        SignInServer server = SignInServer.start(0, File.createTempFile("users", ".json"));
        String address = QJ.serverAddress;
        QJ.serverAddress = server.getAddress();
        try {
            QJ.rqz().login(ME, "mima123");
            RQZSecondActivity second = open("RQZ_1_FaBuXinShiFragment", "com.drasaren.rqz.ShouYe.FaBuXinShi");
            publishFromTheForm(second);
            String id = published().getId();
            // Closing the form and the activity in front brings the home page back, where the
            // cloud is tapped later.
            second.finish();
            finishFront();
            // Publishing alone pushes nothing; the push waits for the next sync.
            assertTrue(server.getPushed().isEmpty());
            // A push notification of the event is opened meanwhile: it leaves its event for the
            // home page and brings MainActivity forward.
            UMessage notification = new UMessage();
            // The notification carries only the event id in its extras; the home page later opens
            // that event.
            notification.extra.put("id", id);
            PushAgent.getInstance(main).deliver(notification);
            assertEquals(MainActivity.class.getName(), shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());

            // The cloud on the home page syncs by hand.
            tap(main.findViewById(R.id.home_ysc1));
            // Polled because the push is sent during the sync, after the tap has returned.
            await("push", new Condition() {
                public boolean holds() {
                    return !server.getPushed().isEmpty();
                }
            });
            assertEquals(id, server.getPushed().get(0));
            // The sync has also uploaded the event itself.
            assertNotNull(sync.get(id));
            // Once the sync is over, the home page opens the event of the notification.
            await("the event's page", new Condition() {
                public boolean holds() {
                    // peek leaves the intent queued so that the next assertion can take it with
                    // getNextStartedActivity.
                    return shadowOf(main).peekNextStartedActivity() != null;
                }
            });
            assertEquals("RQZ_0_ShiYouXiangQingFragment", shadowOf(main).getNextStartedActivity().getStringExtra("fragmentName"));
            assertEquals(id, QJ.rqz().getRequestData("selectedChouBanShiDocumentId"));
        } finally {
            QJ.serverAddress = address;
            server.stop();
        }
    }

    @Test
    public void deletingAContactDeletesItsGiftsFirstAndThenTheContact() {
        // The group, contact and event are saved directly with save2, not through the services;
        // only the two gifts go through a service.
        GroupBean group = new GroupBean();
        group.setFenZuMing("亲戚");
        group.save2();
        ContactBean zhang = new ContactBean();
        zhang.setShouJi("13800000001");
        zhang.setXinMing("张三");
        zhang.setFenzu(group);
        zhang.setGuanZhu(1L);
        zhang.save2();
        // Reloaded so the contact given to the gifts is the stored one, including its group and
        // follow flag.
        zhang = (ContactBean) new ContactBean().getByDocumentId(zhang.getId());
        // Fetched by title, not created: the 结婚 type must already exist in the database.
        ShiYouLeiXingBean marriage = (ShiYouLeiXingBean) new ShiYouLeiXingBean().getByTitle("结婚");
        ChouBanShiBean wedding = new ChouBanShiBean();
        wedding.setLeiXing(marriage);
        wedding.setTitle("本人婚礼");
        wedding.setShiJian(System.currentTimeMillis());
        wedding.save2();

        // A gift given and a gift received, saved as their forms save them.
        final String contact = zhang.getId();
        XingLiBean given = new XingLiBean();
        given.setContact(zhang);
        given.setLeiXing(marriage);
        // Amounts are kept in hundredths: 20000 here shows as 200 in the day's total of gifts
        // given.
        given.setJinEr(20000L);
        given.setShiJian(System.currentTimeMillis());
        // Posting the bean is how its form saves it; the service stores it later, hence the await.
        EventBus.getDefault().post(given);
        await("the gift given", new Condition() {
            public boolean holds() {
                return new XingLiBean().getByField("contact", contact) != null;
            }
        });
        ShouLiBean received = new ShouLiBean();
        received.setChouBanShiBean(wedding);
        received.setJinEr(30000L);
        received.setShiJian(System.currentTimeMillis());
        HashMap<String, ContactBean> from = new HashMap<String, ContactBean>();
        from.put(zhang.getShouJi(), zhang);
        // The map sends the same received gift to each contact in it; with one contact, one record
        // is stored.
        EventBus.getDefault().post(new ShouLiBatchEditEvent(from, received));
        await("the gift received", new Condition() {
            public boolean holds() {
                return new ShouLiBean().getByField("contact", contact) != null;
            }
        });
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // 20000 given shows as 200, and the single received gift counts as 1.
        assertEquals(200, QJ.rqz().getXinLiZongEToday(today));
        assertEquals(1, QJ.rqz().getShouLiZongShuToday(today));

        // Only opens the confirm dialog; nothing is deleted until its positive button is clicked.
        QJ.confirmShanChuLianXiRen(contact, false);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the contact's removal is awaited; the gifts are expected to be gone by then, and
        // the day's totals to have dropped back to 0.
        await("the contact gone", new Condition() {
            public boolean holds() {
                return new ContactBean().getByDocumentId(contact) == null;
            }
        });
        assertNull(new XingLiBean().getByField("contact", contact));
        assertNull(new ShouLiBean().getByField("contact", contact));
        // The user's totals of the day lose both gifts.
        assertEquals(0, QJ.rqz().getXinLiZongEToday(today));
        assertEquals(0, QJ.rqz().getShouLiZongShuToday(today));
    }
}
