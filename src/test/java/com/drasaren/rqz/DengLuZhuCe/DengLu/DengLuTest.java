/*
 * Checks password login against a SignInServer that each test starts on a temporary users file,
 * with QJ.serverAddress pointed at it and restored afterwards. dengLu submits the login fragment's
 * form, then polls until QJ no longer reports a pending login. The single test registers a number,
 * logs out, is refused with a wrong password, and then logs in with the right one.
 */
package com.drasaren.rqz.DengLuZhuCe.DengLu;

import com.drasaren.rqz.LocalUserTest;
import com.drasaren.rqz.app.QJ;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import signinserver.SignInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DengLuTest extends LocalUserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SignInServer server;
    private String serverAddress;

    @Before
    public void startServer() throws Exception {
        server = SignInServer.start(0, folder.newFile("users.json"));
        // The previous address is kept so that stopServer can put it back, and later tests are not
        // left pointing at a stopped server.
        serverAddress = QJ.serverAddress;
        QJ.serverAddress = server.getAddress();
    }

    @After
    public void stopServer() {
        QJ.serverAddress = serverAddress;
        server.stop();
    }

    /** Sends the form and waits for the server's answer to be handled. */
    private static void dengLu(String phone, String password, boolean zhuCe) throws InterruptedException {
        new RQZ_10_DengLuFragment().dengLu(phone, password, zhuCe);
        // Up to 250 polls of 20 ms, about five seconds, idling the main looper so the answer's
        // handlers run; the assertion after the loop fails if the login is still pending.
        for (int i = 0; i < 250 && QJ.isPeddingUserLogIn(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(QJ.isPeddingUserLogIn());
    }

    @Test
    public void loginWithAWrongPasswordIsRefused() throws Exception {
        // zhuCe set to true first registers this number with this password.
        dengLu("13800000009", "mima123", true);
        assertEquals("13800000009", QJ.mUser.getId());
        QJ.rqz().logout();

        dengLu("13800000009", "cuowu", false);
        shadowOf(getMainLooper()).idle();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(QJ.isUserLoggedIn());
        // A refused login leaves the guest user in place.
        assertEquals("guest", QJ.mUser.getId());

        dengLu("13800000009", "mima123", false);
        assertTrue(QJ.isUserLoggedIn());
        assertEquals("13800000009", QJ.mUser.getId());
        // The phone keeps a hash of the password, not the password.
        String kept = RuntimeEnvironment.getApplication().getSharedPreferences("rqz", 0).getAll().toString();
        assertFalse(kept, kept.contains("mima123"));
    }
}
