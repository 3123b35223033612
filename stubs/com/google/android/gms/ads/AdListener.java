/*
 * Stand-in for Google Mobile Ads' AdListener (the SDK is not served here),
 * written from this app's calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
