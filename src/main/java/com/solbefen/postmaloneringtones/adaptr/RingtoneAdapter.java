/*
 * Feeds a RecyclerView with ringtone rows and plays them through the static
 * MainActivity.mediaPlayer, which the pager adapter also uses. Each row has a name, a favorite
 * button, play and pause icons and a progress bar. Three pieces of state are shared:
 * playingPosition, one ProgressUpdater that polls the player for a single holder, and each
 * Ringtone's locked flag, which picks the play or pause icon. A play click releases the old
 * player, creates a new one with a MediaCompletionListener and posts the updater. Binding a row
 * compares its position with playingPosition to restart or cancel that updater.
 */
package com.solbefen.postmaloneringtones.adaptr;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.solbefen.postmaloneringtones.MainActivity;
import com.solbefen.postmaloneringtones.PreferenceStore;
import com.solbefen.postmaloneringtones.R;
import com.solbefen.postmaloneringtones.Ringtone;
import com.solbefen.postmaloneringtones.SetRingtoneActivity;
import com.varunest.sparkbutton.SparkButton;

import java.util.ArrayList;

public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {
    private Context context;

    private ArrayList<Ringtone> ringtones;
    /**
     * When true, unchecking a favorite removes the row, and the flag is passed on to the ringtone
     * screen.
     */
    boolean favoritesOnly;
    /**
     * -1 means no row is playing. Both onBindViewHolder and ProgressUpdater compare it with
     * adapter positions.
     */
    int playingPosition;
    /**
     * One updater serves the whole list; its holder field points at whichever row is playing.
     */
    ProgressUpdater progressUpdater;
    PreferenceStore favoriteStore;

    public RingtoneAdapter(Context context, ArrayList<Ringtone> ringtones, boolean favoritesOnly) {
        this.context = context;
        this.ringtones = ringtones;
        this.favoritesOnly = favoritesOnly;

        favoriteStore = new PreferenceStore(context);

        playingPosition = -1;
        progressUpdater = new ProgressUpdater();

        // Creating an adapter stops any sound already playing, so a new list starts silent.
        if (MainActivity.mediaPlayer != null && MainActivity.mediaPlayer.isPlaying()) {
            MainActivity.mediaPlayer.stop();
            MainActivity.mediaPlayer.reset();
        }
    }

    /**
     * Updates progressbar with media playing progress
     */

    class ProgressUpdater implements Runnable {
        RingtoneViewHolder holder;

        private ProgressUpdater() {
        }

        @Override
        public void run() {
            // Re-posts itself every 100 ms while the player exists and the holder still shows the
            // playing position. Once the holder is recycled to another position or the player is
            // null, it stops re-posting.
            if (MainActivity.mediaPlayer != null && holder.getAdapterPosition() == playingPosition) {
                holder.progressBar.setMax(MainActivity.mediaPlayer.getDuration());
                holder.progressBar.setProgress(MainActivity.mediaPlayer.getCurrentPosition());
                holder.progressBar.postDelayed(this, 100);
            } else {
                holder.progressBar.removeCallbacks(progressUpdater);
            }
        }
    }

    /**
     * Removes ringtone from adapter
     *
     */

    void removeRingtone(Ringtone ringtone) {
        // indexOf finds the row by Ringtone.equals, and the same index goes to notifyItemRemoved
        // so the right row is animated out.
        int position = ringtones.indexOf(ringtone);
        ringtones.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public RingtoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_ringtone, parent, false);

        return new RingtoneViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RingtoneViewHolder holder, int position) {
        Ringtone ringtone = ringtones.get(position);

        /**
         *
         * Handle views if in recyclerview some of the items already playing
         * recyclerview clears views after scrolling so we manage views accordingly
         */

        if(position==playingPosition){
            // After scrolling, the playing row can be bound to a different holder, so the updater
            // is pointed at that holder and posted again.
            progressUpdater.holder=holder;
            holder.progressBar.post(progressUpdater);
        }else {
            // Every other row cancels any updater pending on its reused bar and shows zero
            // progress.
            holder.progressBar.removeCallbacks(progressUpdater);
            holder.progressBar.setProgress(0);
        }

        holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bag_progress));
        // The label shows getPath, while FavoriteClickListener saves the favorite flag under
        // getTitle.
        holder.tvRingtoneName.setText(ringtone.getPath());

        if (ringtone.isFavorite()) {
            holder.sbFavorite.setChecked(true);
        } else {
            holder.sbFavorite.setChecked(false);
        }

        // locked marks the ringtone that is playing, so its row shows the pause icon instead of
        // play.
        if (ringtone.isLocked()) {
            holder.ivPlay.setVisibility(View.GONE);
            holder.ivPause.setVisibility(View.VISIBLE);
        } else {
            holder.ivPlay.setVisibility(View.VISIBLE);
            holder.ivPause.setVisibility(View.GONE);
        }

        // Holders are reused, so a new listener on each bind ties the favorite button to the
        // ringtone now in this row.
        holder.sbFavorite.setEventListener(new FavoriteClickListener(this,ringtone));
    }

    @Override
    public int getItemCount() {
        return ringtones.size();
    }

    class RingtoneViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPause;
        ImageView ivPlay;
        ProgressBar progressBar;
        SparkButton sbFavorite;
        TextView tvRingtoneName;

        RingtoneViewHolder(View itemView) {
            super(itemView);
            // Binding fills the view fields and attaches the click handlers that call the methods
            // below.
            ButterKnife.bind(this, itemView);
            itemView.setTag(itemView);
        }

        //Playing ringtone

        void playAudio() {
            // getAdapterPosition is the row's current index in ringtones and is read again below
            // for the same entry.
            Ringtone currentRingtone = ringtones.get(getAdapterPosition());
            if (MainActivity.mediaPlayer != null && MainActivity.mediaPlayer.isPlaying()) {
                MainActivity.mediaPlayer.stop();
                MainActivity.mediaPlayer.reset();
            }
            for (int i = 0; i < ringtones.size(); i++) {
                if (ringtones.get(i) != currentRingtone) {
                    ringtones.get(i).setLocked(false);
                }
            }

            ivPlay.setVisibility(View.GONE);
            ivPause.setVisibility(View.VISIBLE);
            currentRingtone.setLocked(true);
            ringtones.get(getAdapterPosition()).setLocked(true);
            // This must be set before the updater is posted, because the updater keeps running
            // only while its holder's position matches.
            playingPosition = getAdapterPosition();

            // Progress ticks on the previously playing holder are cancelled and its bar zeroed
            // before the old player is released.
            if (MainActivity.mediaPlayer != null) {
                if (progressUpdater.holder != null) {
                    progressUpdater.holder.progressBar.removeCallbacks(progressUpdater);
                    progressUpdater.holder.progressBar.setProgress(0);
                }
                MainActivity.mediaPlayer.release();
            }
            progressUpdater.holder = this;

            // playRingtone must run first because it replaces MainActivity.mediaPlayer, and the
            // max and updater below read the new player.
            playRingtone(currentRingtone);
            progressBar.setMax(MainActivity.mediaPlayer.getDuration());
            progressBar.post(progressUpdater);

            // A full refresh redraws every row, so a row that was playing before shows play again
            // and loses its progress.
            notifyDataSetChanged();
        }

        //Pausing ringtone
        void pauseAudio() {
            Ringtone currentRingtone = ringtones.get(getAdapterPosition());

            if (currentRingtone.isLocked()) {
                ivPlay.setVisibility(View.VISIBLE);
                ivPause.setVisibility(View.GONE);

                currentRingtone.setLocked(false);
                ringtones.get(getAdapterPosition()).setLocked(false);

                // The player is stopped but not reset or released; the next playAudio releases it
                // and creates a new one.
                if (MainActivity.mediaPlayer != null && MainActivity.mediaPlayer.isPlaying()) {
                    MainActivity.mediaPlayer.stop();
                }
            }

            notifyDataSetChanged();
        }

        void playOpenActivity() {
            //Start Activity for selected ringtone
            Intent intent = new Intent(context, SetRingtoneActivity.class);
            // These extras tell SetRingtoneActivity which position was tapped and whether the tap
            // came from the favorites list.
            intent.putExtra("position", getAdapterPosition());
            intent.putExtra("isFromFavorite", favoritesOnly);
            context.startActivity(intent);
        }
    }

    /**
     * Plays the given ringtone by its resId
     *
     * @param ringtone ringtone to play
     */
    private void playRingtone(Ringtone ringtone) {
        // MediaPlayer.create prepares a player from the resource id returned by getId. The
        // completion listener cleans up shared state when the track ends.
        MainActivity.mediaPlayer = MediaPlayer.create(context, ringtone.getId());
        MainActivity.mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));
        MainActivity.mediaPlayer.start();
    }
}
