/*
 * Starts playback of one pager page's ringtone. It stops and resets any sound that is playing and
 * clears the locked flag on every other ringtone. It then asks the pager adapter to create the new
 * player and its progress thread. Last, it shows the pause button and marks this ringtone locked
 * before notifying the adapter.
 */
package com.solbefen.postmaloneringtones.adaptr;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.solbefen.postmaloneringtones.MainActivity;
import com.solbefen.postmaloneringtones.Ringtone;

class PagerPlayClickListener implements View.OnClickListener {
    final RingtonePagerAdapter pagerAdapter;
    final Ringtone ringtone;
    final ProgressBar progressBar;
    final ImageView playButton;
    final ImageView pauseButton;
    final int position;


    PagerPlayClickListener(RingtonePagerAdapter pagerAdapter, Ringtone ringtone, ProgressBar progressBar, ImageView playButton, ImageView pauseButton, int position) {
        this.pagerAdapter = pagerAdapter;
        this.ringtone = ringtone;
        this.progressBar = progressBar;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //Mediaplayer playing given ringtone

        if (MainActivity.mediaPlayer != null && MainActivity.mediaPlayer.isPlaying()) {
            MainActivity.mediaPlayer.stop();
            MainActivity.mediaPlayer.reset();
        }
        for (int i = 0; i < pagerAdapter.ringtones.size(); i++) {
            // The != test compares references, so only this exact object keeps its flag. Any other
            // entry is unlocked, including one at position, and that entry is locked again below.
            if (pagerAdapter.ringtones.get(i) != ringtone) {
                pagerAdapter.ringtones.get(i).setLocked(false);
            }
        }

        // playRingtone repeats the stop check, releases the old player and creates a new one from
        // the ringtone id. It then starts a progress thread bound to this page's bar.
        pagerAdapter.playRingtone(pagerAdapter.context, ringtone.getId(), progressBar);

        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
        // The flag is set on both the captured object and the entry at position, so the list shows
        // this ringtone as playing even if the two differ.
        ringtone.setLocked(true);
        pagerAdapter.ringtones.get(position).setLocked(true);

        pagerAdapter.notifyDataSetChanged();
    }
}
