/*
 * Stores named boolean flags in the app-private "ringtones_pref" shared preferences file.
 */
package com.solbefen.postmaloneringtones;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private SharedPreferences preferences;

    public PreferenceStore(Context context){
        preferences = context.getSharedPreferences("ringtones_pref", Context.MODE_PRIVATE);
    }

    public void saveFlag(String key, boolean flag){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, flag);
        // commit writes synchronously, so the flag is already persisted when saveFlag returns.
        editor.commit();
    }

    public boolean loadFlag(String key){
        // A key that was never saved reads as false.
        return preferences.getBoolean(key, false);
    }
}
