package d.a.a;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the toast library that UIActivity calls: b() makes a plain Toast of that text and length. */
public final class d_2 {

    private d_2() {
    }

    public static Toast b(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
