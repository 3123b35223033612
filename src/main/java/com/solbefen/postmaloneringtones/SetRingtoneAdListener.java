package com.solbefen.postmaloneringtones;

import com.google.android.gms.ads.AdListener;

class SetRingtoneAdListener extends AdListener {
    final SetRingtoneActivity activity;
    SetRingtoneAdListener(SetRingtoneActivity setRingtoneActivity){
        this.activity=setRingtoneActivity;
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
