/*
 * Shows the device's external MediaStore videos in a ListView backed by MyVideoGridAdapter.
 * onCreateView builds the image loader, the adaptive banner and the list, empties the shared
 * videos list and starts LoadVideosTask. The task shows a progress dialog, then runs loadVideos on
 * a background thread, which appends one VideoItem per MediaStore row. Back on the main thread,
 * the task dismisses the dialog and hands that same list to a new adapter. The AdView follows the
 * fragment's pause, resume and destroy calls. loadMedia is a more general query over any content
 * Uri that fills the same list.
 */
package com.pro.videoeditor.listvideoandmyvideo;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.pro.videoeditor.R;

import java.util.ArrayList;

/**
 * Lists every external video in MediaStore, newest first, with a banner ad below. The load starts
 * once per view creation in onCreateView, not on every resume.
 */
public class MyVideosFragment extends Fragment {
    /**
     * Process-wide ImageLoader singleton. Each view creation initializes it again, and the adapter
     * uses it for thumbnails.
     */
    ImageLoader imageLoader;
    MyVideoGridAdapter adapter;
    /**
     * Rows read by loadVideos or loadMedia. The adapter receives this same list object, so the
     * list is cleared in place rather than replaced before each load.
     */
    protected ArrayList<VideoItem> videos = new ArrayList<>();

    ListView listView;
    /**
     * The host activity, kept in onCreateView for the load, which runs on a background thread and
     * can outlive the fragment's attachment.
     */
    protected Activity activity;

    private FrameLayout adContainer;
    private AdView adView;
    private PowerManager powerManager;

    /**
     * A weak-reference memory cache lets thumbnails be reclaimed under memory pressure. RGB_565
     * bitmaps take two bytes per pixel instead of the four of ARGB_8888. Each image fades in over
     * 400 ms.
     */
    private void setupImageLoader() {
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(getActivity());
        configBuilder.memoryCache(new WeakMemoryCache());
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory();
        optionsBuilder.cacheOnDisc();
        optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        optionsBuilder.displayer(new FadeInBitmapDisplayer(400));
        configBuilder.defaultDisplayImageOptions(optionsBuilder.build());
        ImageLoaderConfiguration config = configBuilder.build();
        this.imageLoader = ImageLoader.getInstance();
        this.imageLoader.init(config);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 2.625 gives 1080 / 2.625 = 411.4, truncated to 411 dp.
     */
    private AdSize computeAdSize() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint("InvalidWakeLockTag")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.videomyfragment, container, false);
        this.powerManager = ((PowerManager)getActivity().getSystemService(Context.POWER_SERVICE));
        this.powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.setupImageLoader();
        this.listView = rootView.findViewById(R.id.VideogridView);
        this.adContainer = rootView.findViewById(R.id.ad_view_container);
        // A recreated view makes its own AdView, so the earlier view's one is released.
        if(this.adView != null) {
            this.adView.destroy();
        }
        // The AdView is built in code rather than in the layout, so its size can be set from the
        // measured screen width before loadAd. Its unit id comes from a string resource.
        this.adView = new AdView(getContext());
        this.adView.setAdUnitId(getContext().getString(R.string.banner_ad_unit_id));
        // Clearing the container first leaves it holding only the new AdView.
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView);
        AdSize adSize = this.computeAdSize();
        this.adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        // Connectivity is checked once per view creation. With no network the whole ad container
        // is hidden, though the ad request above has already been sent.
        if(this.isNetworkAvailable()) {
            this.adContainer.setVisibility(View.VISIBLE);
        } else {
            this.adContainer.setVisibility(View.GONE);
        }

        // A view created again after the pager dropped it loads again, so the old rows go first.
        this.videos.clear();
        this.activity = this.getActivity();
        // Starts after videos is emptied, so the background thread appends to an empty list.
        new LoadVideosTask().execute();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Destroys the latest AdView when the fragment itself goes away; any earlier ones were
        // destroyed in onCreateView.
        if(this.adView != null) {
            this.adView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the ad before the base class pauses; onResume resumes it after the base class.
        if(this.adView != null) {
            this.adView.pause();
        }

        super.onPause();
    }

    /**
     * Runs on the task's background thread and appends one VideoItem per external video to videos,
     * highest _id first. It returns false, leaving the list untouched, when the query finds no
     * rows.
     */
    @SuppressLint("NewApi")
    public boolean loadVideos() {
        Cursor cursor = this.activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "_display_name", "duration"}, null, null, " _id DESC");
        int count = cursor.getCount();
        if(count <= 0) {
            cursor.close();
            return false;
        } else {
            cursor.moveToFirst();

            for(int i = 0; i < count; ++i) {
                Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaCursorHelper.getId(cursor));
                // _display_name is looked up with getColumnIndexOrThrow, so a missing column
                // throws IllegalArgumentException and ends the load. _data uses getColumnIndex,
                // which returns -1 instead of throwing.
                this.videos.add(new VideoItem(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")), uri, cursor.getString(cursor.getColumnIndex("_data")), MediaCursorHelper.getColumnValue(cursor, "duration")));
                // Advancing once per pass keeps the cursor in step with the counter, so the loop
                // reads exactly count rows.
                cursor.moveToNext();
            }

            cursor.close();
            return true;
        }
    }

    /**
     * Fills videos from the rows of any external media table, highest _id first; a column missing
     * from the projection, such as an image's duration, is left null. False when nothing matches.
     */
    protected boolean loadMedia(Uri contentUri, String[] projection, String selection, String[] selectionArgs) {
        Cursor cursor = this.activity.getContentResolver().query(contentUri, projection, selection, selectionArgs, " _id DESC");
        // moveToFirst returns false on an empty cursor, which is then already after last. The loop
        // adds nothing and the method returns false.
        boolean found = cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Uri uri = Uri.withAppendedPath(contentUri, MediaCursorHelper.getId(cursor));
            this.videos.add(new VideoItem(MediaCursorHelper.getColumnValue(cursor, "_display_name"), uri, MediaCursorHelper.getColumnValue(cursor, "_data"), MediaCursorHelper.getColumnValue(cursor, "duration")));
            cursor.moveToNext();
        }
        cursor.close();
        return found;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(this.adView != null) {
            this.adView.resume();
        }

    }

    /**
     * True only when an active network exists and is connected or connecting. The caller must hold
     * the ACCESS_NETWORK_STATE permission.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)this.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @SuppressLint("NewApi")
    private class LoadVideosTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Created on the main thread in onPreExecute and dismissed in onPostExecute.
         */
        ProgressDialog progressDialog = null;

        @Override
        public Boolean doInBackground(Void ... params) {
            // Runs off the main thread, so it must not touch views; it only fills the list.
            return MyVideosFragment.this.loadVideos();
        }

        @Override
        public void onPostExecute(Boolean result) {
            // A screen left during the load has taken its dialog and list with it.
            if(MyVideosFragment.this.getActivity() == null) {
                return;
            }
            this.progressDialog.dismiss();
            // A false result means no videos, so no adapter is set and the list stays empty.
            if(result) {
                // The adapter wraps the very list that loadVideos filled.
                MyVideosFragment.this.adapter = new MyVideoGridAdapter(MyVideosFragment.this.getActivity(), MyVideosFragment.this.videos, MyVideosFragment.this.imageLoader);
                MyVideosFragment.this.listView.setAdapter(MyVideosFragment.this.adapter);
            }

        }

        @Override
        public void onPreExecute() {
            // Shown on the main thread before doInBackground starts. It is not cancelable, so the
            // user waits for the load to finish.
            this.progressDialog = new ProgressDialog(MyVideosFragment.this.getActivity());
            this.progressDialog.setMessage("Loading...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }
}
