/*
 * Chooses SetRingtoneActivity's ad mode from the refreshed consent status. NON_PERSONALIZED serves
 * non-personalized ads, and UNKNOWN requests consent when the location is in or may be in the EEA.
 * A failed update is ignored, so no ad method is called then.
 */
package com.solbefen.postmaloneringtones;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

class SetRingtoneConsentListener implements ConsentInfoUpdateListener {
    final SetRingtoneActivity activity;
    SetRingtoneConsentListener(SetRingtoneActivity setRingtoneActivity){
        this.activity = setRingtoneActivity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // Both PERSONALIZED and an UNKNOWN status outside the EEA break to showPersonalizedAds;
        // the remaining cases return before it.
        switch (consentStatus) {
            case PERSONALIZED:
                Log.d(SetRingtoneActivity.TAG, "Showing Personalized ads");
                break;
            case NON_PERSONALIZED:
                Log.d(SetRingtoneActivity.TAG, "Showing Non-Personalized ads");
                this.activity.showNonPersonalizedAds();
                return;
            case UNKNOWN:
                Log.d(SetRingtoneActivity.TAG, "Requesting Consent");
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
