/*
 * Runs when a player created by the pager finishes. It clears the locked (playing) flag on every
 * pager ringtone and notifies the adapter, so no page stays marked as playing.
 */
package com.solbefen.postmaloneringtones.adaptr;

import android.media.MediaPlayer;

class PagerCompletionListener implements MediaPlayer.OnCompletionListener {
    final RingtonePagerAdapter pagerAdapter;
    PagerCompletionListener(RingtonePagerAdapter pagerAdapter)
    {
        this.pagerAdapter=pagerAdapter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        for (int j = 0; j < pagerAdapter.ringtones.size(); j++) {
            pagerAdapter.ringtones.get(j).setLocked(false);
        }
        pagerAdapter.notifyDataSetChanged();
    }
}
