/*
 * Hosts a second home screen with the same twenty tool tabs, collapsing title, permission request
 * and options menu as the first. Most pages here get their tool number passed in when created,
 * through TypedVideoFragment.newInstance or MusicListFragmentFactory, rather than sharing
 * no-argument fragment classes. onCreate links the TabLayout to the ViewPager before
 * setupViewPager sets the adapter. setupTabIcons then needs the tabs that appear once the adapter
 * is set. Choosing a tab still writes a tool number into the shared static
 * AppSettings.selectedTool.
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
import com.pro.videoeditor.listmusicandmymusic.MusicListFragmentFactory;
import com.pro.videoeditor.listvideoandmyvideo.TypedVideoFragment;
import com.pro.videoeditor.listvideowithmymusic.VideoWithMusicListFragment;
import com.pro.videoeditor.phototovideo.PhotoToVideoListFragment;
import com.pro.videoeditor.videojoiner.VideoJoinerListFragment;
import com.pro.videoeditor.videotogif.VideoToGifFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeResultActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Pager adapter with parallel fragment and title lists kept aligned by addFragment. It returns
     * pages created up front, so each tool keeps one fragment instance for as long as the adapter
     * exists.
     */
    class HomeResultFragmentAdapter extends FragmentPagerAdapter {
        private  List<Fragment> fragments = new ArrayList<Fragment>();
        private List<String> titles = new ArrayList<String>();

        public HomeResultFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return this.titles.get(i);
        }

        @Override // FragmentPagerAdapter
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }
    }

    /**
     * Tab icons by page index: sixteen video icons, the album icon at index 16 for photo-to-video,
     * and music icons at 17 to 19. setupTabIcons reads all twenty, so the array and the tab count
     * must stay the same length.
     */
    private int[] icons = new int[]{R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_video, R.mipmap.icon_myalbum, R.mipmap.music_icon, R.mipmap.music_icon, R.mipmap.music_icon};
    /**
     * Only its length is read in this class, as the loop bound in setupViewPager, so it fixes the
     * page count at 20. The titles shown on tabs are the literals in that loop.
     */
    private int[] titles = new int[]{R.string.VideoCutter, R.string.VideoCompressor, R.string.VideoToMP3, R.string.AudioVideoMixer, R.string.VideoMute, R.string.VideoJoiner, R.string.VideoToImage, R.string.VideoConverter, R.string.FastMotionVideo, R.string.SlowMotionVideo, R.string.VideoCroper, R.string.VideoToGIF, R.string.VideoRotate, R.string.VideoMirror, R.string.VideoSplitter, R.string.VideoReverse, R.string.PhotoToVideo, R.string.AudioCompressor, R.string.AudioJoiner, R.string.AudioCutter};
    private TabLayout tabLayout;
    private Toolbar toolbar;
    private ViewPager viewPager;

    /**
     * Remembers whether the toolbar title is shown, so the offset callback changes it only on a
     * state change.
     */
    private boolean titleVisible = true;
    /**
     * Replaced by the real scroll range in each offset callback before the division uses it.
     */
    private int scrollRange = 1;

    /**
     * Sets tab i's icon to icons[i] for i from 0 to 19. This runs after setupViewPager, so all
     * twenty tabs exist; with fewer tabs, getTabAt returns null and the call fails.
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
     * Builds one page per index. Plain video tools use TypedVideoFragment.newInstance with the
     * same number the tab listener writes for that tab, for example index 7 passes 8 and tab 7
     * sets tool 8. Video-to-MP3, joiner, photo-to-video and both image and GIF pages use their own
     * fragment classes, with VideoToGifFragment serving indexes 6 and 11.
     */
    private void setupViewPager(ViewPager viewPager) {
        int i;
        HomeResultFragmentAdapter homeFragmentAdapter = new HomeResultFragmentAdapter(getSupportFragmentManager());
        for (i = 0; i < this.titles.length; i += 1) {
            Fragment myVideosFragment;
            if (i == 0) {
                // Unlike the other home screen, this one does not set AppSettings.selectedTool
                // while building the pages. The first page gets its tool number, 1, as an argument
                // here instead.
                myVideosFragment = TypedVideoFragment.newInstance(1);
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Cutter");
            } else if (i == 1) {
                myVideosFragment = TypedVideoFragment.newInstance(2);
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Compressor");
            } else if (i == 2) {
                myVideosFragment = new VideoWithMusicListFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video To MP3");
            } else if (i == 3) {
                myVideosFragment = TypedVideoFragment.newInstance(4);
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Mixer");
            } else if (i == 4) {
                myVideosFragment = TypedVideoFragment.newInstance(5);
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Mute");
            } else if (i == 5) {
                myVideosFragment = new VideoJoinerListFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Joiner");
            } else if (i == 6) {
                myVideosFragment = new VideoToGifFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video To Image");
            } else if (i == 7) {
                myVideosFragment = TypedVideoFragment.newInstance(8);
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Converter");
            } else if (i == 8) {
                myVideosFragment = TypedVideoFragment.newInstance(9);
                homeFragmentAdapter.addFragment(myVideosFragment, "Fast Motion");
            } else if (i == 9) {
                myVideosFragment = TypedVideoFragment.newInstance(10);
                homeFragmentAdapter.addFragment(myVideosFragment, "Slow Motion");
            } else if (i == 10) {
                myVideosFragment = TypedVideoFragment.newInstance(11);
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Cropper");
            } else if (i == 11) {
                myVideosFragment = new VideoToGifFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Video To GIF");
            } else if (i == 12) {
                myVideosFragment = TypedVideoFragment.newInstance(13);
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Rotate");
            } else if (i == 13) {
                myVideosFragment = TypedVideoFragment.newInstance(14);
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Mirror");
            } else if (i == 14) {
                myVideosFragment = TypedVideoFragment.newInstance(15);
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Splitter");
            } else if (i == 15) {
                myVideosFragment = TypedVideoFragment.newInstance(16);
                homeFragmentAdapter.addFragment(myVideosFragment, "Video Reverse");
            } else if (i == 16) {
                myVideosFragment = new PhotoToVideoListFragment();
                homeFragmentAdapter.addFragment(myVideosFragment, "Photo To Video");
            } else if (i == 17) {
                 // A new factory is made for each audio page. The arguments 18, 19 and 20 equal
                 // the tool numbers the tab listener writes for tabs 17, 18 and 19.
                 MusicListFragmentFactory factory=new MusicListFragmentFactory();
                myVideosFragment = factory.newInstance(18);
                homeFragmentAdapter.addFragment(myVideosFragment, "Audio Compressor");
            } else if (i == 18) {
                MusicListFragmentFactory factory=new MusicListFragmentFactory();
                myVideosFragment = factory.newInstance(19);
                homeFragmentAdapter.addFragment(myVideosFragment, "Audio Joiner");
            } else if (i == 19) {
                MusicListFragmentFactory factory=new MusicListFragmentFactory();
                myVideosFragment = factory.newInstance(20);
                homeFragmentAdapter.addFragment(myVideosFragment, "Audio Cutter");
            }
        }
        // setupWithViewPager was called earlier with the adapter still unset. Its adapter-change
        // listener builds the tabs now, once this adapter is set.
        viewPager.setAdapter(homeFragmentAdapter);
        // Keeps one page on each side of the current page alive, which is ViewPager's smallest
        // allowed limit.
        viewPager.setOffscreenPageLimit(1);
    }

    /**
     * Turns the offset into a percentage of the total scroll range. For example, a range of 400
     * and an offset of -100 give 100 * 100 / 400 = 25, which clears the title; an offset of -40
     * gives 10, which shows "Video Editor".
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        this.scrollRange = appBarLayout.getTotalScrollRange();
        int abs = 0;
        try {
            // When the scroll range is 0, this division throws. The catch leaves abs at 0, so the
            // title stays shown.
            abs = (Math.abs(i) * 100) / this.scrollRange;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (abs >= 20 && this.titleVisible) {
            this.titleVisible = false;
            this.toolbar.setTitle("");
        }
        // At exactly 20 the previous check clears the title and this one restores it in the same
        // call. The net rule is: shown at 20 or below, cleared above 20.
        if (abs <= 20 && !this.titleVisible) {
            this.titleVisible = true;
            this.toolbar.setTitle("Video Editor");
        }
    }

    @Override
    public void onBackPressed() {
        // Ends this screen and then runs the default back behavior. The Up menu item calls this
        // too.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.home_activity);

        // Runtime permission requests exist only from API 23 on, so older versions skip this call.
        // Code 101 tags the request for any result callback.
        if (Build.VERSION.SDK_INT >= 23)
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"}, 101);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        ((AppBarLayout) findViewById(R.id.appbar)).addOnOffsetChangedListener(this);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar set just above, so setSupportActionBar must come
        // first. The action bar's built-in title display is switched off.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        this.viewPager = findViewById(R.id.viewpager);
        this.tabLayout = findViewById(R.id.tabs);
        // Linking happens before the pager has an adapter. The tabs appear later, when
        // setupViewPager sets one, and must exist before setupTabIcons runs.
        this.tabLayout.setupWithViewPager(this.viewPager);
        setupViewPager(this.viewPager);
        setupTabIcons();
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position selects the active tool; the photo-to-video tab maps to 21
                switch (tab.getPosition()) {
                    case 0:
                        AppSettings.selectedTool = 1;
                        return;
                    case 1:
                        AppSettings.selectedTool = 2;
                        return;
                    case 2:
                        AppSettings.selectedTool = 3;
                        return;
                    case 3:
                        AppSettings.selectedTool = 4;
                        return;
                    case 4:
                        AppSettings.selectedTool = 5;
                        return;
                    case 5:
                        AppSettings.selectedTool = 6;
                        return;
                    case 6:
                        AppSettings.selectedTool = 7;
                        return;
                    case 7:
                        AppSettings.selectedTool = 8;
                        return;
                    case 8:
                        AppSettings.selectedTool = 9;
                        return;
                    case 9:
                        AppSettings.selectedTool = 10;
                        return;
                    case 10:
                        AppSettings.selectedTool = 11;
                        return;
                    case 11:
                        AppSettings.selectedTool = 12;
                        return;
                    case 12:
                        AppSettings.selectedTool = 13;
                        return;
                    case 13:
                        AppSettings.selectedTool = 14;
                        return;
                    case 14:
                        AppSettings.selectedTool = 15;
                        return;
                    case 15:
                        AppSettings.selectedTool = 16;
                        return;
                    case 16:
                        AppSettings.selectedTool = 21;
                        return;
                    case 17:
                        AppSettings.selectedTool = 18;
                        return;
                    case 18:
                        AppSettings.selectedTool = 19;
                        return;
                    case 19:
                        AppSettings.selectedTool = 20;
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose share, more apps and rate items are handled below. Returning
        // true makes the menu visible.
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
                // The share text is AppSettings.shareText with AppSettings.appUrl appended
                // directly, sent as plain text through ACTION_SEND.
                String shareBodyText = AppSettings.shareText + AppSettings.appUrl;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                // This launch is not wrapped in the ActivityNotFoundException handler that the two
                // cases below use.
                startActivity(intent);
                break;
            case R.id.moreapp:
                try {
                    // Opens AppSettings.moreAppsUrl in a viewing app. If no app can handle it, a
                    // toast is shown instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.moreAppsUrl)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.rateus:
                try {
                    // The rate item opens the same appUrl that is appended to the share text. If
                    // no app can open it, the same toast appears.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.appUrl)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
