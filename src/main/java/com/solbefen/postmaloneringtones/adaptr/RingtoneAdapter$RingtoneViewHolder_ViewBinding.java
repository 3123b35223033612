/*
 * Connects a RingtoneViewHolder to the views inside one inflated row. It looks up each required
 * view by id, casts it into the holder's field and attaches the debounced listeners that call the
 * holder's play, pause and open methods. The views are also kept in fields so that unbind can
 * detach those listeners later. unbind may run only once: it clears the holder's fields and every
 * listener.
 */
package com.solbefen.postmaloneringtones.adaptr;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbefen.postmaloneringtones.R;
import com.varunest.sparkbutton.SparkButton;

public class RingtoneAdapter$RingtoneViewHolder_ViewBinding implements Unbinder {
  private RingtoneAdapter.RingtoneViewHolder target;

  private View progressBarView;

  private View layoutView;

  private View playView;

  private View pauseView;

  public RingtoneAdapter$RingtoneViewHolder_ViewBinding(final RingtoneAdapter.RingtoneViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails, giving this description, when the id is missing from the row, so the
    // layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar' and method 'playOpenActivity'");
    target.progressBar = Utils.castView(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    progressBarView = view;
    // The progress bar is both a holder field and a click target: tapping it opens the ringtone
    // screen.
    view.setOnClickListener(new PlayOpenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'playAudio'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new PlayAudioClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'pauseAudio'");
    target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    pauseView = view;
    view.setOnClickListener(new PauseAudioClickListener(this, target));
    target.tvRingtoneName = Utils.findRequiredViewAsType(source, R.id.tv_ringtoneName, "field 'tvRingtoneName'", TextView.class);
    target.sbFavorite = Utils.findRequiredViewAsType(source, R.id.sb_favorite, "field 'sbFavorite'", SparkButton.class);
    // The row's layout gets no holder field, only a click listener with the same open action as
    // the progress bar.
    view = Utils.findRequiredView(source, R.id.relativeLayout, "method 'playOpenActivity'");
    layoutView = view;
    view.setOnClickListener(new OpenActivityClickListener(this, target));
  }

  @Override
  public void unbind() {
    RingtoneAdapter.RingtoneViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.ivPlay = null;
    target.ivPause = null;
    target.tvRingtoneName = null;
    target.sbFavorite = null;

    // Each listener is removed before the view reference is dropped, so the row's views stop
    // calling into the old holder.
    progressBarView.setOnClickListener(null);
    progressBarView = null;
    playView.setOnClickListener(null);
    playView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
