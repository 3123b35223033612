/*
 * Stand-in for Google Mobile Ads' banner view (the SDK is not served here):
 * an empty view; with no ad server, loading an ad tells the listener it loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            // Instant here, while the SDK loads over the network.
            adListener.onAdLoaded();
        }
    }
}
