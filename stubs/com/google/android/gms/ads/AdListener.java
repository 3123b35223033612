/*
 * Stand-in for Google Mobile Ads' AdListener (the SDK is not served here),
 * written from this app's calls: a() = the ad closed, d() = it loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
