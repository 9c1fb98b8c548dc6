package com.drasaren.rqz;

import com.drasaren.rqz.DengLuZhuCe.DengLu.RQZ_10_DengLuFragment;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.renmai.GroupBean;
import com.drasaren.rqz.model.bean.user.UserBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import de.greenrobot.event.EventBus;
import signinserver.SignInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sets QJ up as the app does at start-up (its context, the device id, a database in the test's
 * own folder, the local user) and gives the data the tests share.
 */
public abstract class LocalUserTest {
    protected static final long HOUR = 3600 * 1000L;

    @Before
    public void setUpLocalUser() throws Exception {
        Field instance = QJ.class.getDeclaredField("_rqz");
        instance.setAccessible(true);
        instance.set(null, null);
        QJ.mUser = null;
        QJ.rqz().mAppContext = RuntimeEnvironment.getApplication();
        QJ.rqz().mDeviceId = "device-a";
        // The app's start-up (WGApp) has made the local user already.
        UserBean user = (UserBean) new UserBean().getByDocumentId("guest");
        if (user == null) {
            user = new UserBean();
            user.setUserName("guest");
        }
        user.setDeviceId("device-a");
        QJ.mUser = user;
        user.save2();
    }

    @After
    public void closeDatabase() {
        EventBus.getDefault().removeAllStickyEvents();
        QJ.rqz().getDatabase().getManager().close();
        QJ.mUser = null;
    }

    /** Registers this phone number on the login page, as a user would; the app logs it in. */
    protected static void logIn(String phone) throws Exception {
        File users = File.createTempFile("users", ".json");
        users.deleteOnExit();
        SignInServer server = SignInServer.start(0, users);
        String address = QJ.serverAddress;
        QJ.serverAddress = server.getAddress();
        try {
            new RQZ_10_DengLuFragment().dengLu(phone, "mima123", true);
            for (int i = 0; i < 500 && QJ.isPeddingUserLogIn(); i++) {
                Thread.sleep(20);
                shadowOf(getMainLooper()).idle();
            }
            assertEquals(phone, QJ.mUser.getId());
        } finally {
            QJ.serverAddress = address;
            server.stop();
        }
    }

    /** Today's local midnight plus the given hours (negative for earlier days). */
    protected static long today(double hours) {
        return BeanHelper.getTodayStartTime() + (long) (hours * HOUR);
    }

    /** A contact in a group, saved the way the phone-book import saves one. */
    protected static ContactBean contact(String name, String phone, String groupName) {
        GroupBean group = (GroupBean) new GroupBean().getByTitle(groupName);
        if (group == null) {
            group = new GroupBean();
            group.setFenZuMing(groupName);
            group.save2();
        }
        ContactBean contact = new ContactBean();
        contact.setShouJi(phone);
        contact.setXinMing(name);
        contact.setFenzu(group);
        contact.setId(QJ.toUniqueDocumentId("contact-" + contact.getShouJi()));
        contact.setGuanZhu(1L);
        contact.save2(true);
        return (ContactBean) new ContactBean().getByDocumentId(contact.getId());
    }

    /** An event of the given type; the type is saved with it. */
    protected static ChouBanShiBean event(String title, String type, long shiJian, long zhuangTai) {
        ShiYouLeiXingBean leiXing = (ShiYouLeiXingBean) new ShiYouLeiXingBean().getByTitle(type);
        if (leiXing == null) {
            leiXing = new ShiYouLeiXingBean();
            leiXing.setShiYouLeiXing(type);
        }
        ChouBanShiBean event = new ChouBanShiBean();
        event.setTitle(title);
        event.setLeiXing(leiXing);
        event.setShiJian(shiJian);
        event.setZhuangTai(zhuangTai);
        event.save2();
        return event;
    }
}
