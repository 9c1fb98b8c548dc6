/*
 * Reads every phone row from the contacts provider after the READ_CONTACTS grant. It keeps one
 * entry per distinct number, sorts the entries by the pinyin initial of the name, and shows them
 * as a multiple-choice list. The contacts field and the ListView positions share one index, so the
 * checked positions pick the SortModels to import. The import runs through
 * RenMaiHelper.yiJiangDaoRu behind a non-cancelable progress dialog. Its second callback closes
 * the dialog and finishes the activity with RESULT_OK.
 */
package com.drasaren.rqz.RenMai.tongxunlu;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.drasaren.app.WGHelper;
import com.drasaren.rqz.R;
import com.drasaren.rqz.model.document.renmai.RenMaiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * 这是获取本机通讯录: lists the phone's contacts (the Android contacts provider), sorted by the pinyin
 * initials of their names, and imports the ticked ones into the group "手机通讯录" through
 * RenMaiHelper.yiJiangDaoRu. Finishes with RESULT_OK once the import is done.
 */
public class ContactsActivity extends Activity {

    private static final int REQUEST_READ_CONTACTS = 32;
    private static final String FENZU = "手机通讯录";

    private ListView listView;
    /**
     * Same order as the list rows; position i in the ListView is contacts.get(i).
     */
    private final List<SortModel> contacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("导入通讯录");
        setContentView(R.layout.activity_contacts);
        listView = (ListView) findViewById(R.id.contacts_list);
        findViewById(R.id.contacts_quanxuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks all rows unless all are already checked, in which case it clears them.
                // With 5 contacts and 3 checked, all is true and 5 get checked; a second tap sees
                // 5 < 5 false and clears them.
                boolean all = listView.getCheckedItemCount() < contacts.size();
                for (int i = 0; i < contacts.size(); i++) {
                    listView.setItemChecked(i, all);
                }
            }
        });
        findViewById(R.id.contacts_daoru).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                daoRu();
            }
        });
        // Without the permission, the list is filled from the permission callback instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            showContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_CONTACTS) {
            // On denial the list stays empty, so an import only shows 请选择联系人.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showContacts();
            } else {
                Toast.makeText(this, "没有读取通讯录的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showContacts() {
        // Cleared first so that a second call does not duplicate the entries.
        contacts.clear();
        contacts.addAll(readContacts());
        ArrayList<String> rows = new ArrayList<>();
        for (SortModel m : contacts) {
            rows.add(m.name + "  " + m.number);
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, rows));
    }

    /**
     * One SortModel per distinct number; number without spaces or dashes, simpleNumber also
     * without the +86 country code.
     */
    private List<SortModel> readContacts() {
        List<SortModel> list = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        // One cursor row per phone number, so a contact with two numbers gives two rows.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // The provider can return null; the list is then empty.
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String raw = cursor.getString(1);
                if (raw == null) {
                    continue;
                }
                // Keeps only digits and '+', so "+86 10-1234" becomes "+86101234".
                String number = raw.replaceAll("[^0-9+]", "");
                // seen.add is false for a number already read, so the first name met for a number
                // wins.
                if (number.isEmpty() || !seen.add(number)) {
                    continue;
                }
                SortModel m = new SortModel();
                m.number = number;
                // Removes the country code only at the start: "008612" becomes "12", while "8612"
                // is kept as is.
                m.simpleNumber = number.replaceFirst("^(\\+86|0086)", "");
                // A contact without a name is shown by its number.
                m.name = name == null || name.isEmpty() ? m.simpleNumber : name;
                m.setFenzu(FENZU);
                list.add(m);
            }
        } finally {
            cursor.close();
        }
        // Collections.sort is stable, so names with the same initial keep the provider's order.
        Collections.sort(list, new Comparator<SortModel>() {
            @Override
            public int compare(SortModel a, SortModel b) {
                return WGHelper.getPinYinFirstLetter(a.name).compareTo(WGHelper.getPinYinFirstLetter(b.name));
            }
        });
        return list;
    }

    private void daoRu() {
        List<SortModel> selected = new ArrayList<>();
        // May be null when the list has no choice mode; nothing then counts as selected.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < contacts.size(); i++) {
            if (checked != null && checked.get(i)) {
                selected.add(contacts.get(i));
            }
        }
        if (selected.isEmpty()) {
            Toast.makeText(this, "请选择联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("导入中...");
        // Not cancelable, so only the completion callback below closes it.
        progressDialog.setCancelable(false);
        // The maximum is the number of selected contacts, one step each.
        progressDialog.setMax(selected.size());
        progressDialog.show();
        // The first callback only consumes its message. The second dismisses the dialog, reports
        // completion, and returns RESULT_OK to the caller.
        RenMaiHelper.yiJiangDaoRu(selected, progressDialog, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return true;
            }
        }, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                progressDialog.dismiss();
                Toast.makeText(ContactsActivity.this, "导入完成", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                return true;
            }
        });
    }
}
