package com.pro.videoeditor.videotogif;

import com.pro.videoeditor.listvideoandmyvideo.MyVideosFragment;

/**
 * Home page of Video To Image and Video To GIF: the tool takes any video, so the page lists every video.
 */
public class VideoToImageFragment extends MyVideosFragment {
}
