/*
 * Handles the pause button on one pager page. If the page's ringtone is locked, it swaps the
 * buttons back to play, clears the flag on both the captured Ringtone and the list entry at
 * position, and stops and resets the shared player if it is still playing.
 */
package com.solbefen.postmaloneringtones.adaptr;

import android.view.View;
import android.widget.ImageView;

import com.solbefen.postmaloneringtones.MainActivity;
import com.solbefen.postmaloneringtones.Ringtone;

class PagerPauseClickListener implements View.OnClickListener {
    final RingtonePagerAdapter pagerAdapter;
    final Ringtone ringtone;
    final ImageView playButton;
    final ImageView pauseButton;
    final int position;


    PagerPauseClickListener(RingtonePagerAdapter pagerAdapter, Ringtone ringtone, ImageView playButton, ImageView pauseButton,int position) {
        this.pagerAdapter = pagerAdapter;
        this.ringtone = ringtone;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.position = position;
    }

    //Mediaplayer stops playing given ringtone

    @Override
    public void onClick(View v) {
        // An unlocked ringtone skips all of this, so a pause tap on a page that is not playing
        // only triggers the refresh below.
        if (ringtone.isLocked()) {
            playButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
            ringtone.setLocked(false);
            pagerAdapter.ringtones.get(position).setLocked(false);

            if(MainActivity.mediaPlayer.isPlaying()){
                MainActivity.mediaPlayer.stop();
                MainActivity.mediaPlayer.reset();
            }
        }

        // Runs on every tap, whether or not anything changed, so the pager is told to re-check its
        // pages.
        pagerAdapter.notifyDataSetChanged();
    }
}
