package com.pro.videoeditor.listvideoandmyvideo;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.pro.videoeditor.R;

import java.util.ArrayList;

/**
 * Lists every external video in MediaStore, newest first, with a banner ad below. The load starts
 * once per view creation in g0, not on every resume.
 */
public class MyVideosFragment extends Fragment {
    c.e.a.b.d_2 imageLoader;
    MyVideoGridAdapter adapter;
    ArrayList<VideoItem> videos = new ArrayList<>();

    ListView listView;

    private FrameLayout adContainer;
    private AdView adView;
    private PowerManager wakeLock;

    private void setupImageLoader() {
        c.e.a.b.e_2.b_2 configBuilder = new c.e.a.b.e_2.b_2(g());
        configBuilder.x(new c.e.a.a.b.c.c_2());
        c.e.a.b.c_2.b_2 optionsBuilder = new c.e.a.b.c_2.b_2();
        optionsBuilder.v();
        optionsBuilder.x();
        optionsBuilder.t(Bitmap.Config.RGB_565);
        optionsBuilder.D(new c.e.a.b.l.b_2(400));
        configBuilder.u(optionsBuilder.u());
        c.e.a.b.e_2 config = configBuilder.t();
        this.imageLoader = c.e.a.b.d_2.i();
        this.imageLoader.j(config);
    }

    /**
     * The adaptive banner takes its width in dp, for example 1080 px / 2.75 = 392 dp, truncated.
     */
    private AdSize computeAdSize() {
        Display display = g().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(o(), adWidth);
    }

    @Override
    public void c0(Bundle savedInstanceState) {
        super.c0(savedInstanceState);
    }

    @Override
    @SuppressLint("InvalidWakeLockTag")
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.videomyfragment, container, false);
        this.wakeLock = ((PowerManager)g().getSystemService(Context.POWER_SERVICE));
        this.wakeLock.newWakeLock(6, "My Tag");
        this.setupImageLoader();
        this.listView = ((ListView)rootView.findViewById(R.id.VideogridView));
        this.adContainer = (FrameLayout)rootView.findViewById(R.id.ad_view_container);
        this.adView = new AdView(o());
        this.adView.setAdUnitId(o().getString(R.string.banner_ad_unit_id));
        // Clear the container first so a recreated view never holds two AdViews.
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView);
        // The ad size and unit id must both be set before loadAd is called.
        AdSize adSize = this.computeAdSize();
        this.adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        // Visibility is decided once, at view creation. The ad request is sent either way.
        if(this.isNetworkAvailable()) {
            this.adContainer.setVisibility(View.VISIBLE);
        } else {
            this.adContainer.setVisibility(View.GONE);
        }

        (new MyVideosFragment.LoadVideosTask()).execute(new Void[0]);
        return rootView;
    }

    @Override
    public void h0() {
        if(this.adView != null) {
            this.adView.destroy();
        }

        super.h0();
    }

    @Override
    public void s0() {
        if(this.adView != null) {
            this.adView.pause();
        }

        super.s0();
    }

    @SuppressLint("NewApi")
    public boolean loadVideos() {
        // With no selection, every external video is returned, highest _id first.
        Cursor cursor = this.g().managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "_display_name", "duration"}, null, null, " _id DESC");
        int count = cursor.getCount();
        // An empty result returns false, so no adapter is set.
        if(count <= 0) {
            return false;
        } else {
            cursor.moveToFirst();

            for(int i = 0; i < count; ++i) {
                Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaCursorHelper.getId(cursor));
                this.videos.add(new VideoItem(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")), uri, cursor.getString(cursor.getColumnIndex("_data")), MediaCursorHelper.getColumnValue(cursor, "duration")));
                cursor.moveToNext();
            }

            return true;
        }
    }

    @Override
    public void x0() {
        super.x0();
        if(this.adView != null) {
            this.adView.resume();
        }

    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)this.g().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @SuppressLint("NewApi")
    private class LoadVideosTask extends AsyncTask<Void, Void, Boolean> {
        ProgressDialog progressDialog = null;

        @Override
        public Boolean doInBackground(Void ... params) {
            boolean hasVideos = MyVideosFragment.this.loadVideos();
            return Boolean.valueOf(hasVideos);
        }

        @Override
        public void onPostExecute(Boolean result) {
            // Dismiss first so the dialog also closes when the result is false.
            this.progressDialog.dismiss();
            if(result.booleanValue()) {
                MyVideosFragment.this.adapter = new MyVideoGridAdapter(MyVideosFragment.this.g(), MyVideosFragment.this.videos, MyVideosFragment.this.imageLoader);
                MyVideosFragment.this.listView.setAdapter(MyVideosFragment.this.adapter);
            }

        }

        @Override
        public void onPreExecute() {
            this.progressDialog = new ProgressDialog(MyVideosFragment.this.g());
            this.progressDialog.setMessage("Loading...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }
}
