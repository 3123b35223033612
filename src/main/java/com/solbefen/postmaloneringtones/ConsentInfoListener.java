/*
 * Decides which ads MainActivity serves once the stored consent status has been refreshed, and
 * asks for consent when the status is unknown and the user is in or possibly in the EEA. Update
 * failures are ignored, so no ad method runs on that path.
 */
package com.solbefen.postmaloneringtones;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

class ConsentInfoListener implements ConsentInfoUpdateListener {
    final MainActivity activity;

    ConsentInfoListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // PERSONALIZED, and UNKNOWN outside the EEA, both break out to showPersonalizedAds below;
        // every other case returns first.
        switch (consentStatus) {
            case PERSONALIZED:
                Log.d(MainActivity.TAG, "Showing Personalized ads");
                break;
            case NON_PERSONALIZED:
                Log.d(MainActivity.TAG, "Showing Non-Personalized ads");
                this.activity.showNonPersonalizedAds();
                return;
            case UNKNOWN:
                Log.d(MainActivity.TAG, "Requesting Consent");
                if (ConsentInformation.getInstance(this.activity.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    this.activity.requestConsent();
                    return;
                }
                break;
            default:
                return;
        }
        this.activity.showPersonalizedAds();
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
    }
}
