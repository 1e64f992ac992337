/*
 * Shows the MediaStore videos whose file path contains one tool's output folder, in a ListView
 * backed by VideoGridAdapter. onCreateView sets up the image loader, the banner and the list, but
 * loads nothing. Each onResume reads the tool id from the arguments and starts LoadVideosTask,
 * whose constructor swaps in a fresh videos list. loadVideos then fills that list on a background
 * thread, after turning the tool id into a LIKE filter on _data kept in selectionQuery and
 * selectionArgs. On the main thread, onPostExecute wraps the filled list in a new adapter. The
 * AdView follows the fragment's pause, resume and destroy calls.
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
 * Lists the MediaStore videos stored in one tool's output folder, with a banner ad below. The tool
 * is chosen by the "ARG_PLAYERS" argument, and the list is reloaded on every onResume call.
 */
public class TypedVideoFragment extends Fragment
{
    /**
     * Shared ImageLoader singleton, initialized on each view creation and passed to every adapter
     * built in onPostExecute.
     */
    ImageLoader imageLoader;
    VideoGridAdapter adapter;
    /**
     * Replaced by a new list at the start of each load, so an adapter built earlier keeps the list
     * it was given.
     */
    ArrayList<VideoItem> videos = new ArrayList<VideoItem>();

    /**
     * Tool id read from "ARG_PLAYERS" in onResume before each load. loadVideos maps it to a folder
     * name.
     */
    int toolId;
    ListView listView;
    /**
     * The host activity, kept in onResume for the load, which runs on a background thread and can
     * outlive the fragment's attachment.
     */
    Activity activity;

    private FrameLayout adContainer;
    private AdView adView;
    private PowerManager powerManager;

    /**
     * The LIKE clause and its single argument set by loadVideos. As fields they persist between
     * loads, and they stay null until a tool id matches a branch.
     */
    String selectionQuery;
    String[] selectionArgs;

    /**
     * Thumbnails use a weak-reference memory cache plus in-memory and disk caching. They are
     * decoded as two-byte RGB_565 pixels and fade in over 400 ms.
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
     * Screen width in dp for the adaptive banner; for example, 720 px at density 2.0 gives 360 dp.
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

    /**
     * Build the fragment here so the tool code is kept in the arguments bundle. If there are no
     * arguments, onResume never starts a load.
     */
    public static TypedVideoFragment newInstance(int toolId) {
        Bundle args = new Bundle();
        args.putInt("ARG_PLAYERS", toolId);

        TypedVideoFragment fragment = new TypedVideoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets up the views and the ad only. The list fills from onResume, which follows view
     * creation, so listView is set before onPostExecute uses it.
     */
    @Override
    @SuppressLint("InvalidWakeLockTag")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        // The banner is created in code so its size can be set from the screen width before loadAd
        // is called.
        this.adView = new AdView(getContext());
        this.adView.setAdUnitId(getContext().getString(R.string.banner_ad_unit_id));
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView);
        AdSize adSize = this.computeAdSize();
        this.adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        // Checked once per view creation; without a network the ad container is hidden.
        if(this.isNetworkAvailable()) {
            this.adContainer.setVisibility(View.VISIBLE);
        } else {
            this.adContainer.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Releases the most recent AdView when the fragment is destroyed.
        if(this.adView != null) {
            this.adView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getView();
    }

    @Override
    public void onPause() {
        if(this.adView != null) {
            // Pauses the ad ahead of the base class; onResume resumes it.
            this.adView.pause();
        }

        super.onPause();
    }

    /**
     * Runs on the background thread. It builds the selection from toolId, queries external videos
     * by descending _id, and appends one VideoItem per row to the current videos list. It returns
     * false on an empty result.
     */
    @SuppressLint("NewApi")
    public boolean loadVideos() {
        // Restrict the query to the output folder of the selected tool
        if(this.toolId == 1) {
            // The pattern is the main folder name, a slash and the tool folder name, wrapped in %
            // wildcards. It therefore matches any _data path containing that pair anywhere,
            // including a folder whose name only starts with the tool folder's name. SQLite LIKE
            // ignores case for ASCII letters.
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName) + "/" + this.activity.getResources().getString(R.string.VideoCutter) + "%"};
        } else if(this.toolId == 2) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.VideoCompressor)  + "%"};
        } else if(this.toolId == 4) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.AudioVideoMixer)  + "%"};
        } else if(this.toolId == 5) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.VideoMute)  + "%"};
        } else if(this.toolId == 6) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.VideoJoiner)  + "%"};
        } else if(this.toolId == 8) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.VideoConverter)  + "%"};
        } else if(this.toolId == 9) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.FastMotionVideo)  + "%"};
        } else if(this.toolId == 10) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.SlowMotionVideo)  + "%"};
        } else if(this.toolId == 11) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.VideoCroper)  + "%"};
        } else if(this.toolId == 13) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.VideoRotate)  + "%"};
        } else if(this.toolId == 14) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.VideoMirror)  + "%"};
        } else if(this.toolId == 15) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.VideoSplitter)  + "%"};
        } else if(this.toolId == 16) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.VideoReverse)  + "%"};
        } else if(this.toolId == 21) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.PhotoToVideo)  + "%"};
        }else if(this.toolId == 22) {
            this.selectionQuery = "_data like?";
            this.selectionArgs = new String[]{"%" + this.activity.getResources().getString(R.string.MainFolderName)  + "/" + this.activity.getResources().getString(R.string.VideoWatermark)  + "%"};
        }
        // An id with no branch above, such as 3, 7, 12 or 0, keeps the selection from the previous
        // load. On the first load that selection is null, which applies no filter and returns
        // every external video.
        Cursor cursor = this.activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "_display_name", "duration"}, this.selectionQuery, this.selectionArgs, " _id DESC");
        int count = cursor.getCount();
        // When the result is empty this returns false, and onPostExecute sets no adapter unless the
        // list already shows one, which then shows the empty result.
        if(count <= 0) {
            cursor.close();
            return false;
        } else {
            cursor.moveToFirst();

            for(int i = 0; i < count; ++i) {
                Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaCursorHelper.getId(cursor));
                // A missing _display_name column throws and ends the load, while a missing _data
                // column gives getColumnIndex a result of -1.
                this.videos.add(new VideoItem(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")), uri, cursor.getString(cursor.getColumnIndex("_data")), MediaCursorHelper.getColumnValue(cursor, "duration")));
                cursor.moveToNext();
            }

            cursor.close();
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(this.adView != null) {
            this.adView.resume();
        }

        // Reloading on every resume means files written while the fragment was paused appear on
        // return. Without arguments nothing loads and the list keeps its last adapter.
        Bundle bundle = this.getArguments();
        if(bundle != null) {
            // getInt returns 0 when the key is absent, and 0 has no branch in loadVideos.
            this.toolId = bundle.getInt("ARG_PLAYERS");
            this.activity = this.getActivity();
            // Each resume starts a new task with its own progress dialog; nothing cancels a task
            // still running from an earlier resume.
            new LoadVideosTask().execute();
        }
    }

    /**
     * True only for an active network that is connected or connecting; it needs the
     * ACCESS_NETWORK_STATE permission.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)this.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @SuppressLint("NewApi")
    private class LoadVideosTask extends AsyncTask<Void, Void, Boolean>
    {
        /**
         * Set on the main thread in onPreExecute and closed in onPostExecute.
         */
        ProgressDialog progressDialog = null;

        private LoadVideosTask()
        {
            // A new list, made on the calling thread before the background load starts, so that
            // each resume appends no duplicates and the list that an adapter shows never changes.
            if(TypedVideoFragment.this.videos != null) {
                TypedVideoFragment.this.videos = new ArrayList<VideoItem>();
            }

        }

        @Override
        public Boolean doInBackground(Void ... params) {
            // Off the main thread, so only the list is filled here; views are touched in
            // onPostExecute.
            return TypedVideoFragment.this.loadVideos();
        }

        @Override
        public void onPostExecute(Boolean result) {
            // A screen left during the load has taken its dialog and list with it.
            if(TypedVideoFragment.this.getActivity() == null) {
                return;
            }
            // Dismissed before the adapter check, so the dialog also closes when nothing was
            // found.
            progressDialog.dismiss();
            if(result || TypedVideoFragment.this.adapter != null) {
                // The new adapter wraps the fresh list. On an empty result it replaces rows left
                // by a previous load.
                TypedVideoFragment.this.adapter = new VideoGridAdapter(TypedVideoFragment.this.getActivity(), TypedVideoFragment.this.videos, TypedVideoFragment.this.imageLoader);
                TypedVideoFragment.this.listView.setAdapter(TypedVideoFragment.this.adapter);
            }

        }

        @Override
        public void onPreExecute() {
            // Shown on the main thread before doInBackground begins. It cannot be cancelled, so
            // input waits until the load ends.
            this.progressDialog = new ProgressDialog(TypedVideoFragment.this.getActivity());
            this.progressDialog.setMessage("Loading...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }

    }
}
