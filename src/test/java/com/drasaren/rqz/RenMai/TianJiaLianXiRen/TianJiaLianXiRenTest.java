/*
 * Covers the contact form. A contact is added from the contacts page or from a form row's picker,
 * and a phone number already in use is refused. A contact is edited in place, deleted with its
 * gifts and tally, and its old number can be reused after an edit. fill() drives the form's four
 * rows and contactOf() looks a contact up by phone, so each test checks the stored ContactBean as
 * well as the screen.
 */
package com.drasaren.rqz.RenMai.TianJiaLianXiRen;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.drasaren.rqz.PageTest;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;
import com.drasaren.rqz.model.bean.renmai.ContactBean;
import com.drasaren.rqz.model.bean.wanglai.ShiYouLeiXingBean;
import com.drasaren.rqz.model.bean.wanglai.XingLiBean;
import com.drasaren.rqz.services.RQZLiveQueryService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding, editing and deleting a contact (添加联系人 / 编辑联系人).
 */
@RunWith(RobolectricTestRunner.class)
public class TianJiaLianXiRenTest extends PageTest {

    /** Types the name and the phone, picks the group (when given) and taps 保存. */
    private void fill(String name, String phone, String group) throws Exception {
        // Row 0 holds the name field, row 1 the phone field.
        find(row(0), EditText.class).setText(name);
        find(row(1), EditText.class).setText(phone);
        if (group != null) {
            // Row 2 opens the group picker; the loop then taps the first picker row whose text
            // contains the group name.
            tapRow(2);
            await(() -> text(page()).contains(group));
            for (int i = 0; i < rowCount(); i++) {
                if (text(row(i)).contains(group)) {
                    tapRow(i);
                    break;
                }
            }
        }
        // Row 3 is 保存; on success the page closes, on refusal the form stays.
        tapRow(3);
    }

    private static ContactBean contactOf(String phone) {
        // Null when no contact has this number, which the delete checks rely on.
        return (ContactBean) new ContactBean().getByField("phoneNumber", phone);
    }

    @Test
    public void aNewContactIsSavedInItsGroupAndTheServerSaysWhetherItIsRegistered() throws Exception {
        startServices();
        // Started with 13700000003, the number later awaited among the registered users.
        startServer("13700000003");
        contact("张三", "13800000001", "亲戚");
        open("RQZ_1_RenMaiFragment", "com.drasaren.rqz.RenMai");
        settle();
        activity.getRightBtn().performClick();
        // Item 2 of the 添加 menu opens 添加联系人.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        settle();
        assertEquals("添加联系人", activity.getTitle().toString());

        fill("王五", "13700000003", "亲戚");
        assertEquals("人脉", activity.getTitle().toString());
        ContactBean wang = contactOf("13700000003");
        // The document id comes from the phone number, as contact-<phone> passed through
        // toUniqueDocumentId.
        assertEquals(QJ.toUniqueDocumentId("contact-13700000003"), wang.getId());
        assertEquals("王五", wang.getXinMing());
        assertEquals("亲戚", wang.getFenzu().getTitle());
        // A new contact starts followed, with guanZhu 1.
        assertEquals(Long.valueOf(1), wang.getGuanZhu());
        await(() -> RQZLiveQueryService.mRegisteredUsers.containsKey("13700000003"));

        // The same number again is refused, and the form stays.
        activity.getRightBtn().performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        settle();
        // Same number as 王五: the save is refused with a toast, and the stored name stays 王五.
        fill("老王", "13700000003", "亲戚");
        assertEquals("对不起，此手机号已添加。", ShadowToast.getTextOfLatestToast());
        assertEquals("添加联系人", activity.getTitle().toString());
        assertEquals("王五", contactOf("13700000003").getXinMing());
    }

    @Test
    public void aContactAddedFromAFormRowsPickerGoesIntoThatRow() throws Exception {
        contact("张三", "13800000001", "亲戚");
        open("RQZ_0_XingLiFragment", "com.drasaren.rqz.ShouYe.XingLi");
        settle();
        // Row 1 of the 行礼 form opens the contact picker, whose 添加 menu offers the same form.
        tapRow(1);
        activity.getRightBtn().performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        settle();
        fill("王五", "13700000005", "亲戚");
        // Saving returns past the picker to the form, with the new contact in row 1.
        assertEquals("行礼", activity.getTitle().toString());
        assertEquals("王五", rowModel(1).item.getValue());
        assertEquals(contactOf("13700000005").getId(), ((ContactBean) rowModel(1).item.getRealValue()).getId());
    }

    @Test
    public void anEditKeepsTheContactAndADeleteTakesItsGiftsWithIt() throws Exception {
        startServices();
        ContactBean zhang = contact("张三", "13800000001", "亲戚");
        contact("李四", "13800000002", "亲戚");
        XingLiBean gift = new XingLiBean();
        gift.setContact(zhang);
        // The gift's type is the 结婚 type document of the current user.
        gift.setLeiXing(BeanHelper.modelForDocumentTitle("结婚", ShiYouLeiXingBean.class, QJ.mUser.getId()));
        gift.setJinEr(20000L);
        gift.setShiJian(System.currentTimeMillis());
        save(gift);
        open("RQZ_1_RenMaiFragment", "com.drasaren.rqz.RenMai");
        settle();

        // Swiped open, the row's 编辑 opens the filled form.
        final ListView list = (ListView) activity.findViewById(R.id.listview_1);
        // Four rows: header, two contacts, separator; the form's values below show that position 2
        // is 张三.
        await(() -> list.getAdapter().getCount() == 4);
        View row = list.getAdapter().getView(2, null, list);
        // txt_edit is the 编辑 button a swipe reveals; clicking it directly skips the swipe.
        row.findViewById(R.id.txt_edit).performClick();
        settle();
        assertEquals("编辑联系人", activity.getTitle().toString());
        assertEquals("张三", rowModel(0).item.getValue());
        assertEquals("13800000001", rowModel(1).item.getValue());
        assertEquals("亲戚", rowModel(2).item.getValue());

        // 李四's number is refused, with 已存在 rather than the 已添加 a new contact gets.
        fill("张三", "13800000002", null);
        assertEquals("对不起，此手机号已存在。", ShadowToast.getTextOfLatestToast());
        fill("张三丰", "13800000005", null);
        assertEquals("人脉", activity.getTitle().toString());
        assertEquals("张三丰", contactOf("13800000005").getXinMing());
        // Same document id: the edit changes number and name but keeps the contact.
        assertEquals(zhang.getId(), contactOf("13800000005").getId());

        // 删除 on the form asks first; the contact goes with its gifts.
        list.getAdapter().getView(2, null, list).findViewById(R.id.txt_edit).performClick();
        settle();
        // On the edit form the right button is 删除, and the positive button of its dialog confirms.
        activity.getRightBtn().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> contactOf("13800000005") == null);
        assertNull(new XingLiBean().getByField("contact", zhang.getId()));
        assertNotNull(contactOf("13800000002"));
        // Its tally goes with it, and no gift's removal brings it back.
        settle();
        for (String number : new String[]{"13800000001", "13800000005"}) {
            // The tally document is named after the contact's number, so both the old and the new
            // number are checked.
            assertNull(QJ.rqz().getDatabase().getExistingDocument(QJ.toUniqueDocumentId("jsq-contact-" + number) + "-xlshumu"));
        }
    }

    @Test
    public void theLastContactDeletedGoesFromTheList() throws Exception {
        startServices();
        contact("张三", "13800000001", "亲戚");
        open("RQZ_1_RenMaiFragment", "com.drasaren.rqz.RenMai");
        settle();
        final ListView list = (ListView) activity.findViewById(R.id.listview_1);
        // Three rows: header, 张三, separator.
        await(() -> list.getAdapter().getCount() == 3);
        list.getAdapter().getView(1, null, list).findViewById(R.id.txt_edit).performClick();
        settle();
        activity.getRightBtn().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> contactOf("13800000001") == null);
        // Only the group's header and the list's end stay.
        await(() -> list.getAdapter().getCount() == 2);
    }

    @Test
    public void aNewContactMayTakeTheNumberAnEditGaveUp() throws Exception {
        ContactBean zhang = contact("张三", "13812345671", "亲戚");
        // Saved directly with a new number, without the form, so 13812345671 is free again.
        zhang.setShouJi("13812345679");
        zhang.save2();
        open("RQZ_1_RenMaiFragment", "com.drasaren.rqz.RenMai");
        settle();
        activity.getRightBtn().performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        settle();
        fill("周九", "13812345671", "亲戚");
        assertEquals("人脉", activity.getTitle().toString());
        assertEquals("周九", contactOf("13812345671").getXinMing());
        // The edited contact keeps its id under its new number and keeps its name.
        assertEquals(zhang.getId(), contactOf("13812345679").getId());
        assertEquals("张三", contactOf("13812345679").getXinMing());
    }
}
