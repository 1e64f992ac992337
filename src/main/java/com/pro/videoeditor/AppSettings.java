package com.pro.videoeditor;

/**
 * App-wide values shared by both screens: the tool chosen by the last selected tab, and the texts
 * and store links of the menu.
 */
public class AppSettings {
    /**
     * Tool id: tab position + 1 for the video and audio tools, 21 for photo-to-video.
     */
    public static int selectedTool;

    public static String shareText = "Edit your videos with Video Editor: ";
    public static String appUrl = "https://play.google.com/store/apps/details?id=com.pro.videoeditor";
    public static String moreAppsUrl = "https://play.google.com/store/apps";
}
