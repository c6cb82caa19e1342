/*
 * Shows the book's page images in a swipeable pager, starting at a saved reading position or at
 * the page chosen in MainActivity, and depends on MainActivity having first filled its static list
 * mGridData. The seek bar and the pager follow each other: moving the seek bar rebuilds the pager
 * at that index, and swiping a page moves the seek bar and saves the page as the resume position.
 * Interstitial ads show on open, on back and after a run of page changes, alternating networks
 * through the static counter MainActivity.ad_choice.
 */
package com.selnono.nayabjillani.nahiasanyesafar;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.selnono.nayabjillani.nahiasanyesafar.classes.AdmobAds;
import com.selnono.nayabjillani.nahiasanyesafar.classes.MyCustomPagerAdapter;
import com.selnono.nayabjillani.nahiasanyesafar.classes.TouchImageView;

import java.io.File;

public class DetailsActivity extends AppCompatActivity {

    SeekBar seekBar;
    TextView textView;
    private TouchImageView imageView;
    private RelativeLayout frameLayout;
    private ColorDrawable colorDrawable;
    private String image_address = "";
    AdmobAds admob;
    public static File file;
    /**
     * Counts page changes since the last interstitial and goes back to 0 once it passes
     * imagesLimit.
     */
    private int NoOfImagesDisplayed=0;
    /**
     * Last selected page position, compared with each new position to tell whether the page really
     * changed.
     */
    private int LastPageIndex=0;
    /**
     * The test is strictly greater, so with 15 the ad shows on the 16th counted change.
     */
    private int imagesLimit=15;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_details);
        View view = getWindow().getDecorView().findViewById(android.R.id.content);
        admob=new AdmobAds(view,this,"ca-app-pub-0000000000000000~0000000000");
        // showInterstitial also increments ad_choice, so the next call anywhere uses the other ad
        // network.
        showInterstitial(MainActivity.ad_choice);
        admob.LoadBanner(R.id.adView3);

        seekBar = findViewById(R.id.seekBar1);
        textView = findViewById(R.id.textView1);


        // On a fresh start Option comes from the intent extra; after recreation it comes from the
        // bundle that onSaveInstanceState filled from that same extra.
        String Option = null;
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                Option= null;
            } else {
                Option= extras.getString("Option");
            }
        } else {
            Option= (String) savedInstanceState.getSerializable("Option");
        }

        int index;
        if (Option.equals("resume")) {
            index = getResumeValue();
            // A stored index outside the current list falls back to the first page, for example a
            // saved 130 with 120 pages gives 0.
            if (index < 0 || index > MainActivity.mGridData.size() - 1) {
                index = 0;
            }
        } else {
            // MainActivity sets clickedItem to the first list entry after a full load, so the
            // "start" path opens at index 0.
            index = MainActivity.mGridData.indexOf(MainActivity.clickedItem);
        }

        setImagetoImageViewer(index);

        // The maximum is size minus 1, so progress equals the zero-based page index, and the label
        // adds 1 to both, for example index 0 of 120 pages shows "1/120".
        seekBar.setMax(MainActivity.mGridData.size() - 1);
        seekBar.setProgress(index);
        textView.setText((seekBar.getProgress()+1) + "/" + (seekBar.getMax()+1));

        final int finalIndex = index;
        // perform seek bar change listener event used for getting the progress value
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progress = finalIndex;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
                textView.setText((seekBar.getProgress()+1) + "/" + (seekBar.getMax()+1));
                // Reached both by user drags and by the setProgress call in onPageSelected, and
                // each time it rebuilds the pager at the new index.
                setImagetoImageViewer(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                textView.setText((seekBar.getProgress()+1) + "/" + (seekBar.getMax()+1));
            }
        });

    }



    /**
     * Each call creates a new adapter over mGridData, jumps to the index and sets a fresh page
     * listener in place of the previous one, so pager state is rebuilt from scratch rather than
     * moved.
     */
    public void setImagetoImageViewer(int index) {
        final ViewPager viewPager = findViewById(R.id.viewPager);
        MyCustomPagerAdapter myCustomPagerAdapter = new MyCustomPagerAdapter(this, MainActivity.mGridData);
        viewPager.setAdapter(myCustomPagerAdapter);
        viewPager.setCurrentItem(index);
        imageView = myCustomPagerAdapter.getSetImageview();
        // Capture ViewPager page swipes
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int currentPage = viewPager.getCurrentItem();
                // Saving on every selection means "resume" later reopens at the last page viewed.
                setResumeValue(currentPage);
                seekBar.setProgress(currentPage);
                // Only a move to a different position counts, in either direction; reselecting the
                // same position leaves the counter unchanged.
                if(LastPageIndex>position){
                    NoOfImagesDisplayed++;
                }else if(LastPageIndex<position)
                {
                    NoOfImagesDisplayed++;
                }
                LastPageIndex=position;
                if(NoOfImagesDisplayed>imagesLimit){
                    NoOfImagesDisplayed=0;
                    showInterstitial(MainActivity.ad_choice);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }


    /**
     * Returns 0 when no position has been stored yet.
     */
    public int getResumeValue() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        return prefs.getInt("value_key_resume", 0);
    }

    public void setResumeValue(int newValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("value_key_resume", newValue);
        // commit writes synchronously, once per page selection.
        editor.commit();
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the original intent extra so the restore path in onCreate sees the same option.
        outState.putSerializable("Option", getIntent().getStringExtra("Option"));
    }

    @Override
    public void onBackPressed() {
        showInterstitial(MainActivity.ad_choice);
        super.onBackPressed();
    }

    /**
     * An even choice loads an AdMob interstitial and an odd one shows Chartboost's; the counter is
     * static in MainActivity, so the alternation carries across both activities.
     */
    public void showInterstitial(int choice) {
        if (choice % 2 == 0) {
            admob.LoadInterstitial();
        } else {
            Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
        }
        MainActivity.ad_choice++;
    }
}
