/*
 * Serves as the entry screen. It starts Chartboost and builds the static page list mGridData from
 * raw resources named "a" plus a three-digit page number, up to the count in the book_pages string
 * resource. Its buttons open DetailsActivity with the extra "Option" set to "resume" or "start",
 * share a screenshot of the screen, or open the developer's store page. Each lifecycle callback is
 * forwarded to Chartboost, and back shows a dialog offering to rate the app or quit. The static
 * fields clickedItem, mGridData and ad_choice are read and changed by DetailsActivity as well.
 */
package com.selnono.nayabjillani.nahiasanyesafar;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selnono.nayabjillani.nahiasanyesafar.classes.AdmobAds;
import com.selnono.nayabjillani.nahiasanyesafar.classes.ScreenShotAndShare;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Static so that DetailsActivity can read the chosen item and the page list without them being
     * passed in the intent.
     */
    public static GridItem clickedItem;
    public static ArrayList<GridItem> mGridData;
    AlertDialog.Builder builder;
    int random_int = 0;
    AdmobAds admob;
    /**
     * Its parity picks the ad network, and it grows by one on every showInterstitial call in
     * either activity.
     */
    public static int ad_choice=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String appId = getResources().getString(R.string.chartboost_app_id);
        String appSignature = getResources().getString(R.string.chartboost_app_signature);
        // Chartboost is started and an interstitial cached at the default location so later
        // showInterstitial calls have an ad ready.
        Chartboost.startWithAppId(this, appId, appSignature);
        Chartboost.onCreate(this);
        Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);

        View view = getWindow().getDecorView().findViewById(android.R.id.content);
        admob=new AdmobAds(view,this,"ca-app-pub-0000000000000000~0000000000");
        setContentView(R.layout.activity_main);
        clickedItem = new GridItem();
        int book_pages = Integer.parseInt(getResources().getString(R.string.book_pages));
        mGridData = new ArrayList<GridItem>();
        try {
            for (int i = 1; i <= book_pages; i++) {
                // For example i = 7 gives "007" and the resource name "a007".
                String page_no = String.format("%03d", i);
                String img_pager = "a" + page_no;
                // getIdentifier returns 0 when no raw resource has that name, which makes the next
                // line throw.
                int img = getResources().getIdentifier(img_pager, "raw", getPackageName());
                // throws when the page resource is missing, which ends the list
                getResources().openRawResource(img);
                GridItem item = new GridItem();
                item.setImage(img);
                mGridData.add(item);
            }
            // Runs only if every page loads, so if the loop stops early clickedItem stays the
            // empty GridItem created above.
            clickedItem = mGridData.get(0);
        } catch (Exception e) {
        }
        ActionBar ab = getSupportActionBar();
        ab.setLogo(R.mipmap.ic_launcher_round);


        final Button btnResume = findViewById(R.id.buttonResume);
        final Button btnOpen = findViewById(R.id.buttonOpen);
        final Button btnShareApp = findViewById(R.id.buttonShareApp);
        final Button btnOtherApps = findViewById(R.id.buttonOtherApps);

        btnResume.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mainIntent = new Intent(MainActivity.this, DetailsActivity.class);
                // DetailsActivity treats "resume" as reading the saved position; any other value,
                // such as "start" below, opens at clickedItem.
                mainIntent.putExtra("Option", "resume");
                MainActivity.this.startActivity(mainIntent);
            }
        });
        btnOpen.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent mainIntent = new Intent(MainActivity.this, DetailsActivity.class);
                mainIntent.putExtra("Option", "start");
                MainActivity.this.startActivity(mainIntent);
            }
        });

        btnShareApp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, "Please choose option..", Toast.LENGTH_SHORT).show();
                View view = MainActivity.this.getWindow().getDecorView().findViewById(android.R.id.content);
                ScreenShotAndShare s = new ScreenShotAndShare(view);
                s.take();
            }
        });
        btnOtherApps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openMoreApps();
            }
        });
        LoadBanner(R.id.adViewMain);

    }
    public void generateRandomNumber(){
        int min=0;
        int max=4;
        Random rand = new Random();
        // nextInt(4) gives 0 to 3, and adding min of 0 leaves that range unchanged.
        random_int = rand.nextInt(max) + min;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Chartboost receives each lifecycle callback of this activity, from onCreate to
        // onDestroy.
        Chartboost.onStart(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        Chartboost.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        Chartboost.onPause(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        Chartboost.onStop(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Chartboost.onDestroy(this);
    }



    @Override
    public void onBackPressed() {
        generateRandomNumber();
        // The Builder constructor that takes a theme argument exists only from HONEYCOMB on, so
        // older devices use the plain one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            builder = new AlertDialog.Builder(MainActivity.this);
        } else {
            builder = new AlertDialog.Builder(MainActivity.this, -3);
        }

        builder.setTitle("Thank You");
        builder.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
        // Either button closes the dialog, but only QUIT finishes the activity; RATE US opens the
        // store and the app stays open.
        builder.setNegativeButton("RATE US", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rateApp();
                Toast.makeText(MainActivity.this, "Thank you for your Rating", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setPositiveButton("QUIT", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.finish();
            }
        });

        builder.show();

    }

    /**
     * Tries the market scheme first, and if no installed app can handle it, the
     * ActivityNotFoundException leads to the https store page instead.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store page off the back stack once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT, or CLEAR_WHEN_TASK_RESET before LOLLIPOP, opens it
        // apart from this app's task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

    public void openMoreApps() {
        try {
            String link = "https://play.google.com/store/apps/developer?id=sampledeveloper";
            Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(link));
            // If no app can open the link, the empty catch means nothing happens and the user sees
            // no message.
            startActivity(moreAppsIntent);
        } catch (ActivityNotFoundException e) {
        }
    }
    /**
     * Looks up the AdView in the current layout, so it must run after setContentView.
     */
    public void LoadBanner(int id){
        AdView mAdView = findViewById(id);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void showInterstitial(int choice) {
        if (choice % 2 == 0) {
            admob.LoadInterstitial();
        } else {
            Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
        }
        MainActivity.ad_choice++;
    }
}
