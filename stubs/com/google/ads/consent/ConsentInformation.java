/*
 * Stand-in for the Google consent SDK's ConsentInformation (the SDK is not served here).
 * It answers the consent status kept on the phone, UNKNOWN on a new install; with no
 * server to ask where the user is, isRequestLocationInEeaOrUnknown() is true.
 */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(getConsentStatus());
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString("status", consentStatus.name()).apply();
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    /**
     * Fixed true here, while the SDK answers from its server's reply.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
