package com.pro.videoeditor.listmusicandmymusic;

import android.os.Bundle;

/**
 * Makes the Result screen's audio pages: a MusicListFragment for one tool code.
 */
public class MusicListFragmentFactory {
    public MusicListFragment newInstance(int toolId) {
        Bundle args = new Bundle();
        args.putInt("ARG_PLAYERS", toolId);

        MusicListFragment fragment = new MusicListFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
