// Stand-in for appcompat-v7's ActionBar: hands its calls on to the framework's action bar.
package android.support.v7.app;

public class ActionBar {

    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setLogo(int resId) {
        actionBar.setLogo(resId);
    }
}
