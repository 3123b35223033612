/*
 * Rebuilds SelectContactActivity's contact list from its search box. A blank query restores every
 * contact; otherwise the activity's filter result backs a new adapter.
 */
package com.solbefen.postmaloneringtones;

class ContactFilterTask implements Runnable {
    final SelectContactActivity activity;
    ContactFilterTask(SelectContactActivity selectContactActivity){
        this.activity=selectContactActivity;
    }

    @Override
    public void run() {
        // Trimming makes a whitespace-only query count as blank, and "  ann " searches as "ann".
        String query = this.activity.searchInput.getText().toString().trim();

        if(query.equalsIgnoreCase("")) {
            this.activity.contactList.setAdapter(new ContactAdapter(this.activity, R.layout.itm_contact, this.activity.contacts, this.activity));
        } else {
            this.activity.filteredContacts = this.activity.filterContacts(query);
            this.activity.contactList.setAdapter(new ContactAdapter(this.activity, R.layout.itm_contact, this.activity.filteredContacts, this.activity));
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
