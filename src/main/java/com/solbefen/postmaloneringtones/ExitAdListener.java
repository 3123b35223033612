/*
 * Finishes SetRingtoneActivity as soon as the user closes the ad this listener is attached to; a
 * loaded ad triggers nothing here.
 */
package com.solbefen.postmaloneringtones;

import com.google.android.gms.ads.AdListener;

class ExitAdListener extends AdListener {
    final SetRingtoneActivity activity;
    ExitAdListener(SetRingtoneActivity setRingtoneActivity){
        this.activity=setRingtoneActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.finish();
    }

    @Override
    public void onAdLoaded() {
    }
}
