package com.solbefen.postmaloneringtones;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
    final MainActivity activity;
    HomeAdListener(MainActivity mainActivity){
        this.activity=mainActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.adView.setVisibility(8);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.adView.setVisibility(8);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(0);
    }
}
