package com.pro.videoeditor.listvideowithmymusic;

import com.pro.videoeditor.listvideoandmyvideo.MyVideosFragment;

/**
 * Home page of Video To MP3: the tool takes any video, so the page lists every video.
 */
public class VideoWithMusicFragment extends MyVideosFragment {
}
