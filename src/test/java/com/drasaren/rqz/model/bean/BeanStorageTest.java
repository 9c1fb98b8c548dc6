/*
 * Saves contacts, events and gifts through the beans and reads them back from the Couchbase Lite
 * database QJ.rqz() holds. Links, attachments, revisions and ownership are each checked. The ids
 * that save2 returns are used to read both the raw Document and a fresh bean. The contact, event
 * and today helpers come from LocalUserTest.
 */
package com.drasaren.rqz.model.bean;

import com.couchbase.lite.Document;
import com.drasaren.rqz.LocalUserTest;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ChouBanShiBean;
import com.drasaren.rqz.model.bean.wanglai.ShouLiBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BeanStorageTest extends LocalUserTest {

    @Test
    public void giftsGivenAndReceivedReadBackWithTheirContactAndEvent() {
        // The number is given with the +86 prefix; the assert below shows it stored without it.
        ContactBean zhang = contact("张三", "+8613800000001", "亲戚");
        ChouBanShiBean wedding = event("李四婚礼", "婚礼", today(10), 2);

        XingLiBean given = new XingLiBean();
        given.setTitle("行 张三");
        given.setContact(zhang);
        given.setChouBanShiBean(wedding);
        given.setJinEr(50000L);
        given.setShiJian(today(11));
        // save2 returns the new document's id.
        String givenId = given.save2();

        ShouLiBean received = new ShouLiBean();
        received.setTitle("收 张三");
        received.setContact(zhang);
        received.setChouBanShiBean(wedding);
        received.setJinEr(20000L);
        received.setShiJian(today(12));
        String receivedId = received.save2();

        // Links are stored as the linked documents' ids; the event type was saved with the event.
        Document givenDocument = QJ.rqz().getDatabase().getExistingDocument(givenId);
        assertEquals("13800000001", zhang.getShouJi());
        assertEquals(zhang.getId(), givenDocument.getProperty("contact"));
        assertEquals(wedding.getId(), givenDocument.getProperty("chouBanShiBean"));
        // Both timestamps are set by the save.
        assertNotNull(givenDocument.getProperty("createdAt"));
        assertNotNull(givenDocument.getProperty("updatedAt"));
        assertNotNull(wedding.getLeiXing().getId());

        // A fresh read resolves the linked contact, its group and the event's type back into
        // beans.
        XingLiBean givenRead = (XingLiBean) new XingLiBean().getByDocumentId(givenId);
        assertEquals(Long.valueOf(50000), givenRead.getJinEr());
        assertEquals("张三", givenRead.getContact().getXinMing());
        assertEquals("亲戚", givenRead.getContact().getFenzu().getFenZuMing());
        assertEquals("婚礼", givenRead.getChouBanShiBean().getLeiXing().getShiYouLeiXing());

        ShouLiBean receivedRead = (ShouLiBean) new ShouLiBean().getByDocumentId(receivedId);
        assertEquals(Long.valueOf(20000), receivedRead.getJinEr());
        assertEquals(zhang.getId(), receivedRead.getContact().getId());
        assertEquals("李四婚礼", receivedRead.getChouBanShiBean().getTitle());

        // The user's own contact is found by its number, a group by its exact title only.
        assertEquals(zhang.getId(), new ContactBean().getByField("phoneNumber", "13800000001").getId());
        // 亲 is only part of the group's title 亲戚, so no group is found.
        assertNull(new com.drasaren.rqz.model.bean.renmai.GroupBean().getByTitle("亲"));
    }

    @Test
    public void anEditKeepsTheAttachmentsAndACopyReadBeforeIsRefused() throws Exception {
        ChouBanShiBean event = event("满月酒", "满月", today(18), 1);
        // Read before the attachment and the edit, so its revision falls behind.
        ChouBanShiBean olderCopy = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(event.getId());

        File recording = File.createTempFile("luyin", ".mp4");
        FileOutputStream out = new FileOutputStream(recording);
        out.write(new byte[]{1, 2, 3, 4});
        out.close();
        // The attachment is added to the event's document.
        BeanHelper.saveVoiceToNode(event.getId(), recording.getPath(), "voice.mp4");

        ChouBanShiBean edit = (ChouBanShiBean) new ChouBanShiBean().getByDocumentId(event.getId());
        edit.setBeiZhu("改了备注");
        // An edit of a copy read after the attachment saves under the same id.
        assertEquals(event.getId(), edit.save2());
        olderCopy.setBeiZhu("旧的备注");
        // The older copy's save is refused and returns null.
        assertNull(olderCopy.save2());

        Document document = QJ.rqz().getDatabase().getExistingDocument(event.getId());
        assertEquals("改了备注", document.getProperty("beiZhu"));
        // The edit kept the event's type link alongside the new note.
        assertEquals(event.getLeiXing().getId(), document.getProperty("leiXing"));
        // Gives a file path that holds a copy of the attachment's bytes.
        String copy = BeanHelper.getTempFileUriForVoiceAttachment(event.getId(), "voice.mp4");
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(new File(copy).toPath()));
    }

    @Test
    public void deletingRemovesOnlyTheUsersOwnRecords() {
        ContactBean zhang = contact("张三", "13800000001", "朋友");
        XingLiBean given = new XingLiBean();
        given.setTitle("行 张三");
        given.setContact(zhang);
        given.setJinEr(10000L);
        given.setShiJian(today(9));
        String id = given.save2();
        // delete reports true for the user's own record, which then reads back as null.
        assertTrue(given.delete());
        assertNull(new XingLiBean().getByDocumentId(id));

        // A record someone else owns (as replication brings it) is neither saved over nor
        // deleted by the user.
        XingLiBean theirs = new XingLiBean();
        theirs.setTitle("行 王五");
        // Owned by another phone number.
        theirs.setOwnerId("13900000002");
        theirs.setJinEr(10000L);
        // Written directly through BeanHelper rather than through the bean's own save2.
        String theirId = BeanHelper.save2(QJ.rqz().getDatabase(), theirs, false);
        XingLiBean theirsRead = (XingLiBean) new XingLiBean().getByDocumentId(theirId);
        theirsRead.setJinEr(1L);
        // Saving over another owner's record returns null, and deleting it returns false.
        assertNull(theirsRead.save2());
        assertFalse(theirsRead.delete());
        // The stored amount is still the first 10000.
        assertEquals(Long.valueOf(10000), ((XingLiBean) new XingLiBean().getByDocumentId(theirId)).getJinEr());
    }
}
