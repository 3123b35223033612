/*
 * Stand-in for Google Mobile Ads' AdRequest (the SDK is not served here):
 * it only carries the network extras that the app adds.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    final Bundle extras;

    AdRequest(Bundle extras) {
        this.extras = extras;
    }

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            // Ignores adapterClass, while the SDK keys extras by it.
            extras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(extras);
        }
    }
}
