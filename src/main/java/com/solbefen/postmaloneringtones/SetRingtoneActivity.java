/*
 * Ringtone screen: a pager over the same ringtone list the caller showed, plus six action buttons,
 * a banner ad and an interstitial ad. Each button calls checkPermissions with its action number,
 * and a Dexter listener built with that number takes over once the permissions are answered. Each
 * action that uses the sound first copies the raw resource into a new shared audio entry through
 * addToMediaStore. It then sets the entry as a system default, hands it to SelectContactActivity,
 * shares it, or just reports the save.
 */
package com.solbefen.postmaloneringtones;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.karumi.dexter.Dexter;
import com.solbefen.postmaloneringtones.adaptr.RingtonePagerAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SetRingtoneActivity extends Activity {
    public static final String TAG = "SetRingtoneActivity";

    /**
     * The index in this array is the action number given to ActionClickListener, in the order
     * checkPermissions documents. Reordering the array changes which action each button triggers.
     */
    private static final int[] BUTTONS = {R.id.btn_ringtone, R.id.btn_notification, R.id.btn_alarm,
            R.id.btn_contact, R.id.btn_share, R.id.btn_download};

    AdView adView;
    ArrayList<Ringtone> ringtones;
    Ringtone currentRingtone;
    /**
     * Defaults to 0 when the caller passes no position.
     */
    int currentPosition;
    private ConsentForm consentForm;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_ringtone);

        currentPosition = getIntent().getIntExtra("position", 0);
        // The list is rebuilt with the same favourites filter the caller used, so the passed
        // position points at the same ringtone. A position past the end makes get throw.
        ringtones = MainActivity.getRingtones(this, getIntent().getBooleanExtra("isFromFavorite", false));
        currentRingtone = ringtones.get(currentPosition);

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new RingtonePagerAdapter(this, ringtones));
        // This jump happens before the page listener is added, so it does not reach that listener.
        viewPager.setCurrentItem(currentPosition);
        viewPager.addOnPageChangeListener(new RingtonePageListener(this));

        for (int action = 0; action < BUTTONS.length; action++) {
            findViewById(BUTTONS[action]).setOnClickListener(new ActionClickListener(this, action));
        }

        adView = findViewById(R.id.adView);
        adView.setAdListener(new SetRingtoneAdListener(this));
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(new String[]{MainActivity.PUBLISHER_ID}, new SetRingtoneConsentListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new SetRingtoneExitAdListener(this));
        // Loaded at start so that it may be ready by the time back is pressed.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void requestConsent() {
        consentForm = new ConsentForm.Builder(this, MainActivity.privacyUrl()).withListener(new SetRingtoneConsentFormListener(this)).build();
        consentForm.load();
    }

    void showConsentForm() {
        // Needs the form that requestConsent builds.
        consentForm.show();
    }

    void showPersonalizedAds() {
        adView.loadAd(new AdRequest.Builder().build());
    }

    void showNonPersonalizedAds() {
        adView.loadAd(MainActivity.nonPersonalizedRequest());
    }

    @Override
    public void onBackPressed() {
        // If no interstitial has loaded yet, back simply closes the screen.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    /**
     * Asks for the permissions that the action needs: 0 ringtone, 1 notification, 2 alarm,
     * 3 contact, 4 share, 5 save
     */
    void checkPermissions(int action) {
        ArrayList<String> permissions = new ArrayList<>();
        // Storage permissions are asked for every action. Contact permissions are added only for
        // action 3, so a request holds either two or four permissions.
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (action == 3) {
            permissions.add(Manifest.permission.READ_CONTACTS);
            permissions.add(Manifest.permission.WRITE_CONTACTS);
        }
        Dexter.withContext(this).withPermissions(permissions).withListener(new RingtonePermissionListener(this, action)).check();
    }

    void setAsRingtone(Ringtone ringtone) {
        setAsDefault(ringtone, Environment.DIRECTORY_RINGTONES, MediaStore.Audio.AudioColumns.IS_RINGTONE, RingtoneManager.TYPE_RINGTONE, "ringtone");
    }

    void setAsNotification(Ringtone ringtone) {
        setAsDefault(ringtone, Environment.DIRECTORY_NOTIFICATIONS, MediaStore.Audio.AudioColumns.IS_NOTIFICATION, RingtoneManager.TYPE_NOTIFICATION, "notification sound");
    }

    void setAsAlarm(Ringtone ringtone) {
        setAsDefault(ringtone, Environment.DIRECTORY_ALARMS, MediaStore.Audio.AudioColumns.IS_ALARM, RingtoneManager.TYPE_ALARM, "alarm");
    }

    void setAsContactRingtone(Ringtone ringtone) {
        // Stored in the ringtones folder, then the contact picker starts with the ringtone and the
        // entry's URI as a string. If the copy failed, nothing starts.
        Uri uri = addToMediaStore(ringtone, Environment.DIRECTORY_RINGTONES, MediaStore.Audio.AudioColumns.IS_RINGTONE);
        if (uri != null) {
            Intent intent = new Intent(this, SelectContactActivity.class);
            intent.putExtra("ringtone", ringtone);
            intent.putExtra("uri", uri.toString());
            startActivity(intent);
        }
    }

    void shareRingtone(Ringtone ringtone) {
        Uri uri = addToMediaStore(ringtone, Environment.DIRECTORY_RINGTONES, MediaStore.Audio.AudioColumns.IS_RINGTONE);
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("audio/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The chooser title uses the display name, for example "Share Better Now".
            startActivity(Intent.createChooser(intent, "Share " + ringtone.getPath()));
        }
    }

    void downloadRingtone(Ringtone ringtone) {
        if (addToMediaStore(ringtone, Environment.DIRECTORY_MUSIC, MediaStore.Audio.AudioColumns.IS_MUSIC) != null) {
            // For the "Better Now" entry the toast reads "Saved to Music/Better Now.mp3".
            Toast.makeText(this, "Saved to " + Environment.DIRECTORY_MUSIC + "/" + fileName(ringtone), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared path for the three defaults. It copies the sound into the folder with the kind flag
     * set, then points the system default of the given RingtoneManager type at the new entry. The
     * label appears only in the toast, as in "Better Now set as alarm". A failed copy leaves the
     * default unchanged.
     */
    private void setAsDefault(Ringtone ringtone, String directory, String kind, int type, String label) {
        Uri uri = addToMediaStore(ringtone, directory, kind);
        if (uri != null) {
            RingtoneManager.setActualDefaultRingtoneUri(this, type, uri);
            Toast.makeText(this, ringtone.getPath() + " set as " + label, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The display name plus ".mp3", matching the audio/mpeg type given to the entry.
     */
    private static String fileName(Ringtone ringtone) {
        return ringtone.getPath() + ".mp3";
    }

    /**
     * Adds a file named after the ringtone to the phone's audio in the given public folder, marked
     * with the given kind column, and copies the ringtone's raw sound into it
     */
    private Uri addToMediaStore(Ringtone ringtone, String directory, String kind) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName(ringtone));
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
        values.put(MediaStore.MediaColumns.TITLE, ringtone.getPath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        values.put(kind, true);
        // Each call inserts a new row, so repeating an action adds another entry instead of
        // reusing an earlier one.
        Uri uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        // try-with-resources closes both streams even when the copy fails.
        try (InputStream in = getResources().openRawResource(ringtone.getId());
             OutputStream out = getContentResolver().openOutputStream(uri)) {
            // Copies in 8 KB chunks. read returns -1 at the end and may fill less than the buffer,
            // so only the bytes actually read are written.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The URI is returned only after the whole sound has been written.
            return uri;
        } catch (IOException e) {
            // On an I/O error the user sees a toast and callers get null, so each caller skips its
            // follow-up step.
            Toast.makeText(this, "Could not write " + fileName(ringtone), Toast.LENGTH_SHORT).show();
            return null;
        }
    }
}
