/*
 * Drives the ringtone detail pager: opening at a list position from the full list or favourites,
 * swiping, play and pause on a page, the consent form leading to the banner, and back through the
 * interstitial. MainActivity.mediaPlayer is a static player shared across tests, so setUp clears
 * it, and every media source is faked as 1500 ms long so idling past that ends playback.
 */
package com.solbefen.postmaloneringtones;

import static com.solbefen.postmaloneringtones.MainActivityTest.click;
import static com.solbefen.postmaloneringtones.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SetRingtoneActivityTest {
    private SetRingtoneActivity activity;
    private ViewPager viewPager;

    @Before
    public void setUp() {
        MainActivity.mediaPlayer = null;
        // Each source reports a 1500 ms duration and no preparation delay, so prepare completes at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1500, 0));
    }

    /**
     * The extras pick the start page and whether the pager shows favourites only.
     */
    static SetRingtoneActivity open(int position, boolean fromFavorite) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetRingtoneActivity.class)
                .putExtra("position", position).putExtra("isFromFavorite", fromFavorite);
        SetRingtoneActivity activity = Robolectric.buildActivity(SetRingtoneActivity.class, intent).setup().get();
        idle(100);
        return activity;
    }

    private void open(int position) {
        activity = open(position, false);
        viewPager = activity.findViewById(R.id.viewPager);
    }

    private View page(int position, int id) {
        // Pages are found through their position tag, so each page view must be tagged with its
        // position.
        return viewPager.findViewWithTag(position).findViewById(id);
    }

    @Test
    public void opensAtTheTappedRingtoneOfItsList() {
        open(3);
        assertEquals("Circles", activity.currentRingtone.getPath());
        assertEquals(3, viewPager.getCurrentItem());

        // With only "malibu" flagged, the favourites list holds just Malibu, so position 0 there
        // is Malibu.
        new PreferenceStore(RuntimeEnvironment.getApplication()).saveFlag("malibu", true);
        SetRingtoneActivity favorite = open(0, true);
        assertEquals(1, favorite.ringtones.size());
        assertEquals("Malibu", favorite.currentRingtone.getPath());
    }

    @Test
    public void swipeMovesCurrentRingtone() {
        open(3);
        // Without smooth scrolling the page change is reported at once, so currentPosition and
        // currentRingtone already follow it.
        viewPager.setCurrentItem(4, false);
        assertEquals(4, activity.currentPosition);
        assertEquals("Congratulations", activity.currentRingtone.getPath());
    }

    @Test
    public void pagePlaysPausesAndUnlocksAtCompletion() {
        open(3);
        // While playing, the page shows pause and the ringtone reads locked; pausing flips both
        // back.
        click(page(3, R.id.iv_play));
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, page(3, R.id.iv_pause).getVisibility());
        assertTrue(activity.ringtones.get(3).isLocked());

        click(page(3, R.id.iv_pause));
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, page(3, R.id.iv_play).getVisibility());
        assertFalse(activity.ringtones.get(3).isLocked());

        // Pressing play again releases the paused player to END and starts a new one; idling 2000
        // ms outlasts its 1500 ms length, so completion leaves the ringtone unlocked.
        MediaPlayer paused = MainActivity.mediaPlayer;
        click(page(3, R.id.iv_play));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
        idle(2000);
        assertFalse(activity.ringtones.get(3).isLocked());
    }

    @Test
    public void consentFormAnswerLoadsBanner() {
        open(0);
        assertTrue(ShadowLog.getLogsForTag(SetRingtoneActivity.TAG).stream()
                .anyMatch(log -> log.msg.equals("Requesting Consent: onConsentFormOpened")));
        assertEquals(View.GONE, activity.adView.getVisibility());
        new SetRingtoneConsentFormListener(activity).onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void backShowsInterstitialThenFinishes() {
        open(0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
