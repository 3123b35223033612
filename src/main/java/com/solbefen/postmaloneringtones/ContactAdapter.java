/*
 * Binds a list of Contact objects to rows that each show one contact name. Row views are reused
 * through a holder, and on every bind a click listener built from this adapter and the row
 * position is attached.
 */
package com.solbefen.postmaloneringtones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solbefen.postmaloneringtones.callbacks.ContactSelectListener;

import java.util.ArrayList;

public class ContactAdapter extends ArrayAdapter<Contact> {
    /**
     * Same list object handed to the superclass; getView reads names from it by position, so a
     * caller that changes it must notify the adapter.
     */
    ArrayList<Contact> contacts;
    private Context context;
    ContactSelectListener selectListener;

    ContactAdapter(Context context, int textViewResourceId, ArrayList<Contact> objects, ContactSelectListener selectListener) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.contacts = objects;
        this.selectListener = selectListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means no recycled row is available, so one is inflated and its label
        // is cached in a holder tag to avoid repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.itm_contact, parent, false);
            holder.label = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.label.setText(contacts.get(position).getName());
        // Replaced on every bind because a recycled row would otherwise keep the position of the
        // contact it showed before.
        holder.label.setOnClickListener(new ContactClickListener(this, position));
        return convertView;
    }

    private static class ViewHolder {
        TextView label;
    }
}
