/*
 * Contact picker that gives one contact the ringtone it was started with. It reads the ringtone
 * and its media URI string from the intent and lists every contact sorted by name. On a pick it
 * writes that URI as the contact's custom ringtone, shows a toast and closes. filterContacts is
 * the search helper over the full list.
 */
package com.solbefen.postmaloneringtones;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.solbefen.postmaloneringtones.callbacks.ContactSelectListener;

import java.util.ArrayList;
import java.util.Locale;

public class SelectContactActivity extends Activity implements ContactSelectListener {
    EditText searchInput;
    ListView contactList;
    ArrayList<Contact> contacts;
    ArrayList<Contact> filteredContacts;
    ContactAdapter adapter;
    private Ringtone ringtone;
    private String ringtoneUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contact);
        // SetRingtoneActivity.setAsContactRingtone sets both extras under the keys "ringtone" and
        // "uri".
        ringtone = (Ringtone) getIntent().getSerializableExtra("ringtone");
        ringtoneUri = getIntent().getStringExtra("uri");

        searchInput = findViewById(R.id.et_search);
        contactList = findViewById(R.id.lv_contacts);
        contacts = loadContacts();
        filteredContacts = new ArrayList<>();
        // The activity is passed as the select listener, so a row click ends in attach.
        adapter = new ContactAdapter(this, R.layout.itm_contact, contacts, this);
        contactList.setAdapter(adapter);
        searchInput.addTextChangedListener(new ContactSearchWatcher(this));
    }

    /**
     * The phone's contacts, by name
     */
    private ArrayList<Contact> loadContacts() {
        ArrayList<Contact> list = new ArrayList<>();
        Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME},
                null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Columns are read in projection order: index 0 is _ID and index 1 is
                // DISPLAY_NAME. The filter below allows for null names.
                list.add(new Contact(cursor.getLong(0), cursor.getString(1)));
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Case-insensitive substring match over the full contact list. Lowering with Locale.ROOT keeps
     * results independent of the device language. A contact with a null name never matches, and an
     * empty query matches every other contact. For example, "AN" is lowered to "an" and keeps any
     * name that contains "an" in any case.
     */
    ArrayList<Contact> filterContacts(String query) {
        ArrayList<Contact> list = new ArrayList<>();
        String lowerQuery = query.toLowerCase(Locale.ROOT);
        for (Contact contact : contacts) {
            if (contact.getName() != null && contact.getName().toLowerCase(Locale.ROOT).contains(lowerQuery)) {
                list.add(contact);
            }
        }
        return list;
    }

    //Gives the ringtone to the chosen contact
    @Override
    public void attach(Contact contact) {
        ContentValues values = new ContentValues();
        // Writing into CUSTOM_RINGTONE needs WRITE_CONTACTS, which checkPermissions requests only
        // for the contact action.
        values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, ringtoneUri);
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.getId());
        getContentResolver().update(contactUri, values, null, null);
        Toast.makeText(this, ringtone.getPath() + " set for " + contact.getName(), Toast.LENGTH_SHORT).show();
        finish();
    }
}
