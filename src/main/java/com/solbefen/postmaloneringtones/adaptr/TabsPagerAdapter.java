package com.solbefen.postmaloneringtones.adaptr;

import a.j.a.B;
import a.j.a.o;

import com.solbefen.postmaloneringtones.tabs.FavoritFragment;
import com.solbefen.postmaloneringtones.tabs.RingtoneFragment;

public class TabsPagerAdapter extends B {

    private int pageCount;

    public TabsPagerAdapter(o fm, int nTabs) {
        super(fm);
        pageCount = nTabs;
    }

    @Override
    public int a() {
        return pageCount;
    }

    @Override
    public CharSequence a(int position) {
        switch (position) {
            case 0:
                return "Ringtone";

            case 1:
                return "Favorite";
        }
        return null;
    }

    @Override
    public a.j.a.h c(int position) {

        switch (position) {
            case 0:
                return new RingtoneFragment();

            case 1:
                return new FavoritFragment();
        }

        return null;
    }
}
