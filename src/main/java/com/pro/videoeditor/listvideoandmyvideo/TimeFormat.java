/*
 * Turns milliseconds into mm:ss, or hh:mm:ss from one hour up, dropping leftover milliseconds;
 * 3725000 becomes 01:02:05.
 */
package com.pro.videoeditor.listvideoandmyvideo;

public class TimeFormat {
    public static String formatDuration(int millis) {
        int hours = millis / 3600000;
        millis -= hours * 3600000;
        int minutes = millis / 60000;
        millis -= minutes * 60000;
        int seconds = millis / 1000;
        return hours > 0?String.format("%02d:%02d:%02d", hours, minutes, seconds):String.format("%02d:%02d", minutes, seconds);
    }
}
