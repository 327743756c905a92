/*
 * Checks ads and consent on the main screen under Robolectric: the banner placeholder, the
 * interstitial shown before the server list and loaded again after it closes, the growing delays
 * between retries of failed loads, and a consent dialog asked only once. Each test builds a fresh
 * HomeActivityVPN through start(), and the consent answer persists across starts within one test
 * through shared preferences.
 */
package com.Altelin.pronhubvpn.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.widget.TextView;

import com.altelin.pornhub.vpn.R;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsAndConsentTest {

    /**
     * setup() runs create, start and resume, so views, ads and the consent check are all in place
     * when the activity is returned.
     */
    private static HomeActivityVPN start() {
        return Robolectric.buildActivity(HomeActivityVPN.class).setup().get();
    }

    @Test
    public void theInterstitialShowsOnTheWayToServersAndReloadsWhenClosed() {
        HomeActivityVPN activity = start();
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.MaxAdView)).getText().toString());

        // The interstitial class shown is ready as soon as it loads, so the first trip to the
        // servers shows it as a dialog.
        activity.findViewById(R.id.menuServer).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        // Lets work posted after the dismissal run before the second trip needs a ready ad.
        shadowOf(getMainLooper()).idle();

        activity.onOptionsItemSelected(UIActivity.optionsMenu.findItem(R.id.action_glob));
        // A different dialog proves the ad was loaded and shown anew, not left over from the first
        // trip.
        assertNotSame(ad, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedLoadsAreRetriedWithGrowingDelays() throws Exception {
        // Reflection reaches the private interstitial and the listener it was given, so load
        // failures can be fed straight into the listener.
        Field adField = UIActivity.class.getDeclaredField("interstitialAd");
        adField.setAccessible(true);
        MaxInterstitialAd ad = (MaxInterstitialAd) adField.get(start());
        Field listenerField = MaxInterstitialAd.class.getDeclaredField("listener");
        listenerField.setAccessible(true);
        MaxAdListener listener = (MaxAdListener) listenerField.get(ad);

        // Each failure must schedule the next load after a delay that doubles from 2 s and is
        // capped at 64 s: 2, 4, 8, 16, 32, 64, then 64 again.
        for (long seconds : new long[] {2, 4, 8, 16, 32, 64, 64}) {
            listener.onAdLoadFailed("unit", new MaxError());
            // The delay is the last scheduled task's time minus the current uptime, both measured
            // on the paused looper's clock.
            long retry = shadowOf(getMainLooper()).getLastScheduledTaskTime().toMillis();
            assertEquals(TimeUnit.SECONDS.toMillis(seconds), retry - SystemClock.uptimeMillis());
        }
        // The retries load, and a load that succeeds starts the count again.
        ShadowLooper.idleMainLooper(64, TimeUnit.SECONDS);
        // Running 64 s fires the retry, whose load succeeds at once. This failure must therefore
        // start again at a 2000 ms delay.
        listener.onAdLoadFailed("unit", new MaxError());
        long retry = shadowOf(getMainLooper()).getLastScheduledTaskTime().toMillis();
        assertEquals(2000, retry - SystemClock.uptimeMillis());
    }

    @Test
    public void consentIsAskedOnceAndRemembered() {
        start();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // On the first start no answer is stored, so the status reads as required and the form
        // appears.
        assertTrue(form.isShowing());
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(form.isShowing());
        // The same latest dialog means answering brought up no second form.
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());

        // The second start reads the stored answer and must show no new form.
        start();
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
    }
}
