package com.pro.videoeditor.videojoiner;

import android.os.Bundle;

import com.pro.videoeditor.listvideoandmyvideo.TypedVideoFragment;

/**
 * Result page of Video Joiner: the joined videos in its output folder, tool code 6.
 */
public class VideoJoinerListFragment extends TypedVideoFragment {
    public VideoJoinerListFragment() {
        Bundle args = new Bundle();
        args.putInt("ARG_PLAYERS", 6);
        setArguments(args);
    }
}
