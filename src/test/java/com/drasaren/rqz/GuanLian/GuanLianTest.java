/*
 * Covers linking two accounts: sending an invitation from the link page, answering invitations on
 * the notices page, and unlinking with the password. arrives writes incoming messages straight
 * into the local database, as sync would leave them. sentTo scans every document for the user's
 * outgoing guanlian messages and reduces each to status, readStatus and ownerId. Tests start the
 * app's services and log in through linkLogin before opening the page. They then wait on toasts,
 * dialogs or the unread count hd-weidu for the asynchronous work to finish.
 */
package com.drasaren.rqz.GuanLian;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.couchbase.lite.QueryRow;
import com.drasaren.rqz.PageTest;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.app.RQZSecondActivity;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.wanglai.GuanLianBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Linking with a partner (关联): inviting, answering an invitation, unlinking.
 */
@RunWith(RobolectricTestRunner.class)
public class GuanLianTest extends PageTest {

    /**
     * ME is the logged-in user and TA the partner.
     */
    private static final String ME = "13800000009";
    private static final String TA = "13900000002";

    /** A link message to the user, as sync brings it from its sender's device. */
    private static String arrives(String sender, long status, String message) {
        // The message is owned by and addressed to ME, unread (readStatus 1), and carries the
        // sender's device id so that an acceptance can record it; the returned document id lets a
        // test reload the message.
        GuanLianBean guanLian = new GuanLianBean();
        guanLian.setOwnerId(ME);
        guanLian.setSenderPhone(sender);
        guanLian.setReceiverPhone(ME);
        guanLian.setStatus(status);
        guanLian.setReadStatus(1L);
        guanLian.setMessage(message);
        guanLian.setTADeviceId("device-" + sender);
        return BeanHelper.save2(QJ.rqz().getDatabase(), guanLian, false);
    }

    /** The link messages the user sent to receiver (they belong to it): status and readStatus. */
    private static List<String> sentTo(String receiver) throws Exception {
        List<String> messages = new ArrayList<String>();
        for (QueryRow row : QJ.rqz().getDatabase().createAllDocumentsQuery().run()) {
            Map<String, Object> message = row.getDocument().getProperties();
            // Filters on type, on the receiver, and on ME as sender; ownerId is kept in the output
            // because a sent message belongs to its receiver.
            if ("guanlian".equals(message.get("type")) && receiver.equals(message.get("receiverPhone")) && ME.equals(message.get("senderPhone"))) {
                // Each entry reads like "200 1 <receiver>": status, readStatus and ownerId, joined
                // by spaces.
                messages.add(message.get("status") + " " + message.get("readStatus") + " " + message.get("ownerId"));
            }
        }
        return messages;
    }

    private static void linkLogin() throws Exception {
        QJ.rqz().login(ME, "mima123");
        settle();
    }

    private static Button button(View view, String text) {
        // Depth-first search for the first Button whose text equals text exactly; returns null if
        // the subtree has none.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void invite(String phone) {
        ((EditText) activity.findViewById(R.id.guanlianedt)).setText(phone);
        activity.findViewById(R.id.guanlianbtn).performClick();
    }

    @Test
    public void anInvitationGoesToARegisteredNumberOtherThanTheUsersOwn() throws Exception {
        // startServer(TA) runs before login: the invitation to TA goes out, while one to another
        // number gets the invite-to-the-app dialog and no message is stored.
        startServices();
        startServer(TA);
        linkLogin();
        open("RQZ_6_GuanLianFragment", "com.drasaren.rqz.GuanLian");
        settle();
        assertEquals("关联", activity.getTitle().toString());
        assertEquals("夫妻一起记，夫妻一起看", text(row(0)));
        button(row(1), "与TA关联").performClick();
        settle();

        invite(ME);
        settle();
        assertEquals("不能关联自己手机号", ShadowToast.getTextOfLatestToast());
        // Someone without the app is asked to get it.
        invite("13900000003");
        // The number check answers asynchronously, so the test waits for the dialog to be shown
        // instead of just settling.
        await(() -> ShadowDialog.getShownDialogs().size() == 2);
        assertEquals("您关联的用户暂时未使用人情帐，快去邀请他/她使用人情帐吧",
                shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getMessage());
        assertTrue(sentTo("13900000003").isEmpty());

        invite(TA);
        await(() -> "已发送邀请信息".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertTrue(activity.activeFragment instanceof RQZ_6_GuanLianFragment);
        // The invitation has status 1, readStatus 1, and belongs to TA.
        assertEquals("[1 1 " + TA + "]", sentTo(TA).toString());
    }

    @Test
    public void linkingAsksForALoginFirst() throws Exception {
        open("RQZ_6_GuanLianFragment", "com.drasaren.rqz.GuanLian");
        settle();
        button(row(1), "与TA关联").performClick();
        settle();
        assertTrue(activity.activeFragment instanceof RQZ_6_GuanLianFragment);
        assertEquals("RQZ_10_DengLuFragment", shadowOf(activity).getNextStartedActivity().getStringExtra("fragmentName"));
    }

    @Test
    public void theNoticesRejectOneInvitationAndAcceptAnother() throws Exception {
        startServices();
        linkLogin();
        String fromTa = arrives(TA, 1L, "请求与你关联");
        arrives("13700000007", 1L, "请求与你关联");
        // hd-weidu counts unread link messages: 2 once both arrive, 1 after the rejection, 0 after
        // the acceptance.
        await(() -> Integer.valueOf(2).equals(QJ.rqz().getRequestData("hd-weidu")));
        open("RQZ_6_GuanLianFragment", "com.drasaren.rqz.GuanLian");
        settle();

        tapRow(2);
        assertEquals("关联通知", activity.getTitle().toString());
        assertEquals(2, rowCount());
        // The order of the notices is not fixed, so the stranger's row is found by its text.
        View stranger = text(row(0)).startsWith("13700000007") ? row(0) : row(1);
        assertTrue(text(stranger).startsWith("13700000007 请求与你关联"));
        // Rejecting answers the sender with status 400 and leaves the user unlinked.
        button(stranger, "拒绝").performClick();
        await(() -> Integer.valueOf(1).equals(QJ.rqz().getRequestData("hd-weidu")));
        assertEquals("拒绝关联", ShadowToast.getTextOfLatestToast());
        assertNull(QJ.mUser.getTA());

        tapRow(2);
        assertEquals(1, rowCount());
        // Accepting records TA and TA's device id on the user, marks the received invitation
        // readStatus 2, and answers TA with status 200.
        button(row(0), "接受").performClick();
        await(() -> Integer.valueOf(0).equals(QJ.rqz().getRequestData("hd-weidu")));
        assertEquals(TA, QJ.mUser.getTA());
        assertEquals("device-" + TA, QJ.mUser.getTADeviceId());
        assertEquals(Long.valueOf(2), ((GuanLianBean) new GuanLianBean().getByDocumentId(fromTa)).getReadStatus());
        assertEquals("[200 1 " + TA + "]", sentTo(TA).toString());
        assertEquals("[400 1 13700000007]", sentTo("13700000007").toString());
        // The link page now shows both of them.
        assertEquals(TA + " ⇄ " + ME + " 已关联 取消关联", text(row(0)));
    }

    @Test
    public void unlinkingTakesThePasswordAndDropsThePartnersRecords() throws Exception {
        startServices();
        linkLogin();
        // Linked to TA directly; a choubanshi document owned by TA is added so the test can show
        // that unlinking deletes the partner's records.
        QJ.rqz().setTa(TA, "device-b");
        Map<String, Object> partners = new HashMap<String, Object>();
        partners.put("type", "choubanshi");
        partners.put("ownerId", TA);
        QJ.rqz().getDatabase().getDocument("TA的婚礼").putProperties(partners);
        open("RQZ_6_GuanLianFragment", "com.drasaren.rqz.GuanLian");
        settle();

        // The wrong password comes first, then the login password in upper case; only the second
        // one unlinks.
        for (String password : new String[]{"cuowu", "MIMA123"}) {
            button(row(0), "取消关联").performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.txt_username)).setText(password);
            dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
            settle();
            if (password.equals("cuowu")) {
                assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
                assertEquals(TA, QJ.mUser.getTA());
            }
        }
        // The password is compared without regard to case.
        await(() -> QJ.rqz().getDatabase().getExistingDocument("TA的婚礼") == null);
        assertNull(QJ.mUser.getTA());
        // Unlinking sends TA a status 400 message, and the link page's activity finishes.
        assertEquals("[400 1 " + TA + "]", sentTo(TA).toString());
        assertTrue(activity.isFinishing());
    }
}
