package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for androidx.appcompat's AppCompatActivity (not on Maven Central): a framework Activity. */
public class AppCompatActivity extends Activity {

    /** Makes the toolbar the activity's action bar, through the framework's own action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
