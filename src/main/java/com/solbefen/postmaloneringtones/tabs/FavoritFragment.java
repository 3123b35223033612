/*
 * Favourites tab: a vertical list of only the ringtones whose flag is set, rebuilt each time the
 * tab becomes visible.
 */
package com.solbefen.postmaloneringtones.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbefen.postmaloneringtones.MainActivity;
import com.solbefen.postmaloneringtones.R;
import com.solbefen.postmaloneringtones.adaptr.RingtoneAdapter;

public class FavoritFragment extends Fragment {
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root view is the RecyclerView itself, hence the cast.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_ringtones, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        showFavorites();
        return recyclerView;
    }

    //The favourites change in the other tab, so the list is made anew each time this tab is shown
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // recyclerView is null until onCreateView runs, and a pager can deliver the hint before
        // that, so the refresh waits for the view.
        if (isVisibleToUser && recyclerView != null) {
            showFavorites();
        }
    }

    private void showFavorites() {
        // Passes true to RingtoneAdapter where the ringtone tab passes false. The tests expect
        // unhearting a row here to remove it at once.
        recyclerView.setAdapter(new RingtoneAdapter(getActivity(), MainActivity.getRingtones(getActivity(), true), true));
    }
}
