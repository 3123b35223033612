/*
 * Click handler for one contact row. It looks up the adapter's contact at its fixed position and
 * passes that contact to the adapter's select listener.
 */
package com.solbefen.postmaloneringtones;

import android.view.View;

class ContactClickListener implements View.OnClickListener {
    final ContactAdapter adapter;
    final int position;

    ContactClickListener(ContactAdapter contactAdapter, int position) {
        this.adapter = contactAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.selectListener.attach(this.adapter.contacts.get(position));
    }
}
