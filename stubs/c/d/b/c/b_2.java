package c.d.b.c;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** Stand-in for the consent SDK's form (a consent service is not rebuilt): a plain dialog that asks for consent. */
public class b_2 {

    public interface a_2 {
        void a(e_2 error);
    }

    /** Shows the form; either answer records that the user has answered and calls onDismissed. */
    public void a(final Activity activity, final a_2 onDismissed) {
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                c_2.preferences(activity).edit().putInt(c_2.STATUS, c_2.ANSWERED).apply();
                onDismissed.a(null);
            }
        };
        new AlertDialog.Builder(activity)
                .setMessage("This app shows ads. May they be personalised with your data?")
                .setPositiveButton("Agree", answer)
                .setNegativeButton("Decline", answer)
                .setCancelable(false)
                .show();
    }
}
