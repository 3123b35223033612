/*
 * Robolectric tests of the ringtone screen's actions on the "Better Now" entry at position 1. They
 * cover the three system defaults, sharing, saving to the music folder, and a denied Dexter
 * permission request. For granted runs, each new audio entry's folder, file name, kind flag and
 * bytes are checked against the raw resource.
 */
package com.solbefen.postmaloneringtones;

import static com.solbefen.postmaloneringtones.MainActivityTest.click;
import static com.solbefen.postmaloneringtones.MainActivityTest.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RingtoneActionsTest {
    /**
     * Every permission any action can ask for. The denial test shows that a check without them
     * starts DexterActivity.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

    private final Application application = RuntimeEnvironment.getApplication();

    static SetRingtoneActivity openGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Position 1 without the favourites filter is "Better Now", the file name assertEntry
        // expects.
        return SetRingtoneActivityTest.open(1, false);
    }

    private byte[] bytes(InputStream in) throws IOException {
        // Reads the whole stream, then closes it.
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    //Checks that the phone's audio entry is the named file, of the given kind, holding the raw sound
    private void assertEntry(Uri uri, String folder, String kind) throws IOException {
        ContentResolver resolver = application.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.RELATIVE_PATH,
                MediaStore.MediaColumns.DISPLAY_NAME, kind}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            // A prefix check, so a stored path that ends with a separator still matches.
            assertTrue(cursor.getString(0).startsWith(folder));
            assertEquals("Better Now.mp3", cursor.getString(1));
            // The kind flag, inserted as true, reads back as 1.
            assertEquals(1, cursor.getInt(2));
        }
        // The entry must hold exactly the raw resource's bytes.
        assertArrayEquals(bytes(application.getResources().openRawResource(R.raw.better_now)), bytes(resolver.openInputStream(uri)));
    }

    @Test
    public void setsDefaultRingtoneNotificationAndAlarm() throws IOException {
        SetRingtoneActivity activity = openGranted();
        int[] buttons = {R.id.btn_ringtone, R.id.btn_notification, R.id.btn_alarm};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        String[] kinds = {MediaStore.Audio.AudioColumns.IS_RINGTONE, MediaStore.Audio.AudioColumns.IS_NOTIFICATION,
                MediaStore.Audio.AudioColumns.IS_ALARM};
        String[] folders = {Environment.DIRECTORY_RINGTONES, Environment.DIRECTORY_NOTIFICATIONS, Environment.DIRECTORY_ALARMS};

        // The four arrays line up by index: button, default type, kind column and folder.
        for (int i = 0; i < buttons.length; i++) {
            click(activity.findViewById(buttons[i]));
            // Each click must leave the system default of that type pointing at a fresh entry.
            assertEntry(RingtoneManager.getActualDefaultRingtoneUri(activity, types[i]), folders[i], kinds[i]);
        }
    }

    @Test
    public void shareSendsTheRingtoneStream() {
        SetRingtoneActivity activity = openGranted();
        click(activity.findViewById(R.id.btn_share));
        // The share action starts a chooser that wraps the send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a URI under the audio collection that addToMediaStore inserts into.
        assertTrue(stream.toString().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()));
    }

    @Test
    public void saveLeavesTheFileInMusic() throws IOException {
        SetRingtoneActivity activity = openGranted();
        click(activity.findViewById(R.id.btn_download));
        assertEquals("Saved to Music/Better Now.mp3", ShadowToast.getTextOfLatestToast());
        try (Cursor cursor = application.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID}, null, null, null)) {
            // The first audio row is taken to be the saved file, since this test inserts only one.
            assertTrue(cursor.moveToFirst());
            assertEntry(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)),
                    Environment.DIRECTORY_MUSIC, MediaStore.Audio.AudioColumns.IS_MUSIC);
        }
    }

    @Test
    public void deniedPermissionsSetNothing() {
        shadowOf(application).denyPermissions(PERMISSIONS);
        SetRingtoneActivity activity = SetRingtoneActivityTest.open(1, false);
        click(activity.findViewById(R.id.btn_ringtone));

        // Without permissions, Dexter starts its own activity to ask for them.
        Intent request = shadowOf(application).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        // Every permission that was asked for is answered as denied.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked, denied);
        idle(100);

        // The default stays unset and no entry is inserted, so no action work runs before
        // permissions are granted.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        try (Cursor cursor = application.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }
}
