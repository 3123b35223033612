/*
 * Background loop that copies the shared player's position onto one pager progress bar. It sets
 * the bar's maximum to the track duration. Every 200 ms it writes the current position into the
 * bar, until playback stops or the position reaches the duration. Once the player is no longer
 * playing, the bar is set back to zero.
 */
package com.solbefen.postmaloneringtones.adaptr;

import android.widget.ProgressBar;

import com.solbefen.postmaloneringtones.MainActivity;

class PagerProgressRunnable implements Runnable {
    final RingtonePagerAdapter pagerAdapter;
    final ProgressBar progressBar;

    PagerProgressRunnable(RingtonePagerAdapter pagerAdapter, ProgressBar progressBar) {
        this.pagerAdapter = pagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        // The outer loop reads the duration again if the inner loop ends while the player is still
        // playing.
        while (MainActivity.mediaPlayer.isPlaying()) {
            try {
                final int duration = MainActivity.mediaPlayer.getDuration();
                progressBar.setMax(duration);
                progressBar.setIndeterminate(false);
                int total = 0;

                // The inner loop ends when the player is nulled, is no longer playing, or its
                // position is at least the duration. For example, a 5000 ms track takes about 25
                // sleeps of 200 ms.
                while (MainActivity.mediaPlayer != null && MainActivity.mediaPlayer.isPlaying() && total < duration) {
                    try {
                        Thread.sleep(200);
                        total = MainActivity.mediaPlayer.getCurrentPosition();
                        progressBar.setProgress(total);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This runs only after the outer loop has seen the player stop, so a finished or paused
        // track leaves an empty bar.
        if (!MainActivity.mediaPlayer.isPlaying()) {
            try {
                progressBar.setProgress(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
