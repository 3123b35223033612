/*
 * Checks the contact picker end to end: the ringtone screen's contact button starts it, it lists
 * the rows of a fake contacts provider, filters them by search text, and writes the ringtone onto
 * the tapped contact. The provider records its last update so the test can read what the picker
 * wrote.
 */
package com.solbefen.postmaloneringtones;

import static com.solbefen.postmaloneringtones.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectContactActivityTest {

    //Stands in for the phone's contacts, which belong to the host
    public static class PhoneContacts extends ContentProvider {
        /**
         * Target and values of the latest update call; null until the picker updates, and each
         * update overwrites them.
         */
        Uri updated;
        ContentValues updateValues;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Rows follow whatever projection the picker asks for, so that projection must have
            // exactly two columns, id then name, or addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{7L, "Anna"});
            cursor.addRow(new Object[]{8L, "Bob"});
            cursor.addRow(new Object[]{9L, "Dan"});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            updated = uri;
            updateValues = values;
            // Reports one changed row whatever the selection.
            return 1;
        }

        @Override
        public String getType(Uri uri) {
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
    }

    @Test
    public void pickedContactGetsTheRingtone() {
        // Registered under the contacts authority so the picker's resolver calls land here.
        PhoneContacts phoneContacts = Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        SetRingtoneActivity ringtoneScreen = RingtoneActionsTest.openGranted();
        click(ringtoneScreen.findViewById(R.id.btn_contact));
        // The picker is built from the very intent the button started, so it carries the "uri"
        // extra compared below.
        Intent intent = shadowOf(ringtoneScreen).getNextStartedActivity();
        SelectContactActivity activity = Robolectric.buildActivity(SelectContactActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.lv_contacts);
        assertEquals(3, list.getAdapter().getCount());

        // "AN" keeps Anna and Dan and drops Bob, so matching ignores case and keeps list order,
        // putting Dan at index 1.
        activity.searchInput.setText("AN");
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Dan", ((Contact) list.getAdapter().getItem(1)).getName());
        activity.searchInput.setText("");
        assertEquals(3, list.getAdapter().getCount());

        // With the filter cleared, index 1 is Bob, id 8, which is why the expected URI ends in 8.
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 8), phoneContacts.updated);
        String ringtoneUri = phoneContacts.updateValues.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE);
        assertEquals(intent.getStringExtra("uri"), ringtoneUri);
        // The extra passed through is an external media store audio URI.
        assertTrue(ringtoneUri.startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()));
        assertTrue(activity.isFinishing());
    }
}
