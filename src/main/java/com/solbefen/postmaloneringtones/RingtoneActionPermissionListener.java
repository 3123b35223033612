/*
 * Runs a ringtone action on SetRingtoneActivity's current ringtone once Dexter reports that every
 * requested permission was granted. The action code chosen at construction picks the call: 0
 * ringtone, 1 notification, 2 alarm, 3 contact ringtone, 4 share, 5 download. Any other code does
 * nothing. On Android 6.0 and later the app must also be allowed to modify system settings; if it
 * is not, the settings screen for this package opens instead and the action is dropped, so the
 * user has to trigger it again. Denied permissions end the callback silently.
 */
package com.solbefen.postmaloneringtones;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class RingtoneActionPermissionListener implements MultiplePermissionsListener {
    final SetRingtoneActivity activity;
    /**
     * Read only after the grant, so the action uses whatever currentRingtone holds at that moment
     * rather than when the request began.
     */
    final int actionType;
    RingtoneActionPermissionListener(SetRingtoneActivity setRingtoneActivity, int action){
        this.activity = setRingtoneActivity;
        this.actionType = action;
    }

    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Settings.System.canWrite exists only from API 23, which is why this check sits
                // inside the version test.
                if (!Settings.System.canWrite(this.activity)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
                    this.activity.startActivity(intent);
                    return;
                }
                if (this.actionType == 0) {
                    this.activity.setAsRingtone(this.activity.currentRingtone);
                    return;
                } else if (this.actionType == 1) {
                    this.activity.setAsNotification(this.activity.currentRingtone);
                    return;
                } else if (this.actionType == 2) {
                    this.activity.setAsAlarm(this.activity.currentRingtone);
                    return;
                } else if (this.actionType == 3) {
                    this.activity.setAsContactRingtone(this.activity.currentRingtone);
                    return;
                } else if (this.actionType == 4) {
                    this.activity.shareRingtone(this.activity.currentRingtone);
                    return;
                } else if (this.actionType != 5) {
                    return;
                }
            } else if (this.actionType == 0) {
                this.activity.setAsRingtone(this.activity.currentRingtone);
                return;
            } else if (this.actionType == 1) {
                this.activity.setAsNotification(this.activity.currentRingtone);
                return;
            } else if (this.actionType == 2) {
                this.activity.setAsAlarm(this.activity.currentRingtone);
                return;
            } else if (this.actionType == 3) {
                this.activity.setAsContactRingtone(this.activity.currentRingtone);
                return;
            } else if (this.actionType == 4) {
                this.activity.shareRingtone(this.activity.currentRingtone);
                return;
            } else if (this.actionType != 5) {
                return;
            }
            // Reached only for code 5, since every other code returned above.
            this.activity.downloadRingtone(this.activity.currentRingtone);
        }
    }

    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continuing without showing any explanation lets the system permission prompt appear
        // directly.
        token.continuePermissionRequest();
    }
}
