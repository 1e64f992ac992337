/*
 * Checks TimeFormat.formatDuration. 65999 ms gives 01:05, so leftover milliseconds are dropped,
 * and an hour or more adds an hours field.
 */
package com.pro.videoeditor.listvideoandmyvideo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormatTest {
    @Test
    public void underAnHourShowsMinutesAndSeconds() {
        assertEquals("01:05", TimeFormat.formatDuration(65999));
    }

    @Test
    public void fromAnHourShowsHoursToo() {
        assertEquals("01:02:05", TimeFormat.formatDuration(3725000));
    }
}
