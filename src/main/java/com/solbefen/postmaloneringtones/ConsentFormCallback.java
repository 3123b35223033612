/*
 * Routes the ad consent form's lifecycle events back into MainActivity. Once the form has loaded,
 * it asks the activity to show it. When the user closes the form, the chosen consent status
 * decides which kind of ads the activity serves. The opened, error and ad-free outcomes are only
 * logged.
 */
package com.solbefen.postmaloneringtones;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

class ConsentFormCallback extends ConsentFormListener {
    final MainActivity activity;

    ConsentFormCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Showing is triggered from here, so the form is displayed only after loading has finished.
     */
    @Override
    public void onConsentFormLoaded() {
        Log.d(MainActivity.TAG, "Requesting Consent: onConsentFormLoaded");
        this.activity.showConsentForm();
    }

    @Override
    public void onConsentFormOpened() {
        Log.d(MainActivity.TAG, "Requesting Consent: onConsentFormOpened");
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        Log.d(MainActivity.TAG, "Requesting Consent: onConsentFormClosed");

        // userPrefersAdFree is unboxed, so it must not be null; choosing ad-free calls nothing on
        // the activity.
        if (userPrefersAdFree) {
            Log.d(MainActivity.TAG, "Requesting Consent: User prefers AdFree");
        } else {
            Log.d(MainActivity.TAG, "Requesting Consent: Requesting consent again");

            // UNKNOWN is handled like NON_PERSONALIZED, so only an explicit PERSONALIZED answer
            // turns on personalized ads.
            switch (consentStatus) {
                case PERSONALIZED:
                    this.activity.showPersonalizedAds();
                    break;

                case NON_PERSONALIZED:
                case UNKNOWN:
                    this.activity.showNonPersonalizedAds();
                    break;
            }
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        Log.d(MainActivity.TAG, "Requesting Consent: onConsentFormError. Error - " + errorDescription);
    }

}
