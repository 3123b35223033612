/*
 * Stand-in for Google Mobile Ads' AdMob adapter class (the SDK is not served here):
 * only the key under which the app's network extras are added.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
