/*
 * Runs one screen of the app under Robolectric and prints what it shows. It fills a
 * MediaStoreProvider from a file of media rows, starts the screen named by the screen property and
 * optionally selects a tab. Once every queued list load has finished, it prints the title, the tab
 * labels and the current page's rows. The loads sit on a PausedExecutorService, so the main looper
 * and that executor are drained in turn until no load is left.
 */
package com.pro.videoeditor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: runs the app under Robolectric, its host here, and prints the screen as the user sees
 * it. Run by name only, as the README says:
 * mvn -B -q test -Dtest=Start [-Dmedia=FILE] [-Dscreen=HomeResultActivity] [-Dtab=N]
 * -Dmedia names a file of media rows (one line a file: kind, path, duration in ms) that fill the
 * media store stand-in; by default stubs/media/sample-media.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Registered under the "media" authority, so the app's MediaStore queries reach this
        // provider.
        MediaStoreProvider mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        for (String line : Files.readAllLines(Paths.get(System.getProperty("media", "stubs/media/sample-media.txt")))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            // Each line needs two commas: kind, path, duration. The path is everything between the
            // first and the last comma. For example, "video, DCIM/a.mp4, 65000" gives kind video,
            // path DCIM/a.mp4 and duration 65000.
            String kind = line.substring(0, line.indexOf(',')).trim();
            String duration = line.substring(line.lastIndexOf(',') + 1).trim();
            ContentValues values = new ContentValues();
            values.put("_data", line.substring(line.indexOf(',') + 1, line.lastIndexOf(',')).trim());
            // An empty duration, as for images, leaves the column null.
            if (!duration.isEmpty()) {
                values.put("duration", Long.parseLong(duration));
            }
            // The kind image maps to the images table, and other kinds are used as written. The
            // provider throws IllegalArgumentException for a kind it has no table for.
            mediaStore.insert(Uri.parse("content://media/external/" + (kind.equals("image") ? "images" : kind) + "/media"), values);
        }

        // The list loads run when this executor is told to, so the start can wait for all of them.
        PausedExecutorService loads = new PausedExecutorService();
        // Set before the screen is built, so the loads it starts during setup queue here too.
        ShadowPausedAsyncTask.overrideExecutor(loads);
        // The screen property names a class in com.pro.videoeditor; the default is HomeActivity.
        Class<?> screen = Class.forName("com.pro.videoeditor." + System.getProperty("screen", "HomeActivity"));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
        Activity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        shadowOf(getMainLooper()).idle();
        if (System.getProperty("tab") != null) {
            // The tab property is a zero-based tab position.
            tabs.getTabAt(Integer.parseInt(System.getProperty("tab"))).select();
            shadowOf(getMainLooper()).idle();
        }
        // A finished load can post to the main looper, and that work can queue more loads. So the
        // two are drained in turn until runAll runs nothing.
        do {
            shadowOf(getMainLooper()).idle();
        } while (loads.runAll() > 0);

        StringBuilder out = new StringBuilder("\n").append(screen.getSimpleName()).append(": ")
                .append(((TextView) activity.findViewById(R.id.toolbar_title)).getText()).append("\nTabs (the selected one in brackets):");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.append(i == 0 ? " " : " | ").append(i == tabs.getSelectedTabPosition() ? "[" + tabs.getTabAt(i).getText() + "]" : tabs.getTabAt(i).getText());
        }
        out.append("\nPage ").append(tabs.getTabAt(pager.getCurrentItem()).getText()).append(":\n");
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        ListView list = page.findViewById(R.id.VideogridView);
        ListAdapter rows = list.getAdapter();
        // The page sets no adapter when its load finds no rows, so this line is printed instead of
        // an empty list.
        if (rows == null) {
            out.append("  (nothing found)\n");
        }
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            View row = rows.getView(i, null, list);
            // Each row is built fresh with no view to reuse and printed as the name padded to 30
            // characters, then the duration, which is blank for images.
            out.append(String.format("  %-30s %s%n", ((TextView) row.findViewById(R.id.display_name)).getText(),
                    ((TextView) row.findViewById(R.id.duration)).getText()));
        }
        System.out.println(out);
        // Tears the screen down, then closes the provider's database.
        controller.pause().stop().destroy();
        mediaStore.shutdown();
    }
}
