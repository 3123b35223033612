/*
 * Immutable pair of a contact's row id and display name, as SelectContactActivity reads them from
 * the contacts provider.
 */
package com.solbefen.postmaloneringtones;

/**
 * One of the phone's contacts
 */
public class Contact {
    private final long id;
    private final String name;

    public Contact(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
