package com.pro.videoeditor.videotogif;

import com.pro.videoeditor.R;
import com.pro.videoeditor.phototovideo.PhotoToVideoFragment;

/**
 * Result page of both Video To Image and Video To GIF: the images in either tool's output folder.
 */
public class VideoToGifFragment extends PhotoToVideoFragment {
    @Override
    public boolean loadVideos() {
        String folder = "%" + this.activity.getResources().getString(R.string.MainFolderName) + "/";
        this.selectionQuery = "_data like? or _data like?";
        this.selectionArgs = new String[]{folder + this.activity.getResources().getString(R.string.VideoToImage) + "%", folder + this.activity.getResources().getString(R.string.VideoToGIF) + "%"};
        return super.loadVideos();
    }
}
