/*
 * Stand-in for Google Mobile Ads' interstitial (the SDK is not served here):
 * loading makes it loaded; show() displays nothing and tells the listener it closed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (adListener != null) {
            // Closes at once here, while the SDK shows a full-screen ad.
            adListener.onAdClosed();
        }
    }
}
