/*
 * Plays the station's live stream in a UstreamView: the stream is loaded by STREAM_ID when the
 * view is created, and resume and pause are passed on so playback follows the fragment.
 */
package com.brilero.wdayweather.live;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allelor.wdayweather.R;

/**
 * The station's live stream, played in a UstreamView.
 */
public class LiveFragment extends Fragment {
    /**
     * Passed unchanged to loadStream.
     */
    public static final String STREAM_ID = "6540154";

    private UstreamView mStream;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fargment_live, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mStream = (UstreamView) view.findViewById(R.id.ustreamView1);
        mStream.loadStream(STREAM_ID);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mStream is set in onViewCreated, which always runs before onResume.
        mStream.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mStream.onPause();
    }
}
