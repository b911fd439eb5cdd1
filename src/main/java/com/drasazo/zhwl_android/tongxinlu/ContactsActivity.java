package com.drasazo.zhwl_android.tongxinlu;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.drasazo.zhwl_android.Activity.newAddOrder.EventForAddOrder;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.common.UIHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择联系人：列出手机通讯录（姓名、电话），点选后以 ContactSelectedEvent 发出并关闭。
 */
public class ContactsActivity extends BaseActivity {

    private static final int REQUEST_CONTACTS = 100;

    /**
     * The adapter is backed by this same list, so loadContacts refills it in place and then
     * notifies.
     */
    private final List<SortModel> contacts = new ArrayList<>();
    private ArrayAdapter<SortModel> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择联系人");
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<SortModel>(this, android.R.layout.simple_list_item_2, android.R.id.text1, contacts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                SortModel model = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(model.name);
                ((TextView) view.findViewById(android.R.id.text2)).setText(model.number);
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Posts the very SortModel held in the list, then closes the page.
                EventBus.getDefault().post(new EventForAddOrder.ContactSelectedEvent(contacts.get(position)));
                finish();
            }
        });
        setContentView(listView);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            // Loading waits for onRequestPermissionsResult when the permission is not yet granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CONTACTS) {
            // An empty grantResults, as happens when the request is interrupted, counts as denied
            // and closes the page.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            } else {
                UIHelper.ToastMessage(this, "请允许读取通讯录");
                finish();
            }
        }
    }

    private void loadContacts() {
        contacts.clear();
        // One row per phone number, so a contact with two numbers is listed twice; rows come in
        // the platform's sort-key order.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    SortModel model = new SortModel();
                    // Null name or number becomes an empty string, so SortModel fields are never
                    // null here.
                    model.name = cursor.getString(0) == null ? "" : cursor.getString(0);
                    model.number = cursor.getString(1) == null ? "" : cursor.getString(1);
                    contacts.add(model);
                }
            } finally {
                // Closed in finally so a failure while reading does not leave the cursor open.
                cursor.close();
            }
        }
        // Runs even when the query gives no cursor, leaving an empty list on screen.
        adapter.notifyDataSetChanged();
    }
}
