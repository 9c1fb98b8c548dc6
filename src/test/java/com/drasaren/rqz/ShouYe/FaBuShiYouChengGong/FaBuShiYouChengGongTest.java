/*
 * Drives the publish-success page through the shared page helpers, without any real publishing.
 * The app starts, the home pushes the page by name, and open builds the page from that intent. The
 * share button is tapped twice. Before anything is stored, it must only toast a wait message and
 * open no dialog. The test then posts a wedding on the event bus, as the publishing page would,
 * and waits for the save service to store it. The second tap must open the five-platform board,
 * record a QQ share with the event's content, and 返回首页 must finish the page.
 */
package com.drasaren.rqz.ShouYe.FaBuShiYouChengGong;

import android.app.AlertDialog;

import com.drasaren.rqz.ShouYe.PageTest;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发布成功: the page after publishing shares the event once the save service has stored it.
 * Its only opener in the tree, FaBuFenXiang, fails to show (see the report), so the page is
 * opened by its name as that one opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class FaBuShiYouChengGongTest extends PageTest {

    @Test
    public void theEventIsSharedOnceTheSaveServiceHasStoredIt() throws Exception {
        startApp();
        // pushActivity on the home records a started intent, and open reads that intent back as
        // the next started activity, so the push has to come before open.
        top().pushActivity("RQZ_1_2_FaBuShiYouChengGongFragment", "com.drasaren.rqz.ShouYe.FaBuShiYouChengGong");
        open("RQZ_1_2_FaBuShiYouChengGongFragment");
        tap("分享事由");
        assertEquals("正在等待后台数据保存成功，请稍候。", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The publishing page hands the event to the save service.
        ShiYouLeiXingBean leiXing = new ShiYouLeiXingBean();
        leiXing.setShiYouLeiXing("婚礼");
        final ChouBanShiBean wedding = new ChouBanShiBean();
        wedding.setTitle("我家婚礼");
        wedding.setLeiXing(leiXing);
        wedding.setShiJian(today(10));
        wedding.setBeiZhu("来喝喜酒");
        wedding.setZhuangTai(1L);
        EventBus.getDefault().post(wedding);
        await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Both conditions must hold before the second tap: the bean has an id from being
                // stored, and the request datum named selectedChouBanShiDocumentId is null.
                return wedding.getId() != null && QJ.rqz().getRequestData("selectedChouBanShiDocumentId") == null;
            }
        });

        tap("分享事由");
        AlertDialog board = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(new CharSequence[]{"新浪微博", "QQ", "QQ空间", "微信", "微信朋友圈"}, shadowOf(board).getItems());
        // The count taken before the click makes the new record the one at index before, whatever
        // ShareAction had recorded earlier.
        int before = ShareAction.recorded().size();
        // Index 1 in the five-item list is QQ, which the recorded platform then confirms.
        shadowOf(board).clickOnItem(1);
        List<ShareAction.Record> shares = ShareAction.recorded();
        assertEquals(before + 1, shares.size());
        ShareAction.Record share = shares.get(before);
        assertEquals(SHARE_MEDIA.QQ, share.platform);
        // Worked case: "本人" followed by the title "我家婚礼" gives the share title, and the text adds
        // "：" and the note "来喝喜酒".
        assertEquals("本人我家婚礼", share.content.mTitle);
        assertEquals("本人我家婚礼：来喝喜酒", share.content.mText);
        assertTrue(share.content.mTargetUrl.endsWith("/share/?id=" + wedding.getId()));

        tap("返回首页");
        // 返回首页 finishes this page rather than starting another.
        assertTrue(top().isFinishing());
    }
}
