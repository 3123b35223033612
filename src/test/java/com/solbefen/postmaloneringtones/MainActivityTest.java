/*
 * Robolectric tests of the main screen. They cover tab titles and list contents, play and pause in
 * rows, favourites moving between tabs, opening the ringtone screen, the consent flow behind the
 * banner, and the double back press. Helpers start the activity, advance the main looper's clock,
 * and find a child view in one row of a tab's list. The ringtone action tests reuse idle and
 * click.
 */
package com.solbefen.postmaloneringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // mediaPlayer is static, so a player left over from an earlier test would leak into this
        // one.
        MainActivity.mediaPlayer = null;
        // Every data source reports a 1500 ms duration, so idling for 2000 ms lets a clip run to
        // completion.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1500, 0));
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advancing 100 ms runs work posted to the main looper during setup.
        idle(100);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void click(View view) {
        view.performClick();
        // Idles after the click so that anything the click posted runs before the test checks
        // state.
        idle(100);
    }

    private RecyclerView list(int tab) {
        return (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab).getView();
    }

    private View row(int tab, int position, int id) {
        // findViewByPosition finds only rows that are laid out, so only positions visible on the
        // test screen work here.
        return list(tab).getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    @Test
    public void ringtoneTabListsEveryRingtoneByName() {
        start();
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        assertEquals("Ringtone", viewPager.getAdapter().getPageTitle(0));
        assertEquals("Favorite", viewPager.getAdapter().getPageTitle(1));
        // 28 is the number of raw entries between the two bounds getRingtones walks.
        assertEquals(28, list(0).getAdapter().getItemCount());
        assertEquals("A Goodbyes", ((TextView) row(0, 0, R.id.tv_ringtoneName)).getText().toString());
        assertEquals("Better Now", ((TextView) row(0, 1, R.id.tv_ringtoneName)).getText().toString());
    }

    @Test
    public void rowPlaysPausesAndResetsAtCompletion() {
        start();
        click(row(0, 0, R.id.iv_play));
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, row(0, 0, R.id.iv_pause).getVisibility());

        // Starting another row must flip the first row back to its play icon.
        click(row(0, 1, R.id.iv_play));
        assertEquals(View.VISIBLE, row(0, 0, R.id.iv_play).getVisibility());
        assertEquals(View.VISIBLE, row(0, 1, R.id.iv_pause).getVisibility());

        click(row(0, 1, R.id.iv_pause));
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, row(0, 1, R.id.iv_play).getVisibility());

        click(row(0, 2, R.id.iv_play));
        // 2000 ms passes the 1500 ms duration, and completion is expected to clear the shared
        // player.
        idle(2000);
        assertNull(MainActivity.mediaPlayer);
    }

    @Test
    public void heartedRowShowsInFavoriteTabUntilUnhearted() {
        start();
        click(row(0, 2, R.id.sb_favorite));
        // Row 2 is "candy_paint_notification", and its flag is stored under that raw entry name.
        assertTrue(new PreferenceStore(activity).loadFlag("candy_paint_notification"));

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Switching tabs fires the visibility hint that rebuilds the favourites list.
        idle(100);
        assertEquals(1, list(1).getAdapter().getItemCount());
        assertEquals("Candy Paint Notification", ((TextView) row(1, 0, R.id.tv_ringtoneName)).getText().toString());

        click(row(1, 0, R.id.sb_favorite));
        // Unhearting in the favourites tab must drop the row at once and clear the stored flag.
        assertEquals(0, list(1).getAdapter().getItemCount());
        assertFalse(new PreferenceStore(activity).loadFlag("candy_paint_notification"));
    }

    @Test
    public void tappingRowOpensRingtoneScreen() {
        start();
        // Clicks the whole row, not one of its buttons.
        click(list(0).getLayoutManager().findViewByPosition(3));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetRingtoneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("position", -1));
        assertFalse(intent.getBooleanExtra("isFromFavorite", true));
    }

    @Test
    public void newInstallAsksConsentAndFormAnswerLoadsBanner() {
        start();
        assertTrue(ShadowLog.getLogsForTag(MainActivity.TAG).stream()
                .anyMatch(log -> log.msg.equals("Requesting Consent: onConsentFormOpened")));
        // With no stored consent, the form opens and the banner stays hidden.
        assertEquals(View.GONE, activity.adView.getVisibility());

        // A second argument of true keeps the banner hidden. false shows it for either kind of
        // consent.
        new ConsentFormCallback(activity).onConsentFormClosed(ConsentStatus.PERSONALIZED, true);
        assertEquals(View.GONE, activity.adView.getVisibility());
        new ConsentFormCallback(activity).onConsentFormClosed(ConsentStatus.PERSONALIZED, false);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        // Hidden again so that the non-personalized case must show the banner on its own.
        activity.adView.setVisibility(View.GONE);
        new ConsentFormCallback(activity).onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void storedConsentLoadsBannerWithoutForm() {
        // Consent stored before start makes the activity load the banner without requesting the
        // form.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        start();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertTrue(ShadowLog.getLogsForTag(MainActivity.TAG).stream()
                .noneMatch(log -> log.msg.startsWith("Requesting Consent")));
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() {
        start();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressAfterTwoSecondsDoesNotExit() {
        start();
        activity.onBackPressed();
        idle(2100);
        // By 2100 ms the first press has expired, so this counts as a new first press.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
