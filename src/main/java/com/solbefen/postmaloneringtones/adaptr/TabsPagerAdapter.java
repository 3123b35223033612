/*
 * Supplies the pages for the tab layout. Position 0 is a new RingtoneFragment titled "Ringtone"
 * and position 1 a new FavoritFragment titled "Favorite". getCount returns the tab count passed
 * in, so any position from 2 up gets a null title and a null fragment.
 */
package com.solbefen.postmaloneringtones.adaptr;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solbefen.postmaloneringtones.tabs.FavoritFragment;
import com.solbefen.postmaloneringtones.tabs.RingtoneFragment;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    private int pageCount;

    public TabsPagerAdapter(FragmentManager fm, int nTabs) {
        super(fm);
        // Only two positions are handled below, so nTabs is expected to be 2.
        pageCount = nTabs;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Ringtone";

            case 1:
                return "Favorite";
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new RingtoneFragment();

            case 1:
                return new FavoritFragment();
        }

        return null;
    }
}
