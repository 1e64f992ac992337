package com.pro.videoeditor.phototovideo;

import android.os.Bundle;

import com.pro.videoeditor.listvideoandmyvideo.TypedVideoFragment;

/**
 * Result page of Photo To Video: the videos in its output folder, tool code 21.
 */
public class PhotoToVideoListFragment extends TypedVideoFragment {
    public PhotoToVideoListFragment() {
        Bundle args = new Bundle();
        args.putInt("ARG_PLAYERS", 21);
        setArguments(args);
    }
}
