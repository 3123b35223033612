/*
 * Toggles SetRingtoneActivity's ad view so it appears only with a loaded ad. A successful load
 * sets VISIBLE; a failed load or a closed ad sets GONE, so the empty slot takes no space in the
 * layout.
 */
package com.solbefen.postmaloneringtones;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SetRingtoneBannerListener extends AdListener {
    final SetRingtoneActivity activity;
    SetRingtoneBannerListener(SetRingtoneActivity setRingtoneActivity){
        this.activity=setRingtoneActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
