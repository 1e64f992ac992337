/*
 * Fills a MediaStoreProvider with files in and out of each tool's output folder, then starts
 * HomeActivity or HomeResultActivity. Tests select tabs and read each page's rows as text to check
 * which files show, their order and their durations. List loads queue on a PausedExecutorService
 * and run only in finishLoads, so a test can see the loading dialog and the state between a resume
 * and its load. Other tests cover an empty store, the banner's network check, repeated loads and
 * screens destroyed while loads are queued.
 */
package com.pro.videoeditor.listvideoandmyvideo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pro.videoeditor.HomeActivity;
import com.pro.videoeditor.HomeResultActivity;
import com.pro.videoeditor.R;

import mediastore.MediaStoreProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every page's list, read from the media store stand-in through the page that its screen creates. */
@RunWith(RobolectricTestRunner.class)
public class MediaListsTest {
    /**
     * Prefix of every stored _data path. The folder filters match anywhere in the path, so only
     * the part after it decides which page lists a file.
     */
    private static final String ROOT = "/storage/emulated/0/";
    /**
     * One executor per test. setUp hands it to AsyncTask, so every list load waits here until
     * finishLoads runs it.
     */
    private final PausedExecutorService loads = new PausedExecutorService();
    private MediaStoreProvider mediaStore;
    /**
     * Set by start and destroyed in tearDown. A test that destroys its screen itself either starts
     * another or sets this to null.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() {
        // A new provider for each test, so no rows carry over between tests.
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ShadowPausedAsyncTask.overrideExecutor(loads);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        mediaStore.shutdown();
    }

    /**
     * A null duration is stored as null, so image rows show no duration. The provider fills in the
     * display name from the last part of the path.
     */
    private void add(String kind, String path, Integer duration) {
        ContentValues values = new ContentValues();
        values.put("_data", ROOT + path);
        values.put("duration", duration);
        mediaStore.insert(Uri.parse("content://media/external/" + kind + "/media"), values);
    }

    /** Files in and out of each tool's folder, of each kind; within a kind the later row is newer. */
    private void addMedia() {
        add("video", "DCIM/beach.mp4", 65000);
        add("images", "DCIM/photo.jpg", null);
        add("audio", "Music/song.mp3", 181000);
        // 3725000 ms is over an hour, so it shows as 01:02:05.
        add("video", "VideoEditor/VideoCutter/cut.mp4", 3725000);
        // An image in Video Cutter's folder: that tool's result page lists videos, so the image
        // shows only on Home's photo page.
        add("images", "VideoEditor/VideoCutter/still.jpg", null);
        add("video", "VideoEditor/VideoJoiner/joined.mp4", 95000);
        add("video", "VideoEditor/PhotoToVideo/slides.mp4", 30000);
        // A video in Video To MP3's folder: that result page lists audio only, so this file shows
        // only on video pages.
        add("video", "VideoEditor/VideoToMP3/source.mp4", 65000);
        add("audio", "VideoEditor/VideoToMP3/track.mp3", 65000);
        add("images", "VideoEditor/VideoToImage/frame.jpg", null);
        add("images", "VideoEditor/VideoToGIF/anim.gif", null);
        add("audio", "VideoEditor/AudioCompressor/small.mp3", 1000);
        add("audio", "VideoEditor/AudioJoiner/long.mp3", 2000);
        add("audio", "VideoEditor/AudioCutter/short.mp3", 3000);
    }

    private Activity start(Class<? extends Activity> screen) {
        controller = Robolectric.buildActivity(screen).setup();
        // Runs what setup posted but none of the loads, which wait on the executor.
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    /**
     * A finished load can post to the looper, and that work can queue more loads. So both are
     * drained until runAll finds nothing.
     */
    private void finishLoads() {
        do {
            shadowOf(getMainLooper()).idle();
        } while (loads.runAll() > 0);
    }

    private ListView list(Activity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The tab index is also the pager position, so the page's view comes from the pager
        // adapter's item at that index.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.VideogridView);
    }

    /** Selects the tab, lets the loads finish and reads its rows as they show: name, then duration. */
    private List<String> rows(Activity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        // The page's load must finish before its rows exist.
        finishLoads();
        ListView list = list(activity, tab);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built anew with no view to reuse. trim drops the trailing space when the
            // duration text is empty, as for images.
            View row = list.getAdapter().getView(i, null, list);
            rows.add((((TextView) row.findViewById(R.id.display_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.duration)).getText()).trim());
        }
        return rows;
    }

    @Test
    public void homeVideoPageListsEveryVideoNewestFirstWhileALoadingDialogShows() {
        addMedia();
        Activity home = start(HomeActivity.class);
        // start idles the looper but runs no load, so the latest dialog is the loading one, still
        // showing.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getMessage());
        assertTrue(loading.isShowing());
        // Newest first, so source.mp4, added last, leads. Only the five videos appear, with
        // cut.mp4's 3725000 ms shown as 01:02:05.
        assertEquals(Arrays.asList("source.mp4 01:05", "slides.mp4 00:30", "joined.mp4 01:35", "cut.mp4 01:02:05",
                "beach.mp4 01:05"), rows(home, 0));
        // rows finished the loads, and the dialog is gone.
        assertFalse(loading.isShowing());
    }

    @Test
    public void emptyStoreSetsNoAdapterAndClosesTheDialog() {
        Activity home = start(HomeActivity.class);
        finishLoads();
        // An empty store leaves no adapter at all rather than an empty one, and every dialog the
        // screen showed is closed.
        assertNull(list(home, 0).getAdapter());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void bannerShowsOnlyWithANetwork() {
        Activity home = start(HomeActivity.class);
        // With Robolectric's default active network the banner container is visible; with no
        // active network info it is gone.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ad_view_container).getVisibility());
        controller.pause().stop().destroy();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The first screen is destroyed, the network is removed, and a new screen is started to
        // read the new state.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home = start(HomeActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.ad_view_container).getVisibility());
    }

    @Test
    public void homePageShownAgainHasNoRepeats() {
        addMedia();
        Activity home = start(HomeActivity.class);
        finishLoads();
        // Two pages away the pager drops the page's view and makes it again on the way back.
        ViewPager pager = home.findViewById(R.id.viewpager);
        pager.setCurrentItem(2, false);
        pager.setCurrentItem(0, false);
        // Five videos, as on the first load: a page made again must not add its rows to the ones
        // it had.
        assertEquals(5, rows(home, 0).size());
    }

    @Test
    public void homePhotoAndAudioPagesListEveryImageAndEveryAudioFile() {
        addMedia();
        Activity home = start(HomeActivity.class);
        // On Home, tab 16 lists every image and tab 17 every audio file, each newest first,
        // whatever folder they are in. Images show no duration.
        assertEquals(Arrays.asList("anim.gif", "frame.jpg", "still.jpg", "photo.jpg"), rows(home, 16));
        assertEquals(Arrays.asList("short.mp3 00:03", "long.mp3 00:02", "small.mp3 00:01", "track.mp3 01:05",
                "song.mp3 03:01"), rows(home, 17));
    }

    @Test
    public void resultVideoPagesListTheirToolsFolder() {
        addMedia();
        Activity result = start(HomeResultActivity.class);
        // Each result video page shows only its own folder. Video Cutter's folder holds one video;
        // still.jpg there is an image.
        assertEquals(Arrays.asList("cut.mp4 01:02:05"), rows(result, 0));
        assertEquals(Arrays.asList("joined.mp4 01:35"), rows(result, 5));
        assertEquals(Arrays.asList("slides.mp4 00:30"), rows(result, 16));
    }

    @Test
    public void resultPageLoadsAgainOnResumeWithoutRepeats() {
        addMedia();
        Activity result = start(HomeResultActivity.class);
        rows(result, 0);
        // Adds a newer file after the first load; pause then resume starts a second load.
        add("video", "VideoEditor/VideoCutter/cut2.mp4", 1000);
        controller.pause().resume();
        // While it loads again, the adapter that the list shows keeps its row: a list changed
        // under it, with no notification, makes ListView throw.
        assertEquals(1, list(result, 0).getAdapter().getCount());
        finishLoads();
        // The new file is newest, so it comes first, and the old one appears only once.
        assertEquals(Arrays.asList("cut2.mp4 00:01", "cut.mp4 01:02:05"), rows(result, 0));
        // Once the tool's files are gone, the page shows none of them.
        mediaStore.shutdown();
        // A new provider is an empty store, so the next resume's load finds nothing. rows reads
        // getAdapter().getCount(), so here the list must keep an adapter with no rows, unlike a
        // first load on an empty store.
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        controller.pause().resume();
        finishLoads();
        assertEquals(Arrays.asList(), rows(result, 0));
    }

    @Test
    public void loadsRunningWhenTheScreensAreLeftEndQuietly() {
        addMedia();
        // Each screen is destroyed right after start, so its first loads are still queued. They
        // then run for a destroyed screen and must end without an error.
        for (Class<? extends Activity> screen : Arrays.asList(HomeActivity.class, HomeResultActivity.class)) {
            start(screen);
            controller.pause().stop().destroy();
            controller = null;
            // As on a device, the destroyed screen's windows go with it, its loading dialogs too.
            for (Dialog loading : ShadowDialog.getShownDialogs()) {
                // Only dialogs still attached to a window are removed.
                if (loading.getWindow().getDecorView().isAttachedToWindow()) {
                    WindowManagerGlobal.getInstance().removeView(loading.getWindow().getDecorView(), true);
                }
            }
            finishLoads();
        }
    }

    @Test
    public void resultAudioPagesListTheirToolsFolder() {
        addMedia();
        Activity result = start(HomeResultActivity.class);
        // Video To MP3 (tab 2) lists track.mp3 but not source.mp4, the video in the same folder.
        assertEquals(Arrays.asList("track.mp3 01:05"), rows(result, 2));
        assertEquals(Arrays.asList("small.mp3 00:01"), rows(result, 17));
        assertEquals(Arrays.asList("long.mp3 00:02"), rows(result, 18));
        assertEquals(Arrays.asList("short.mp3 00:03"), rows(result, 19));
    }

    @Test
    public void resultImagePagesListVideoToImageAndVideoToGifOutputs() {
        addMedia();
        Activity result = start(HomeResultActivity.class);
        // Tabs 6 and 11 show the same rows: both tools' outputs, newest first, with no duration.
        assertEquals(Arrays.asList("anim.gif", "frame.jpg"), rows(result, 6));
        assertEquals(Arrays.asList("anim.gif", "frame.jpg"), rows(result, 11));
    }
}
