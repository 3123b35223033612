/*
 * Runs when the list's shared player finishes a track. It cancels the playing row's progress
 * ticks, zeroes its bar, releases and nulls the shared player, and sets playingPosition to -1 so
 * no row counts as playing.
 */
package com.solbefen.postmaloneringtones.adaptr;

import android.media.MediaPlayer;

import com.solbefen.postmaloneringtones.MainActivity;

class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    final RingtoneAdapter adapter;
    MediaCompletionListener(RingtoneAdapter adapter) {
        this.adapter=adapter;
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        adapter.progressUpdater.holder.progressBar.removeCallbacks(adapter.progressUpdater);
        adapter.progressUpdater.holder.progressBar.setProgress(0);
        MainActivity.mediaPlayer.release();
        // The null lets the adapter's null checks know there is no player to stop or release.
        MainActivity.mediaPlayer = null;
        adapter.playingPosition = -1;
    }
}
