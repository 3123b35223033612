/*
 * Ringtone tab: a vertical list of every ringtone, built once when the view is created.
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

public class RingtoneFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_ringtones, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Unlike the favourites tab, this list is not rebuilt when it becomes visible. It passes
        // false to RingtoneAdapter where that tab passes true.
        recyclerView.setAdapter(new RingtoneAdapter(getActivity(), MainActivity.getRingtones(getActivity(), false), false));
        return recyclerView;
    }
}
