/*
 * Plain holder for one listed media row: display name, content Uri built from its _id, file path,
 * and duration as a string.
 */
package com.pro.videoeditor.listvideoandmyvideo;

import android.net.Uri;

public class VideoItem {
    public String displayName;
    public Uri uri;
    public String path;
    public String duration;

    public VideoItem(String displayName, Uri uri, String path, String duration) {
        this.displayName = displayName;
        this.uri = uri;
        this.path = path;
        this.duration = duration;
    }
}
