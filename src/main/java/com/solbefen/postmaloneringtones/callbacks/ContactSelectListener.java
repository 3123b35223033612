/*
 * Callback through which a contact list hands the chosen contact back.
 */
package com.solbefen.postmaloneringtones.callbacks;

import com.solbefen.postmaloneringtones.Contact;

public interface ContactSelectListener {

    /**
     * Receives the chosen contact.
     */

    void attach(Contact contact);
}
