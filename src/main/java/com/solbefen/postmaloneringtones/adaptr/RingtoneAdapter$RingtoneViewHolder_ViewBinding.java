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
    view = Utils.a(source, R.id.progressBar, "field 'progressBar' and method 'playOpenActivity'");
    target.progressBar = Utils.a(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    progressBarView = view;
    view.setOnClickListener(new PlayOpenClickListener(this, target));
    view = Utils.a(source, R.id.iv_play, "field 'ivPlay' and method 'playAudio'");
    target.ivPlay = Utils.a(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new PlayAudioClickListener(this, target));
    view = Utils.a(source, R.id.iv_pause, "field 'ivPause' and method 'pauseAudio'");
    target.ivPause = Utils.a(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    pauseView = view;
    view.setOnClickListener(new PauseAudioClickListener(this, target));
    target.tvRingtoneName = Utils.b(source, R.id.tv_ringtoneName, "field 'tvRingtoneName'", TextView.class);
    target.sbFavorite = Utils.b(source, R.id.sb_favorite, "field 'sbFavorite'", SparkButton.class);
    view = Utils.a(source, R.id.relativeLayout, "method 'playOpenActivity'");
    layoutView = view;
    view.setOnClickListener(new OpenActivityClickListener(this, target));
  }
}
