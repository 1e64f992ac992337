package com.pro.videoeditor.videojoiner;

import com.pro.videoeditor.listvideoandmyvideo.MyVideosFragment;

/**
 * Home page of Video Joiner: the tool takes any video, so the page lists every video.
 */
public class VideoJoinerFragment extends MyVideosFragment {
}
