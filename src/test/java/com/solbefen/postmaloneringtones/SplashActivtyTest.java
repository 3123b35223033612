/*
 * Checks the splash countdown: after 2.5 s it has started nothing and is still open, and after 3 s
 * more it has started MainActivity and is finishing, so the delay lies above 2.5 s and at most 5.5
 * s.
 */
package com.solbefen.postmaloneringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivtyTest {

    @Test
    public void countdownOpensMainScreenAndFinishesSplash() {
        SplashActivty splash = Robolectric.setupActivity(SplashActivty.class);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Idling adds to the earlier 2.5 s, bringing the total to 5.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
