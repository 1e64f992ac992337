/*
 * Hosts the home screen as a tabbed pager with twenty tool pages, one per video, photo or audio
 * tool. onCreate wires the toolbar, app bar and ViewPager, fills the pager through setupViewPager,
 * binds the TabLayout to it and then sets icons, so the pager must be filled before setupTabIcons
 * runs. Choosing a tab writes a tool number into the shared static AppSettings.selectedTool, which
 * the tool pages can read. Collapsing the app bar past a threshold clears the toolbar title, and
 * the options menu offers share, more apps and rate actions.
 */
package com.pro.videoeditor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pro.videoeditor.listmusicandmymusic.MusicListFragment;
import com.pro.videoeditor.listvideoandmyvideo.MyVideosFragment;
import com.pro.videoeditor.listvideowithmymusic.VideoWithMusicFragment;
import com.pro.videoeditor.phototovideo.PhotoToVideoFragment;
import com.pro.videoeditor.videojoiner.VideoJoinerFragment;
import com.pro.videoeditor.videotogif.VideoToImageFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity
    implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Pager adapter that keeps two parallel lists: addFragment appends to both, so the fragment
     * and title at the same index belong to the same page. Every page is created up front, and
     * getItem returns the stored instance instead of building a new one.
     */
    class HomeFragmentAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<Fragment>();
        private final List<String> titles = new ArrayList<String>();

        public HomeFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Call order decides page order: the first call becomes page 0, and so on.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public int getCount() {
            // The page count is the number of fragments added, which is 20 after setupViewPager.
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // The index must be one already added; anything else makes List.get throw.
            return this.titles.get(i);
        }

        @Override // FragmentPagerAdapter
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }
    }

    /**
     * Tab icons by page index: sixteen video icons, one album icon for the photo-to-video page,
     * then three music icons for the audio pages. The length must match the tab count, because
     * setupTabIcons reads indexes 0 to 19.
     */
    private int[] icons = new int[]{
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_video,
            R.mipmap.icon_myalbum,
            R.mipmap.music_icon,
            R.mipmap.music_icon,
            R.mipmap.music_icon};
    /**
     * String resources in page order. In this class only the array's length is read, as the loop
     * bound in setupViewPager, so its 20 entries fix the number of pages. The visible page titles
     * come from the string literals in that loop.
     */
    private int[] titles = new int[]{
            R.string.VideoCutter,
            R.string.VideoCompressor,
            R.string.VideoToMP3,
            R.string.AudioVideoMixer,
            R.string.VideoMute,
            R.string.VideoJoiner,
            R.string.VideoToImage,
            R.string.VideoConverter,
            R.string.FastMotionVideo,
            R.string.SlowMotionVideo,
            R.string.VideoCroper,
            R.string.VideoToGIF,
            R.string.VideoRotate,
            R.string.VideoMirror,
            R.string.VideoSplitter,
            R.string.VideoReverse,
            R.string.PhotoToVideo,
            R.string.AudioCompressor,
            R.string.AudioJoiner,
            R.string.AudioCutter};

    private TabLayout tabLayout;

    private Toolbar toolbar;
    private ViewPager viewPager;

    /**
     * Tracks whether the toolbar title is shown, so onOffsetChanged changes the title only when
     * the state changes.
     */
    private boolean titleVisible = true;
    /**
     * Starts at 1 and is replaced by the app bar's real scroll range on every offset callback,
     * before it is used as a divisor.
     */
    private int scrollRange = 1;

    /**
     * Pairs each tab with the icon at the same index. This needs twenty tabs to exist, which holds
     * only after setupViewPager has set the adapter and setupWithViewPager has created the tabs;
     * with fewer tabs, getTabAt returns null and the call fails.
     */
    private void setupTabIcons() {
        this.tabLayout.getTabAt(0).setIcon(this.icons[0]);
        this.tabLayout.getTabAt(1).setIcon(this.icons[1]);
        this.tabLayout.getTabAt(2).setIcon(this.icons[2]);
        this.tabLayout.getTabAt(3).setIcon(this.icons[3]);
        this.tabLayout.getTabAt(4).setIcon(this.icons[4]);
        this.tabLayout.getTabAt(5).setIcon(this.icons[5]);
        this.tabLayout.getTabAt(6).setIcon(this.icons[6]);
        this.tabLayout.getTabAt(7).setIcon(this.icons[7]);
        this.tabLayout.getTabAt(8).setIcon(this.icons[8]);
        this.tabLayout.getTabAt(9).setIcon(this.icons[9]);
        this.tabLayout.getTabAt(10).setIcon(this.icons[10]);
        this.tabLayout.getTabAt(11).setIcon(this.icons[11]);
        this.tabLayout.getTabAt(12).setIcon(this.icons[12]);
        this.tabLayout.getTabAt(13).setIcon(this.icons[13]);
        this.tabLayout.getTabAt(14).setIcon(this.icons[14]);
        this.tabLayout.getTabAt(15).setIcon(this.icons[15]);
        this.tabLayout.getTabAt(16).setIcon(this.icons[16]);
        this.tabLayout.getTabAt(17).setIcon(this.icons[17]);
        this.tabLayout.getTabAt(18).setIcon(this.icons[18]);
        this.tabLayout.getTabAt(19).setIcon(this.icons[19]);
    }

    /**
     * Builds one page per entry in titles, choosing the fragment class and literal title by index.
     * Several tools share MyVideosFragment, both video-to-image and video-to-GIF use
     * VideoToImageFragment, and the three audio tools use MusicListFragment. These pages take no
     * arguments, so they tell tools apart through AppSettings.selectedTool.
     */
    private void setupViewPager(ViewPager viewPager) {
        int i;
        HomeFragmentAdapter homeFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager());
        for (i = 0; i < this.titles.length; i += 1) {
            Fragment myVideosFragment;
            if(i==0) {
                // Sets the tool for the first page while the pager is being built, because the tab
                // listener is added later and does not fire for the tab that starts out selected.
                AppSettings.selectedTool=1;
                myVideosFragment=new MyVideosFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Cutter");
            } else if(i==1){
                myVideosFragment=new MyVideosFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Compressor");
            }
            else if(i==2) {
                myVideosFragment=new VideoWithMusicFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video To MP3");
            }
            else if(i==3){
                myVideosFragment=new MyVideosFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Mixer");
            }
            else if(i==4){
                myVideosFragment=new MyVideosFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Mute");
            }
            else if(i==5){
                myVideosFragment=new VideoJoinerFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Joiner");
            }
            else if(i==6){
                myVideosFragment=new VideoToImageFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video To Image");
            }
            else if(i==7){
                myVideosFragment=new MyVideosFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Converter");
            }
            else if(i==8){
                myVideosFragment=new MyVideosFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Fast Motion");
            }
            else if(i==9){
                myVideosFragment=new MyVideosFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Slow Motion");
            }
            else if(i==10){
                myVideosFragment=new MyVideosFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Cropper");
            }
            else if(i==11){
                myVideosFragment=new VideoToImageFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video To GIF");
            }
            else if(i==12){
                myVideosFragment=new MyVideosFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Rotate");
            }
            else if(i==13){
                myVideosFragment=new MyVideosFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Mirror");
            }
            else if(i==14){
                myVideosFragment=new MyVideosFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Splitter");
            }
            else if(i==15){
                myVideosFragment=new MyVideosFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Reverse");
            }
            else if(i==16){
                myVideosFragment=new PhotoToVideoFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Photo To Video");
            }
            else if(i==17){
                myVideosFragment=new MusicListFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Audio Compressor");
            }
            else if(i==18){
                myVideosFragment=new MusicListFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Audio Joiner");
            }
            else if (i == 19) {
                myVideosFragment=new MusicListFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Audio Cutter");
            }

        }
        // Setting the adapter creates the pages the tabs are built from, which is why onCreate
        // calls this before setupWithViewPager.
        viewPager.setAdapter(homeFragmentAdapter);
    }

    /**
     * Converts the app bar offset into a percentage of its total scroll range and shows or hides
     * the toolbar title around 20 percent. For example, with a range of 200 and an offset of -50,
     * abs is 50 * 100 / 200 = 25, so the title is cleared; at an offset of -30, abs is 15, so
     * "Video Editor" returns.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        this.scrollRange = appBarLayout.getTotalScrollRange();
        int abs = 0;

        try {
            // A scroll range of 0 makes this integer division throw ArithmeticException. The catch
            // leaves abs at 0, so the title is treated as shown.
            abs = (Math.abs(i) * 100) / this.scrollRange;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (abs >= 20 && this.titleVisible) {
            this.titleVisible = false;
            this.toolbar.setTitle("");
        }

        // At exactly 20 both checks can pass in one call. The first clears the title and the
        // second restores it, so the title ends up shown at 20 or below and cleared only above 20.
        if (abs <= 20 && !this.titleVisible) {
            this.titleVisible = true;
            this.toolbar.setTitle("Video Editor");
        }
    }

    @Override
    public void onBackPressed() {
        // Closes this activity before the default back handling runs. The options menu's Up item
        // also leads here.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.home_activity);

        // The runtime permission request exists only on API 23 and above, so older versions skip
        // it. The request code 101 identifies this request in any result callback.
        if (Build.VERSION.SDK_INT >= 23)
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"}, 101);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        ((AppBarLayout) findViewById(R.id.appbar)).addOnOffsetChangedListener(this);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar installed by setSupportActionBar just above, so
        // the order of these calls matters. The action bar's own title is turned off.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        this.viewPager = findViewById(R.id.viewpager);
        // The pager is filled before the tabs are linked to it, so setupWithViewPager finds all
        // twenty pages and setupTabIcons can address each tab.
        setupViewPager(this.viewPager);
        tabLayout = findViewById(R.id.tabs);
        this.tabLayout.setupWithViewPager(this.viewPager);
        setupTabIcons();
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position selects the active tool; the photo-to-video tab maps to 21
                switch (tab.getPosition()) {
                    case 0: AppSettings.selectedTool=1;
                        break;
                    case 1: AppSettings.selectedTool=2;
                        break;
                    case 2: AppSettings.selectedTool=3;
                        break;
                    case 3: AppSettings.selectedTool=4;
                        break;
                    case 4: AppSettings.selectedTool=5;
                        break;
                    case 5: AppSettings.selectedTool=6;
                        break;
                    case 6: AppSettings.selectedTool=7;
                        break;
                    case 7: AppSettings.selectedTool=8;
                        break;
                    case 8: AppSettings.selectedTool=9;
                        break;
                    case 9: AppSettings.selectedTool=10;
                        break;
                    case 10: AppSettings.selectedTool=11;
                        break;
                    case 11: AppSettings.selectedTool=12;
                        break;
                    case 12: AppSettings.selectedTool=13;
                        break;
                    case 13: AppSettings.selectedTool=14;
                        break;
                    case 14: AppSettings.selectedTool=15;
                        break;
                    case 15: AppSettings.selectedTool=16;
                        break;
                    case 16: AppSettings.selectedTool=21;
                        break;
                    case 17: AppSettings.selectedTool=18;
                        break;
                    case 18: AppSettings.selectedTool=19;
                        break;
                    case 19: AppSettings.selectedTool=20;
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose share, more apps and rate items are handled in
        // onOptionsItemSelected. Returning true makes the menu show.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.shareapp:
                // The shared text is AppSettings.shareText followed directly by
                // AppSettings.appUrl, with no separator added here.
                String shareBodyText = AppSettings.shareText + AppSettings.appUrl;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                // Unlike the two cases below, this launch has no ActivityNotFoundException
                // handler.
                startActivity(intent);
                break;
            case R.id.moreapp:
                try {
                    // Opens AppSettings.moreAppsUrl with any app that can view it. If no app can,
                    // a toast is shown instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.moreAppsUrl)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.rateus:
                try {
                    // The rate action opens the same appUrl that the share text ends with.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.appUrl)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
