/*
 * Closes SetRingtoneActivity when the user dismisses the ad that owns this listener; nothing is
 * done when the ad finishes loading.
 */
package com.solbefen.postmaloneringtones;

import com.google.android.gms.ads.AdListener;

class SetRingtoneExitAdListener extends AdListener {
    final SetRingtoneActivity activity;
    SetRingtoneExitAdListener(SetRingtoneActivity setRingtoneActivity){
        this.activity=setRingtoneActivity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onAdLoaded() {
    }
}
