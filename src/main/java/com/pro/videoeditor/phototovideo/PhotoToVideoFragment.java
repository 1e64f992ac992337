package com.pro.videoeditor.phototovideo;

import android.provider.MediaStore;

import com.pro.videoeditor.listvideoandmyvideo.MyVideosFragment;

/**
 * Home page of Photo To Video: every image, newest first. Images have no duration to show.
 */
public class PhotoToVideoFragment extends MyVideosFragment {
    protected String selectionQuery;
    protected String[] selectionArgs;

    @Override
    public boolean loadVideos() {
        return loadMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "_display_name"}, this.selectionQuery, this.selectionArgs);
    }
}
