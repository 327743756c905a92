package c.d.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK's consent information (a consent service is not rebuilt): the
 * status is kept in the app's SharedPreferences, 2 while consent is required and 3 once the user
 * has answered the form.
 */
public class c_2 {
    static final String STATUS = "status";
    static final int REQUIRED = 2;
    static final int ANSWERED = 3;

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e_2 error);
    }

    private final SharedPreferences preferences;

    c_2(Context context) {
        preferences = preferences(context);
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** The stored status is always current, so the update answers at once. */
    public void b(Activity activity, d_2 params, b_2 onUpdated, a_2 onFailed) {
        onUpdated.a();
    }

    /** Whether a consent form is available: the stand-in always has one. */
    public boolean a() {
        return true;
    }

    public int c() {
        return preferences.getInt(STATUS, REQUIRED);
    }
}
