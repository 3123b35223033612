/*
 * Supplies ViewPager pages, one per ringtone, each with a title, play and pause buttons and a
 * progress bar. Each page's buttons get listeners that capture its ringtone, views and position.
 * Play calls playRingtone, which replaces the static shared player, attaches this adapter's one
 * completion listener and starts a thread that updates the page's bar. Pager state is not saved or
 * restored.
 */
package com.solbefen.postmaloneringtones.adaptr;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solbefen.postmaloneringtones.MainActivity;
import com.solbefen.postmaloneringtones.R;
import com.solbefen.postmaloneringtones.Ringtone;

import java.util.ArrayList;
import java.util.List;

public class RingtonePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    Context context;
    List<Ringtone> ringtones;

    private LayoutInflater inflater;
    /**
     * Every player this adapter creates gets this listener, which unlocks all ringtones when a
     * track ends.
     */
    private MediaPlayer.OnCompletionListener completionListener = new PagerCompletionListener(this);

    public RingtonePagerAdapter(Context context, ArrayList<Ringtone> ringtones) {
        this.ringtones = ringtones;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return ringtones.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.itm_viewpager, container, false);
        final ImageView playButton = view.findViewById(R.id.iv_play);
        final ImageView pauseButton = view.findViewById(R.id.iv_pause);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        TextView tvTitle = view.findViewById(R.id.tvTitle);

        final Ringtone ringtone = ringtones.get(position);
        // The title shows getPath, as the list adapter's rows do.
        tvTitle.setText(ringtones.get(position).getPath());
        playButton.setOnClickListener(new PagerPlayClickListener(this,ringtone,progressBar,playButton,pauseButton,position));
        pauseButton.setOnClickListener(new PagerPauseClickListener(this,ringtone,playButton,pauseButton,position));

        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bag_progress));
        view.setTag(position);
        container.addView(view, 0);
        // The returned view is the page key; isViewFromObject matches it with equals and
        // destroyItem removes it.
        return view;
    }

    /**
     * Plays ringtone on given resId
     *
     * @param ringtoneId resId of the ringtone
     * @param progressBar progressbar for set position
     */

    void playRingtone(Context context, int ringtoneId, ProgressBar progressBar) {
        // Any existing player is stopped and released before the field is replaced, so only the
        // newly created player is left.
        if (MainActivity.mediaPlayer != null && MainActivity.mediaPlayer.isPlaying()) {
            MainActivity.mediaPlayer.stop();
            MainActivity.mediaPlayer.reset();
        }

        if (MainActivity.mediaPlayer != null) {
            MainActivity.mediaPlayer.release();
        }
        MainActivity.mediaPlayer = MediaPlayer.create(context, ringtoneId);
        MainActivity.mediaPlayer.setOnCompletionListener(completionListener);
        MainActivity.mediaPlayer.start();
        // Polling starts only after start(), because the runnable's loop runs only while isPlaying
        // is true.
        startProgress(progressBar);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Parcelable saveState() {
        // Null means no pager state is kept, and restoreState ignores its input to match.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    private void startProgress(ProgressBar progressBar) {
        // Each play starts a new thread that polls the static shared player.
        Runnable runnable = new PagerProgressRunnable(this, progressBar);
        new Thread(runnable).start();
    }
}
