package com.pro.videoeditor.listvideowithmymusic;

import android.os.Bundle;

import com.pro.videoeditor.listmusicandmymusic.MusicListFragment;

/**
 * Result page of Video To MP3: the audio files in its output folder, tool code 3.
 */
public class VideoWithMusicListFragment extends MusicListFragment {
    public VideoWithMusicListFragment() {
        Bundle args = new Bundle();
        args.putInt("ARG_PLAYERS", 3);
        setArguments(args);
    }
}
