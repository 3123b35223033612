/*
 * Debounced click handler bound to a row's pause icon. Each click calls the holder's pauseAudio,
 * which clears the row's locked flag and stops the shared player.
 */
package com.solbefen.postmaloneringtones.adaptr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PauseAudioClickListener extends DebouncingOnClickListener {
  final RingtoneAdapter$RingtoneViewHolder_ViewBinding binding;

  final RingtoneAdapter.RingtoneViewHolder holder;

  PauseAudioClickListener(RingtoneAdapter$RingtoneViewHolder_ViewBinding binding,
      RingtoneAdapter.RingtoneViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View p0) {
    holder.pauseAudio();
  }
}
