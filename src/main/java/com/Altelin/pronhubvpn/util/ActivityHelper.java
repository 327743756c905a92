package com.Altelin.pronhubvpn.util;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

/** What a paused activity leaves behind. */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** Hides the soft keyboard from the paused activity's window. */
    public static void onActivityPaused(Activity activity) {
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        keyboard.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
