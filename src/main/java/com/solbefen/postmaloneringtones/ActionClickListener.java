/*
 * Click handler for one action button on the ringtone screen. Each click asks the activity to
 * check permissions for the action number this handler was built with.
 */
package com.solbefen.postmaloneringtones;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final SetRingtoneActivity activity;
    final int action;

    ActionClickListener(SetRingtoneActivity setRingtoneActivity, int action) {
        this.activity = setRingtoneActivity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        this.activity.checkPermissions(action);
    }
}
