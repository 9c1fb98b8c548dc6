/*
 * Tests the new-event form end to end. fill opens the form from the home, picks 本人, 结婚 and the
 * current time, and types a note. savedWithNote polls the database for the bean with that note and
 * leaves it in saved for the assertions. Without a login, 发布 only toasts a login prompt, and
 * 保存（不公开） stores the event with status 2. With a login, 发布 stores it with status 1 and opens a
 * share board whose items produce recorded shares. The last test swipes a stored event open on the
 * home, edits it under the same id and deletes it through the confirm dialog.
 */
package com.drasaren.rqz.ShouYe.FaBuXinShi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.EditText;

import com.drasaren.rqz.ShouYe.PageTest;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * 建立新事: an event made on its form, kept private or published and shared.
 */
@RunWith(RobolectricTestRunner.class)
public class FaBuXinShiTest extends PageTest {

    /**
     * Written by the polling supplier on each call, so once await returns it holds the bean the
     * condition last found.
     */
    private ChouBanShiBean saved;

    private BooleanSupplier savedWithNote(final String beiZhu) {
        return new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Each call reads the database again, because the save runs in the background and
                // the bean may only appear after several polls.
                saved = (ChouBanShiBean) new ChouBanShiBean().getByField("beiZhu", beiZhu);
                return saved != null;
            }
        };
    }

    /** Fills the form: for 本人, a wedding, now, with the note. */
    private void fill(String beiZhu) throws InterruptedException {
        tap("建立新事");
        open("RQZ_1_FaBuXinShiFragment");
        tap("对象");
        tap("本人");
        tap("类型");
        tap("结婚");
        tap("时间");
        // The top activity's right button closes the time picker with the current time; idle then
        // lets the form take it before the note is typed.
        top().getRightBtn().performClick();
        idle();
        ((EditText) page().findViewWithTag("9-2-7-5")).setText(beiZhu);
    }

    @Test
    public void anEventIsKeptPrivateWhilePublishingAsksForALogin() throws Exception {
        startApp();
        fill("来喝喜酒");
        tap("发布");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        tap("保存（不公开）");
        await(savedWithNote("来喝喜酒"));
        settle();

        // Status 2 goes with 保存（不公开）; the published event in the tests below is expected to have
        // status 1.
        assertEquals(Long.valueOf(2), saved.getZhuangTai());
        // The expected title is built as object, then date text, then type, for example "本人" + the
        // formatted shiJian + "结婚". It uses the app's own ConverToStringd so the date format
        // matches.
        String title = "本人" + QJ.rqz().ConverToStringd(new Date(saved.getShiJian())) + "结婚";
        assertEquals(title, saved.getTitle());
        // Back on the home, today's list has it, not published.
        await(shows(title));
        assertNotNull(find(page(), "未发布"));
    }

    /** A logged-in user publishes an event: the share board that then opens. */
    private AlertDialog publishedShareBoard() throws Exception {
        // Logging in before startApp means the app starts with the account, so 发布 saves and toasts
        // success instead of asking for a login.
        QJ.rqz().login("13800000009", "mima123");
        startApp();
        fill("来喝喜酒");
        tap("发布");
        assertEquals("发布成功，快分享给亲朋好友吧！", ShadowToast.getTextOfLatestToast());
        await(savedWithNote("来喝喜酒"));
        await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // After the loading spinner, the share board with its platforms.
                AlertDialog latest = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
                // ProgressDialog is a subclass of AlertDialog, so the spinner would count as the
                // latest dialog unless it is excluded here.
                return latest != null && !(latest instanceof ProgressDialog);
            }
        });
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aPublishedEventGoesToThePlatformPickedOnTheShareBoard() throws Exception {
        AlertDialog board = publishedShareBoard();
        assertEquals(Long.valueOf(1), saved.getZhuangTai());
        // The share board offers SMS, QQ, WeChat and Moments; WeChat gets the event's page.
        assertArrayEquals(new CharSequence[]{"短信", "QQ", "微信", "微信朋友圈"}, shadowOf(board).getItems());
        int before = ShareAction.recorded().size();
        // Index 2 in the four-item list is 微信, which the recorded platform confirms.
        shadowOf(board).clickOnItem(2);
        List<ShareAction.Record> shares = ShareAction.recorded();
        assertEquals(before + 1, shares.size());
        ShareAction.Record share = shares.get(before);
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform);
        // The title names 本人 already, so it goes as it is.
        assertEquals(saved.getTitle(), share.content.mTitle);
        // For 微信 the note alone is the text, while the title stays the saved one.
        assertEquals("来喝喜酒", share.content.mText);
        assertTrue(share.content.mTargetUrl.endsWith("/share/?id=" + saved.getId()));
    }

    @Test
    public void aPublishedEventSharedToMomentsGoesWithItsOwnContent() throws Exception {
        AlertDialog board = publishedShareBoard();
        int before = ShareAction.recorded().size();
        // Index 3 is 微信朋友圈, whose content differs from WeChat's.
        shadowOf(board).clickOnItem(3);
        ShareAction.Record share = ShareAction.recorded().get(before);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, share.platform);
        // Moments' own content: the note is its title too.
        assertEquals("来喝喜酒", share.content.mTitle);
    }

    @Test
    public void anEventSwipedOpenOnTheHomeIsEditedAndThenDeleted() throws Exception {
        final String id = event("我家满月", "满月", today(12), 2).getId();
        startApp();
        swipeOpen("我家满月");
        tapUnderRow("编辑");
        open("RQZ_1_FaBuXinShiFragment");
        assertNotNull(find(page(), "满月"));
        tap("对象");
        tap("子女");
        ((EditText) page().findViewWithTag("9-2-7-5")).setText("满月酒");
        tap("保存（不公开）");
        await(savedWithNote("满月酒"));
        // The same id shows the edit overwrote the existing event rather than storing a new one.
        assertEquals(id, saved.getId());
        assertEquals("子女", saved.getShiYouDuiXiang().getTitle());
        settle();

        // The card is found by the saved title, which the test does not assume is still 我家满月 after
        // the object changed to 子女.
        swipeOpen(saved.getTitle());
        tapUnderRow("编辑");
        open("RQZ_1_FaBuXinShiFragment");
        // In edit mode the right button reads 删除, and clicking it opens the confirm dialog.
        assertEquals("删除", top().getRightBtn().getText().toString());
        top().getRightBtn().performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Deletion counts as done only when the database has no bean with that id and the
                // home no longer shows its title.
                return new ChouBanShiBean().getByDocumentId(id) == null && find(page(), saved.getTitle()) == null;
            }
        });
    }
}
