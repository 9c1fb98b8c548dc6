package com.drasaren.rqz.services;

import com.drasaren.rqz.PageTest;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.GuanLianBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.*;

/**
 * The partner link running on its own: the answers to an invitation reaching the inviter, and
 * the one ledger both partners keep. One database stands for both devices, as sync makes them
 * alike.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerLedgerTest extends PageTest {

    private static final String ME = "13800000009";
    private static final String TA = "13900000002";

    /** A link message from the partner, as sync brings it. */
    private static String answer(long status) {
        GuanLianBean guanLian = new GuanLianBean();
        guanLian.setOwnerId(ME);
        guanLian.setSenderPhone(TA);
        guanLian.setReceiverPhone(ME);
        guanLian.setStatus(status);
        guanLian.setReadStatus(1L);
        guanLian.setTADeviceId("device-b");
        return BeanHelper.save2(QJ.rqz().getDatabase(), guanLian, false);
    }

    /** The current user's gift to the contact, saved as the form saves it. */
    private static String give(ContactBean contact, long fen) throws Exception {
        XingLiBean gift = new XingLiBean();
        gift.setContact(contact);
        gift.setLeiXing(BeanHelper.modelForDocumentTitle("结婚", ShiYouLeiXingBean.class, QJ.mUser.getId()));
        gift.setJinEr(fen);
        gift.setShiJian(System.currentTimeMillis());
        save(gift);
        return gift.getId();
    }

    private static XingLiBean gift(String id) {
        return (XingLiBean) new XingLiBean().getByDocumentId(id);
    }

    private static void edit(String id, long fen) throws Exception {
        XingLiBean gift = gift(id);
        gift.setJinEr(fen);
        save(gift);
    }

    @Test
    public void theInviterLinksOnTheAcceptanceAndUnlinksWhenTold() throws Exception {
        startServices();
        QJ.rqz().login(ME, "mima123");
        contact("TA", TA, "家人");
        String accepted = answer(200L);
        await(() -> TA.equals(QJ.mUser.getTA()));
        assertEquals("device-b", QJ.mUser.getTADeviceId());
        // A partner followed as a contact is unfollowed first; the answer is read once.
        assertEquals(Long.valueOf(0), ((ContactBean) new ContactBean().getByField("phoneNumber", TA)).getGuanZhu());
        await(() -> Long.valueOf(2).equals(((GuanLianBean) new GuanLianBean().getByDocumentId(accepted)).getReadStatus()));

        answer(400L);
        await(() -> QJ.mUser.getTA() == null);
    }

    @Test
    public void whatIsEditedHereOfThePartnersIsTakenOverOnTheirDeviceUnlessTheyChangedItMeanwhile() throws Exception {
        startSaveService();
        QJ.rqz().login(TA, "b");
        String taDevice = QJ.mUser.getDeviceId();
        ContactBean zhang = contact("张三", "13800000001", "亲戚");
        String taken = give(zhang, 20000L);
        String changed = give(zhang, 30000L);
        String published = event("TA的婚礼", "婚礼", System.currentTimeMillis(), 1L).getId();

        // Here the partner's gifts and event are edited: each is saved as the user's copy of it.
        QJ.rqz().login(ME, "a");
        String myDevice = QJ.mUser.getDeviceId();
        QJ.rqz().setTa(TA, taDevice);
        String rev = gift(taken).getRev();
        edit(taken, 50000L);
        edit(changed, 60000L);
        ChouBanShiBean wedding = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(published);
        wedding.setTitle("我们的婚礼");
        EventBus.getDefault().post(wedding);
        await(() -> new ChouBanShiBean().getByDocumentId("TA-" + published) != null);
        XingLiBean copy = gift("TA-" + taken);
        assertEquals(ME, copy.getOwnerId());
        assertEquals(Long.valueOf(9999), copy.getZhuangTai());
        assertEquals(rev, copy.getTaRev());
        assertEquals(Long.valueOf(50000), copy.getJinEr());
        assertEquals(Long.valueOf(20000), gift(taken).getJinEr());

        // On the partner's device, which changed the second gift itself in the meantime.
        QJ.rqz().login(TA, "b");
        QJ.rqz().setTa(ME, myDevice);
        edit(changed, 35000L);
        startLiveQueryService();
        await(() -> gift(taken).getJinEr() == 50000L);
        settle();
        assertEquals(TA, gift(taken).getOwnerId());
        assertEquals(Long.valueOf(35000), gift(changed).getJinEr());
        // The event stays published.
        await(() -> "我们的婚礼".equals(new ChouBanShiBean().getByDocumentId(published).getTitle()));
        assertEquals(Long.valueOf(1), ((ChouBanShiBean) new ChouBanShiBean().getByDocumentId(published)).getZhuangTai());
    }

    @Test
    public void anAppliedEditOfAGiftLeavesTheNextGiftFormFree() throws Exception {
        startSaveService();
        QJ.rqz().login(TA, "b");
        String taDevice = QJ.mUser.getDeviceId();
        String taken = give(contact("张三", "13800000001", "亲戚"), 20000L);
        QJ.rqz().login(ME, "a");
        String myDevice = QJ.mUser.getDeviceId();
        QJ.rqz().setTa(TA, taDevice);
        edit(taken, 50000L);

        // On the partner's device the edit is applied; then they open 行礼.
        QJ.rqz().login(TA, "b");
        QJ.rqz().setTa(ME, myDevice);
        startLiveQueryService();
        await(() -> gift(taken).getJinEr() == 50000L);
        settle();
        open("RQZ_0_XingLiFragment", "com.drasaren.rqz.ShouYe.XingLi");
        assertEquals("lxr", rowModel(1).item.getType());
    }
}
