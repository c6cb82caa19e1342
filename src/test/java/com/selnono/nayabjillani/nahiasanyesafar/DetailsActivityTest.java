/*
 * Robolectric tests for the reader screen, reached as a user would reach it: open builds
 * MainActivity, clicks a button and starts DetailsActivity from the intent that click produced.
 * The tests check that the pager, seek bar and page label move together, that a saved page is
 * resumed, that pages pinch-zoom, and when ads appear, counted from the ad stubs' log lines.
 */
package com.selnono.nayabjillani.nahiasanyesafar;

import android.graphics.Matrix;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.selnono.nayabjillani.nahiasanyesafar.classes.MyCustomPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.selnono.nayabjillani.nahiasanyesafar.MainActivityTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    ActivityController<DetailsActivity> controller;
    DetailsActivity details;
    ViewPager pager;

    void open(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        controller = Robolectric.buildActivity(DetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        details = controller.get();
        pager = details.findViewById(R.id.viewPager);
    }

    void assertPage(int page) {
        assertEquals(page, pager.getCurrentItem());
        assertEquals(page, details.seekBar.getProgress());
        // The label is one-based over three pages, so page 1 shows "2/3".
        assertEquals((page + 1) + "/3", details.textView.getText().toString());
    }

    void resumeAt(int page) {
        // commit writes synchronously, so the value is in place before the reader reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("value_key_resume", page).commit();
        open(R.id.buttonResume);
    }

    @Test
    public void opensAtTheFirstPage() {
        open(R.id.buttonOpen);
        assertPage(0);
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void resumesAtTheSavedPageOrTheFirst() {
        resumeAt(2);
        assertPage(2);
        resumeAt(3);
        // The three pages run from 0 to 2, so a saved 3 is out of range and the reader starts at
        // page 0.
        assertPage(0);
    }

    @Test
    public void reopensWhenRecreated() {
        resumeAt(2);
        // recreate gives a new activity, so the pager must be looked up again.
        details = controller.recreate().get();
        pager = details.findViewById(R.id.viewPager);
        assertPage(2);
    }

    @Test
    public void pagingMovesSeekBarLabelAndResume() {
        open(R.id.buttonOpen);
        pager.setCurrentItem(1);
        assertPage(1);
        // Child 1 is page 1's view, so the adapter's tracked view has followed the current page.
        assertEquals(pager.getChildAt(1), ((MyCustomPagerAdapter) pager.getAdapter()).getSetImageview());
        assertEquals(1, details.getResumeValue());
        // Moving the seek bar also moves the pager.
        details.seekBar.setProgress(2);
        assertPage(2);
    }

    @Test
    public void pinchZoomsAPage() {
        open(R.id.buttonOpen);
        ImageView page = (ImageView) pager.getChildAt(0);
        int[] spreads = {100, 100, 120, 150};
        // One finger goes down, a second joins as pointer index 1, then both move apart around x =
        // 150, widening the span from 200 to 300 px.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            coords[0].x = 150 - spreads[i];
            coords[1].x = 150 + spreads[i];
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], i == 0 ? 1 : 2, new int[] {0, 1}, coords, 0, 1, 1, 0, 0, 0, 0));
        }
        float[] values = new float[9];
        page.getImageMatrix().getValues(values);
        assertTrue(values[Matrix.MSCALE_X] > 1);
    }

    @Test
    public void readerShowsAdsInTurn() {
        MainActivity.ad_choice = 0;
        open(R.id.buttonOpen);
        assertEquals(1, count("AdView", "loadAd " + R.id.adView3));
        assertEquals(1, count("InterstitialAd", "show"));
        // Fifteen alternating page changes, ending on page 1, show no Chartboost interstitial,
        // while the two changes after them show exactly one.
        for (int i = 1; i <= 15; i++) {
            pager.setCurrentItem(i % 2);
        }
        assertEquals(0, count("Chartboost", "showInterstitial Default"));
        pager.setCurrentItem(2);
        pager.setCurrentItem(1);
        assertEquals(1, count("Chartboost", "showInterstitial Default"));
        // Leaving the reader shows the interstitial a second time.
        details.onBackPressed();
        assertEquals(2, count("InterstitialAd", "show"));
    }
}
