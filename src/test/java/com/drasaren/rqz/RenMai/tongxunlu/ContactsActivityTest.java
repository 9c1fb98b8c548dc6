/*
 * Imports the phone book. PhoneBook registers under the contacts authority and answers every query
 * with the same three people, their numbers written with a country code and dashes, with spaces,
 * or as plain digits. The first test opens the import from the contacts page's 添加 menu and builds
 * ContactsActivity from the intent that page started. It ticks all and imports, then checks the
 * stored contacts. The second test imports with nothing ticked.
 */
package com.drasaren.rqz.RenMai.tongxunlu;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;

import com.drasaren.rqz.PageTest;
import com.drasaren.rqz.R;
import com.drasaren.rqz.model.bean.renmai.ContactBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Importing the phone book (导入通讯录) from the contacts provider.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest extends PageTest {

    /** The phone's contacts provider, holding three numbers written as people write them. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor takes the caller's projection as its columns; each row gives two values,
            // name then number, so the query must ask for exactly two columns or addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"王五", "+86 137-0000-0003"});
            cursor.addRow(new Object[]{"张三", "138 0000 0001"});
            cursor.addRow(new Object[]{"赵六", "13700000004"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Types, inserts, deletes and updates are not served: these return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static ContactBean contactOf(String phone) {
        return (ContactBean) new ContactBean().getByField("phoneNumber", phone);
    }

    @Test
    public void theTickedNumbersBecomeContactsOfThePhoneBookGroupOncePerNumber() throws Exception {
        // Registers PhoneBook under ContactsContract.AUTHORITY, so queries to the contacts
        // provider reach it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // Granted up front so the activity's permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        contact("张三", "13800000001", "亲戚");
        open("RQZ_1_RenMaiFragment", "com.drasaren.rqz.RenMai");
        settle();
        activity.getRightBtn().performClick();
        // Item 1 of the 添加 menu starts the import for a result.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The support fragment puts its own index above the page's request code.
        assertEquals(500, started.requestCode & 0xffff);

        // Built from the very intent the page started.
        final ContactsActivity phoneBook = Robolectric.buildActivity(ContactsActivity.class, started.intent).setup().get();
        ListView list = (ListView) phoneBook.findViewById(R.id.contacts_list);
        assertEquals(3, list.getAdapter().getCount());
        // Spaces and dashes are removed from numbers: +86 137-0000-0003 shows as +8613700000003,
        // with two spaces after the name.
        assertEquals("王五  +8613700000003", list.getAdapter().getItem(0));
        // 全选 ticks all three rows, then 导入 imports them.
        phoneBook.findViewById(R.id.contacts_quanxuan).performClick();
        phoneBook.findViewById(R.id.contacts_daoru).performClick();
        // The import finishes the activity when it is done, so the test waits for that.
        await(() -> phoneBook.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(phoneBook).getResultCode());
        assertEquals("导入完成", ShadowToast.getTextOfLatestToast());

        // Stored under 13700000003: the +86 prefix is not part of the saved number.
        assertEquals("王五", contactOf("13700000003").getXinMing());
        assertEquals("手机通讯录", contactOf("13700000003").getFenzu().getTitle());
        assertEquals("赵六", contactOf("13700000004").getXinMing());
        // Imported contacts start followed, like ones added by hand.
        assertEquals(Long.valueOf(1), contactOf("13700000004").getGuanZhu());
        // A number already among the contacts stays as it was.
        assertEquals("亲戚", contactOf("13800000001").getFenzu().getTitle());
    }

    @Test
    public void withNothingTickedNothingIsImported() throws Exception {
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactsActivity phoneBook = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        // 导入 with nothing ticked only shows a toast, and the activity stays open.
        phoneBook.findViewById(R.id.contacts_daoru).performClick();
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        assertFalse(phoneBook.isFinishing());
    }
}
