/*
 * Checks both screens, each run once through ParameterizedRobolectricTestRunner. It covers the
 * twenty tool tabs and their labels, and the tool id that selecting a tab writes to
 * AppSettings.selectedTool. It also covers how the app-bar offset hides or shows the toolbar
 * title, the share, more-apps and rate-us intents, the toast when nothing opens a store link, and
 * Up finishing the screen. Every test starts a fresh screen after resetting the shared tool id,
 * and its list loads wait on an executor that is never run.
 */
package com.pro.videoeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Both screens: their tabs, the tool each tab picks, the app-bar title and the menu. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    /**
     * "{0}" names each run after its screen class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Home sets tool 1 while it builds its pages; the result screen leaves the tool as it was.
        return Arrays.asList(new Object[][]{{HomeActivity.class, 1}, {HomeResultActivity.class, 0}});
    }

    private final Class<? extends AppCompatActivity> screen;
    /**
     * Compared with AppSettings.selectedTool before any tab is selected.
     */
    private final int toolAtStart;
    private AppCompatActivity activity;

    public ScreensTest(Class<? extends AppCompatActivity> screen, int toolAtStart) {
        this.screen = screen;
        this.toolAtStart = toolAtStart;
    }

    @Before
    public void start() {
        // The list loads are never run: these jobs don't need them.
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
        // selectedTool is static and outlives each test's activity, so it is reset first. Without
        // the reset, a tab chosen in an earlier test would decide what toolAtStart sees.
        AppSettings.selectedTool = 0;
        activity = Robolectric.buildActivity(screen).setup().get();
        // Runs the work that setup left on the main looper before any test reads the views.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startsWithTwentyToolTabs() {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            labels.add(tabs.getTabAt(i).getText().toString());
            // Each tab needs an icon as well as a label.
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        assertEquals(Arrays.asList("Video Cutter", "Video Compressor", "Video To MP3", "Video Mixer", "Video Mute",
                "Video Joiner", "Video To Image", "Video Converter", "Fast Motion", "Slow Motion", "Video Cropper",
                "Video To GIF", "Video Rotate", "Video Mirror", "Video Splitter", "Video Reverse", "Photo To Video",
                "Audio Compressor", "Audio Joiner", "Audio Cutter"), labels);
        assertEquals("Video Editor", ((TextView) activity.findViewById(R.id.toolbar_title)).getText());
    }

    @Test
    public void selectingATabPicksItsTool() {
        assertEquals(toolAtStart, AppSettings.selectedTool);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tab 5 (Video Joiner) gives 5 + 1 = 6. Tab 16 (Photo To Video) gives 21, not 17. Tab 19
        // (Audio Cutter) gives 20.
        tabs.getTabAt(5).select();
        assertEquals(6, AppSettings.selectedTool);
        tabs.getTabAt(16).select();
        assertEquals(21, AppSettings.selectedTool);
        tabs.getTabAt(19).select();
        assertEquals(20, AppSettings.selectedTool);
    }

    @Test
    public void collapsingTheAppBarByAFifthHidesTheTitle() {
        AppBarLayout appBar = activity.findViewById(R.id.appbar);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // No animation, so the new offset is reported when the looper idles.
        appBar.setExpanded(false, false);
        shadowOf(getMainLooper()).idle();
        assertEquals("", toolbar.getTitle().toString());
        appBar.setExpanded(true, false);
        shadowOf(getMainLooper()).idle();
        assertEquals("Video Editor", toolbar.getTitle().toString());

        // The activity itself listens for offsets, so calling it directly tests the threshold with
        // exact values.
        AppBarLayout.OnOffsetChangedListener listener = (AppBarLayout.OnOffsetChangedListener) activity;
        int range = appBar.getTotalScrollRange();
        // Collapsing gives negative offsets. With a range of 200, -50 is past a fifth (40) and
        // hides the title, while -20 is not and shows it again.
        listener.onOffsetChanged(appBar, -range / 4);
        assertEquals("", toolbar.getTitle().toString());
        listener.onOffsetChanged(appBar, -range / 10);
        assertEquals("Video Editor", toolbar.getTitle().toString());
        // Hides the title again, so the next step shows that a bar with no scroll range brings it
        // back.
        listener.onOffsetChanged(appBar, -range / 4);
        // A bar that cannot scroll counts as expanded.
        listener.onOffsetChanged(new AppBarLayout(activity), -10);
        assertEquals("Video Editor", toolbar.getTitle().toString());
    }

    @Test
    public void shareAppSendsTheShareTextAndStoreLink() {
        shadowOf(activity).clickMenuItem(R.id.shareapp);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The text is the share text followed directly by the store link, with no separator.
        assertEquals(AppSettings.shareText + AppSettings.appUrl, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsAndRateUsOpenTheirStoreLinks() {
        shadowOf(activity).clickMenuItem(R.id.moreapp);
        Intent moreApps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        // Each link opens as a VIEW intent on the uri parsed from AppSettings.
        assertEquals(Uri.parse(AppSettings.moreAppsUrl), moreApps.getData());
        shadowOf(activity).clickMenuItem(R.id.rateus);
        Intent rateUs = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rateUs.getAction());
        assertEquals(Uri.parse(AppSettings.appUrl), rateUs.getData());
    }

    @Test
    public void storeLinksThatNoAppOpensShowAToast() {
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. Each of the two clicks must then show one toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.moreapp);
        shadowOf(activity).clickMenuItem(R.id.rateus);
        assertEquals(2, ShadowToast.shownToastCount());
        // The expected text starts with a space.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upFinishesTheScreen() {
        // android.R.id.home is the id the Up button sends.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
