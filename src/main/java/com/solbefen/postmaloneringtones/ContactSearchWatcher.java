/*
 * Text watcher on the contact search box. It ignores the before and during callbacks, and after
 * every edit it creates and runs a fresh ContactFilterTask for the activity.
 */
package com.solbefen.postmaloneringtones;

import android.text.Editable;
import android.text.TextWatcher;

class ContactSearchWatcher implements TextWatcher {
    final SelectContactActivity activity;

    ContactSearchWatcher(SelectContactActivity selectContactActivity) {
        this.activity = selectContactActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // run() is called directly, so the task's work happens on the thread that delivers the
        // edit.
        new ContactFilterTask(this.activity).run();
    }
}
