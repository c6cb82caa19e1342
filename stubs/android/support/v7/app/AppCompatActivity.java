// Stand-in for appcompat-v7's AppCompatActivity, which no registry here serves: a plain Activity with the framework's action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        // Never null here, unlike AppCompat, which returns null without an action bar.
        return new ActionBar(getActionBar());
    }
}
