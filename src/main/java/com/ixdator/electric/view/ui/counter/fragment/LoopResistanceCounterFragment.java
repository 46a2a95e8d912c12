/*
 * A plain fragment that only inflates a fixed layout, with no data binding or view model, unlike
 * the binding pages in this package.
 */
package com.ixdator.electric.view.ui.counter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixdator.electric.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class LoopResistanceCounterFragment extends Fragment {


    /**
     * Fragments need a public no-argument constructor so the system can recreate them after a
     * configuration change or process restart.
     */
    public LoopResistanceCounterFragment() {
        // Required empty public constructor
    }

    public static LoopResistanceCounterFragment newInstance() {
        LoopResistanceCounterFragment fragment=new LoopResistanceCounterFragment();
        return fragment;
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_loop_resistance_counter, container, false);
    }

}
