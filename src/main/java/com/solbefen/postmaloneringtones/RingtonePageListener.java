/*
 * Tracks which ringtone SetRingtoneActivity's pager is on. currentRingtone follows the first
 * visible page on every scroll frame, while currentPosition changes only when a page becomes
 * selected, so the two can differ mid-swipe.
 */
package com.solbefen.postmaloneringtones;

import androidx.viewpager.widget.ViewPager;

class RingtonePageListener implements ViewPager.OnPageChangeListener {
    final SetRingtoneActivity activity;
    RingtonePageListener(SetRingtoneActivity setRingtoneActivity){
        this.activity=setRingtoneActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position must be a valid index into ringtones, or get throws.
        this.activity.currentRingtone = this.activity.ringtones.get(position);
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.currentPosition = position;
    }
}
