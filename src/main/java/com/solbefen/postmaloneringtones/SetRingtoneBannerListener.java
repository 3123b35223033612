package com.solbefen.postmaloneringtones;

import com.google.android.gms.ads.AdListener;

class SetRingtoneBannerListener extends AdListener {
    final SetRingtoneActivity activity;
    SetRingtoneBannerListener(SetRingtoneActivity setRingtoneActivity){
        this.activity=setRingtoneActivity;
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
