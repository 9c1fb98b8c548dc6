package com.drasaren.rqz.ShouYe;

import com.drasaren.rqz.PageTest;
import com.drasaren.rqz.services.RQZLiveQueryService;
import com.drasaren.rqz.services.WangLaiSaveService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page of the ledger with the two services the app starts running beside it: the save service
 * and the live-query service (whose owner ids and read markers the pages use).
 */
public abstract class LedgerPageTest extends PageTest {
    private ServiceController<WangLaiSaveService> saveService;
    private ServiceController<RQZLiveQueryService> liveQueryService;

    @Before
    public void startServices() {
        RQZLiveQueryService.validChouBanShiOwnerIds = null;
        saveService = Robolectric.buildService(WangLaiSaveService.class).create();
        liveQueryService = Robolectric.buildService(RQZLiveQueryService.class).create();
    }

    /** Stops the services once their own threads (saves, tallies) are done: the database closes next. */
    @After
    public void stopServices() throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
                    for (StackTraceElement frame : stack) {
                        if (frame.getClassName().startsWith("com.drasaren.rqz.services.") && frame.getMethodName().equals("run")) {
                            return false;
                        }
                    }
                }
                return true;
            }
        });
        saveService.destroy();
        liveQueryService.destroy();
    }

    /**
     * Runs the main looper, its clock going with the time waited, until the condition holds (live
     * queries and the services answer from their own threads).
     */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.call());
    }
}
