/*
 * Picks which audio rows a list page shows. A tool code from the arguments maps to the string
 * resource naming that tool's output folder, and the path filter built from it goes to the
 * inherited loadMedia with the audio uri and projection.
 */
package com.pro.videoeditor.listmusicandmymusic;

import android.os.Bundle;
import android.provider.MediaStore;

import com.pro.videoeditor.R;
import com.pro.videoeditor.listvideoandmyvideo.MyVideosFragment;

/**
 * Lists audio files, newest first. Without arguments (the Home audio pages) it lists every audio
 * file; with the "ARG_PLAYERS" tool code 3, 18, 19 or 20 only that tool's outputs.
 */
public class MusicListFragment extends MyVideosFragment {
    @Override
    public boolean loadVideos() {
        String selectionQuery = null;
        String[] selectionArgs = null;
        // 0 means no folder. With no bundle, or with a code outside the four cases (such as 6),
        // the query stays unfiltered and every audio file is listed.
        int folder = 0;
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            switch (bundle.getInt("ARG_PLAYERS")) {
                case 3: folder = R.string.VideoToMP3;
                    break;
                case 18: folder = R.string.AudioCompressor;
                    break;
                case 19: folder = R.string.AudioJoiner;
                    break;
                case 20: folder = R.string.AudioCutter;
                    break;
            }
        }
        if (folder != 0) {
            // A path such as /storage/emulated/0/VideoEditor/AudioJoiner/long.mp3 matches code
            // 19's pattern, because the main folder, a slash and the tool folder may sit anywhere
            // in the path.
            selectionQuery = "_data like?";
            selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName) + "/" + this.activity.getResources().getString(folder) + "%"};
        }
        // The projection includes duration, so each row can show a running time.
        return loadMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "_display_name", "duration"}, selectionQuery, selectionArgs);
    }
}
