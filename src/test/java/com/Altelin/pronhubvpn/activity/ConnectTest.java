/*
 * Drives the connect button through a full connect and disconnect, a country the SDK rejects, and
 * a connection stopped while still connecting. Time moves only when the tests idle Robolectric's
 * main looper, so the SDK's delayed connect and the screen's timers fire at chosen points.
 * ShadowTrafficStats fakes the device totals, and the SDK reports bytes relative to the totals at
 * connect. selectedCountry is static and shared by every activity, so it is cleared after each
 * test.
 */
package com.Altelin.pronhubvpn.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.altelin.pornhub.vpn.R;
import com.anchorfree.hydrasdk.HydraSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {

    @After
    public void forgetCountry() {
        // A country left by one test would otherwise pick the next test's server.
        HomeActivityVPN.selectedCountry = null;
        // ButterKnife takes clicks again only after a main-loop pass, and its flag outlives the test.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void connectButtonTogglesTheVpnAndShowsItsState() throws Exception {
        ActivityController<HomeActivityVPN> controller = Robolectric.buildActivity(HomeActivityVPN.class).setup();
        HomeActivityVPN activity = controller.get();
        ImageView button = activity.findViewById(R.id.connect_btn);
        ProgressBar progress = activity.findViewById(R.id.connection_progress);
        TextView ip = activity.findViewById(R.id.server_ip);
        TextView used = activity.findViewById(R.id.data_usage);
        // Set before connecting, so the SDK's baseline is 5000 received bytes and later usage is
        // counted from there.
        ShadowTrafficStats.setTotalRxBytes(5000);

        // Right after the click the button must be hidden and disabled and the progress bar
        // visible.
        button.performClick();
        assertEquals(View.INVISIBLE, button.getVisibility());
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Thread.sleep does not advance the paused looper's clock. The progress check needs both
        // real time and a looper pass.
        Thread.sleep(700);
        shadowOf(getMainLooper()).idle();
        assertTrue(progress.getProgress() > 0);

        // One second of looper time fires the SDK's 1000 ms delayed connect, using the default
        // country "us" and so its address 192.0.2.10.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(R.drawable.icon_disconnect, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertEquals("VPN Connected Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("192.0.2.10", ip.getText().toString());

        // 2048 bytes over the baseline must read 2.0 KiB in binary units once ten seconds of timer
        // ticks have run, and elapsedMillis must then be at least 9000.
        ShadowTrafficStats.setTotalRxBytes(5000 + 2048);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("2.0 KiB", used.getText().toString());
        assertTrue(activity.elapsedMillis >= 9000);

        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(used, 0);
        // Pausing must hide the keyboard and stop updates. The 4096-byte total stays unshown until
        // resume refreshes it to 4.0 KiB.
        controller.pause();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        ShadowTrafficStats.setTotalRxBytes(5000 + 4096);
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals("2.0 KiB", used.getText().toString());
        controller.resume();
        shadowOf(getMainLooper()).idle();
        assertEquals("4.0 KiB", used.getText().toString());
        // A single toast shows that resuming did not announce the connection again.
        assertEquals(1, ShadowToast.shownToastCount());

        // Disconnecting must reset the usage to 0 B, the address to its default text, and the
        // button's icon and enabled state.
        button.performClick();
        assertEquals("0 B", used.getText().toString());
        assertEquals(activity.getString(R.string.default_server_ip_text), ip.getText().toString());
        assertEquals(R.drawable.icon_connect, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertTrue(button.isEnabled());
    }

    @Test
    public void aCountryTheVpnDoesNotOfferEndsInTheSdksMessage() {
        HomeActivityVPN activity = Robolectric.buildActivity(HomeActivityVPN.class).setup().get();
        // Set after setup, so the click picks "fr", which the SDK's map lacks. Its error becomes
        // the toast, and the button stays visible and enabled.
        HomeActivityVPN.selectedCountry = "fr";
        View button = activity.findViewById(R.id.connect_btn);

        button.performClick();
        assertEquals("No server in fr", ShadowToast.getTextOfLatestToast());
        assertTrue(button.isEnabled());
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void anAttemptThatEndsWhileConnectingGivesTheButtonBack() {
        ActivityController<HomeActivityVPN> controller = Robolectric.buildActivity(HomeActivityVPN.class).setup();
        View button = controller.get().findViewById(R.id.connect_btn);

        button.performClick();
        // Stops the SDK while it is still connecting. Pausing must then give the button back even
        // though the delayed connect has not fired.
        HydraSdk.stopVpn();
        controller.pause();
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
