/*
 * Reacts to a SparkButton toggle on one list row. It writes the new favorite flag to the Ringtone
 * object and to the adapter's preference store, keyed by the ringtone's title. When the flag is
 * cleared and the adapter shows favorites only, the row is also removed, so the favorites list
 * drops it at once.
 */
package com.solbefen.postmaloneringtones.adaptr;

import android.widget.ImageView;

import com.solbefen.postmaloneringtones.Ringtone;

class FavoriteClickListener implements com.varunest.sparkbutton.SparkEventListener {
    final RingtoneAdapter adapter;
    final Ringtone ringtone;

    FavoriteClickListener(RingtoneAdapter adapter, Ringtone ringtone){
        this.adapter=adapter;
        this.ringtone=ringtone;
    }

    /**
     * The animation callbacks are required by the listener interface and need no action here.
     */
    @Override
    public void onEventAnimationEnd(ImageView button, boolean buttonState) {

    }

    //Save favorite toggle flag for given ringtone; if it is unset in the favorites list remove it
    @Override
    public void onEvent(ImageView button, boolean buttonState) {
        if (buttonState) {
            ringtone.setFavorite(true);
            adapter.favoriteStore.saveFlag(ringtone.getTitle(), true);
        } else {
            ringtone.setFavorite(false);
            adapter.favoriteStore.saveFlag(ringtone.getTitle(), false);

            // Only a favorites-only list removes the row; the full list keeps it and just shows
            // the unchecked button.
            if (adapter.favoritesOnly) {
                adapter.removeRingtone(ringtone);
            }
        }
    }

    @Override
    public void onEventAnimationStart(ImageView button, boolean buttonState) {

    }
}
