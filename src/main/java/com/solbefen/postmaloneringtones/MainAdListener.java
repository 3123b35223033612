package com.solbefen.postmaloneringtones;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity activity;
    MainAdListener(MainActivity mainActivity){
        this.activity=mainActivity;
    }

    @Override
    public void a() {
        super.a();
        activity.adView.setVisibility(8);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.adView.setVisibility(8);
    }

    @Override
    public void d() {
        super.d();
        activity.adView.setVisibility(0);
    }
}
