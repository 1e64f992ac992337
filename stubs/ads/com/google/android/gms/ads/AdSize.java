/*
 * Stand-in for the Google Mobile Ads SDK's AdSize, which no registry here serves. It keeps the
 * banner width in dp that the app asks for; the AdView stand-in shows no ad of any size.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
