/*
 * Shows MainActivity's ad view only while an ad is loaded. A load failure or the ad closing
 * switches it to GONE, freeing its layout space, and a successful load makes it visible again.
 */
package com.solbefen.postmaloneringtones;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity activity;
    MainAdListener(MainActivity mainActivity){
        this.activity=mainActivity;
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
