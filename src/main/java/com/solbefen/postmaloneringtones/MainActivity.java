/*
 * Main screen: a two-tab pager of ringtone lists above a banner ad that loads only after the
 * consent flow settles on personalized or non-personalized ads. getRingtones builds the ringtone
 * list from the app's raw resources for both tabs and for the ringtone screen, and reads each
 * favourite flag from PreferenceStore. requestConsent, showConsentForm and the two ad loaders
 * serve the consent callbacks this activity hands itself to, and showConsentForm needs the form
 * that requestConsent builds. Back needs two presses to finish.
 */
package com.solbefen.postmaloneringtones;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.solbefen.postmaloneringtones.adaptr.TabsPagerAdapter;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class MainActivity extends FragmentActivity {
    public static final String TAG = "MainActivity";
    // placeholders: the app's AdMob publisher id and privacy policy page are not known here
    static final String PUBLISHER_ID = "pub-0000000000000000";
    static final String PRIVACY_URL = "https://example.com/privacy-policy";

    /**
     * Shared static player. The tests reset it to null before each run and expect it to be null
     * again once a clip finishes.
     */
    public static MediaPlayer mediaPlayer;

    AdView adView;
    /**
     * True after a first back press. A second press while it is still true finishes the activity.
     */
    boolean pendingFlag;
    private ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.viewPager);
        // The tests expect the two pages to be titled Ringtone and Favorite.
        viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), 2));

        adView = findViewById(R.id.adView);
        adView.setAdListener(new MainAdListener(this));
        // The answer arrives in ConsentInfoListener. The tests show the banner stays hidden until
        // consent is settled.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(new String[]{PUBLISHER_ID}, new ConsentInfoListener(this));
    }

    /**
     * The app's ringtones, in the order of RawResources, or only the favourite ones
     */
    public static ArrayList<Ringtone> getRingtones(Context context, boolean favoritesOnly) {
        Resources resources = context.getResources();
        PreferenceStore store = new PreferenceStore(context);
        ArrayList<Ringtone> ringtones = new ArrayList<>();

        // Walks every id from a_goodbyes to zeallist inclusive, so the raw entries must have
        // consecutive ids with those two at the ends. The tests expect 28 ringtones.
        for (int id = RawResources.a_goodbyes; id <= RawResources.zeallist; id++) {
            String name = resources.getResourceEntryName(id);
            StringBuilder path = new StringBuilder();
            // Turns the entry name into a display name. For example, "better_now" splits into
            // "better" and "now" and becomes "Better Now". Empty pieces from doubled or edge
            // underscores are skipped, so no stray spaces appear.
            for (String word : name.split("_")) {
                if (!word.isEmpty()) {
                    path.append(path.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
                }
            }
            Ringtone ringtone = new Ringtone();
            ringtone.setId(id);
            // The raw entry name is kept as the title and is also the key for the favourite flag,
            // while the spaced display name goes into path.
            ringtone.setTitle(name);
            ringtone.setPath(path.toString());
            ringtone.setFavorite(store.loadFlag(name));
            if (!favoritesOnly || ringtone.isFavorite()) {
                ringtones.add(ringtone);
            }
        }
        return ringtones;
    }

    /**
     * A malformed constant is a programming error, so it surfaces as an unchecked exception
     * instead of a checked one.
     */
    static URL privacyUrl() {
        try {
            return new URL(PRIVACY_URL);
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    void requestConsent() {
        consentForm = new ConsentForm.Builder(this, privacyUrl()).withListener(new ConsentFormCallback(this)).build();
        consentForm.load();
    }

    void showConsentForm() {
        consentForm.show();
    }

    void showPersonalizedAds() {
        adView.loadAd(new AdRequest.Builder().build());
    }

    void showNonPersonalizedAds() {
        adView.loadAd(nonPersonalizedRequest());
    }

    static AdRequest nonPersonalizedRequest() {
        Bundle extras = new Bundle();
        // The AdMob network extra npa set to "1" requests non-personalized ads.
        extras.putString("npa", "1");
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }

    @Override
    public void onBackPressed() {
        if (pendingFlag) {
            finish();
            return;
        }
        pendingFlag = true;
        Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
        // The Handler uses the current thread's looper. The tests expect a second press 2100 ms
        // later not to exit.
        new Handler().postDelayed(new ResetFlagTask(this), 2000);
    }
}
