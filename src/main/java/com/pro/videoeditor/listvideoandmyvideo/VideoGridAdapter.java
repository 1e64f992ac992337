package com.pro.videoeditor.listvideoandmyvideo;

import android.app.Activity;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The adapter of the tool output lists; the same rows as MyVideoGridAdapter.
 */
public class VideoGridAdapter extends MyVideoGridAdapter {
    public VideoGridAdapter(Activity activity, ArrayList<VideoItem> videos, ImageLoader imageLoader) {
        super(activity, videos, imageLoader);
    }
}
