/*
 * Binds the caller's list of VideoItem to video_row views for a ListView. The count and items come
 * straight from that list and the id is the position. getView fills in the thumbnail through the
 * given ImageLoader, then the display name and the formatted duration.
 */
package com.pro.videoeditor.listvideoandmyvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pro.videoeditor.R;

import java.util.ArrayList;

/**
 * One row per item: its thumbnail, display name and duration. An item without a duration, such as
 * an image, shows no duration text.
 */
public class MyVideoGridAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * The constructor keeps the caller's list, not a copy. getCount and getView read it on every
     * call, so it must not change under a showing list without a notification.
     */
    private final ArrayList<VideoItem> videos;
    private final ImageLoader imageLoader;

    public MyVideoGridAdapter(Activity activity, ArrayList<VideoItem> videos, ImageLoader imageLoader) {
        this.activity = activity;
        this.videos = videos;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        return this.videos.size();
    }

    @Override
    public Object getItem(int position) {
        return this.videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Only when the list offers no recycled row is one inflated. attachToRoot is false because
        // the ListView adds the row itself.
        if (row == null) {
            row = this.activity.getLayoutInflater().inflate(R.layout.video_row, parent, false);
        }
        // duration is a string of milliseconds, or null when the row has none. For example,
        // "65000" shows as 01:05. Null sets an empty text, so a reused row drops the old row's
        // duration.
        VideoItem item = this.videos.get(position);
        this.imageLoader.displayImage(item.uri.toString(), (ImageView) row.findViewById(R.id.thumbnail));
        ((TextView) row.findViewById(R.id.display_name)).setText(item.displayName);
        ((TextView) row.findViewById(R.id.duration)).setText(item.duration == null ? "" : TimeFormat.formatDuration(Integer.parseInt(item.duration)));
        return row;
    }
}
