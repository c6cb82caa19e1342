/*
 * Robolectric tests for the start screen. Each test builds a fresh MainActivity, presses its
 * buttons or the back key, and checks the intents it starts, the dialogs and toasts it shows, and
 * the ad calls it makes. Ad calls are checked by counting the stubs' log lines with count, which
 * DetailsActivityTest also uses.
 */
package com.selnono.nayabjillani.nahiasanyesafar;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Counts the log entries under tag whose message matches exactly, such as "loadAd" plus a view
     * ID, as AdView logs it.
     */
    static int count(String tag, String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                count++;
            }
        }
        return count;
    }

    Intent click(int id) {
        return click(main.findViewById(id));
    }

    Intent click(View button) {
        button.performClick();
        // Idling the main looper runs work the click posted, so any started activity is recorded
        // before it is read.
        shadowOf(getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    Intent answer(int button) {
        main.onBackPressed();
        // Back opens the exit dialog, and the button constant picks which answer to click.
        return click(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
    }

    @Test
    public void startLoadsPagesAdsAndLogo() {
        assertEquals(3, MainActivity.mGridData.size());
        assertEquals(R.raw.a003, MainActivity.mGridData.get(2).getImage());
        // clickedItem is the same object as the first page, not a copy.
        assertSame(MainActivity.mGridData.get(0), MainActivity.clickedItem);
        assertEquals(1, count("Chartboost", "startWithAppId " + main.getString(R.string.chartboost_app_id) + " " + main.getString(R.string.chartboost_app_signature)));
        assertEquals(1, count("Chartboost", "cacheInterstitial Default"));
        assertEquals(1, count("AdView", "loadAd " + R.id.adViewMain));
        // The logo is read by reflection from the framework action bar's toolbar, because the
        // appcompat stub forwards setLogo there.
        assertNotNull(ReflectionHelpers.getField(ReflectionHelpers.getField(main.getActionBar(), "mDecorToolbar"), "mLogo"));
    }

    @Test
    public void openStartsTheReader() {
        Intent intent = click(R.id.buttonOpen);
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("start", intent.getStringExtra("Option"));
    }

    @Test
    public void resumeStartsTheReader() {
        Intent intent = click(R.id.buttonResume);
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("resume", intent.getStringExtra("Option"));
    }

    @Test
    public void otherAppsOpensTheDeveloperPage() {
        Intent intent = click(R.id.buttonOtherApps);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=sampledeveloper", intent.getDataString());
    }

    @Test
    public void backDialogRatesOrQuits() {
        // The first rating answer, with no activity check, starts the market link and then thanks
        // the user with a dialog and a toast.
        assertEquals("market://details?id=" + main.getPackageName(), answer(AlertDialog.BUTTON_NEGATIVE).getDataString());
        assertEquals("Thank You", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals("Thank you for your Rating", ShadowToast.getTextOfLatestToast());

        String store = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        // With activity checking on, an intent that resolves to nothing fails; only the web store
        // link resolves, so the market link fails and the dialog falls back to the web link.
        shadowOf(main.getApplication()).checkActivities(true);
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), new ResolveInfo());
        assertEquals(store, answer(AlertDialog.BUTTON_NEGATIVE).getDataString());

        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareSendsAScreenshot() {
        // The click starts a chooser, and the share intent itself is carried in its EXTRA_INTENT.
        Intent send = click(R.id.buttonShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Please choose option..", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Bitmap shot = BitmapFactory.decodeFile(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        View content = main.findViewById(android.R.id.content);
        // The decoded file matches the content view's size, which shows the whole screen content
        // was captured.
        assertEquals(content.getWidth(), shot.getWidth());
        assertEquals(content.getHeight(), shot.getHeight());
    }
}
