/*
 * Checks where the drawer entries, menu items, server picker and back dialog lead, judging each
 * outcome from the intent the activity started. A fresh HomeActivityVPN is built for each test in
 * a field initializer, and selectedCountry is cleared after each test, as in ConnectTest.
 */
package com.Altelin.pronhubvpn.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.altelin.pornhub.vpn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * The web store link for an app page; the tests append the package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private final HomeActivityVPN activity = Robolectric.buildActivity(HomeActivityVPN.class).setup().get();

    @After
    public void forgetCountry() {
        HomeActivityVPN.selectedCountry = null;
        // ButterKnife takes clicks again only after a main-loop pass, and its flag outlives the test.
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the view and tells what it started: an activity's class, else the data, else the text sent. */
    private String opened(int viewId) {
        activity.findViewById(viewId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents give a class name, view intents their URI, and share intents only their
        // extra text. The checks run in that order.
        return intent.getComponent() != null ? intent.getComponent().getClassName()
                : intent.getData() != null ? intent.getData().toString() : intent.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Goes through the menu held in UIActivity's static optionsMenu and returns whether the
     * activity handled the item.
     */
    private boolean select(int itemId) {
        return activity.onOptionsItemSelected(UIActivity.optionsMenu.findItem(itemId));
    }

    @Test
    public void drawerEntriesOpenWhatTheyName() {
        String app = activity.getPackageName();
        // Opening the drawer shows its entries. The later isShown check proves that picking an
        // entry closes the drawer.
        assertTrue(select(R.id.drawerIV));
        assertTrue(activity.findViewById(R.id.menuServer).isShown());

        // Three different controls must all open the Servers screen.
        for (int id : new int[] {R.id.server, R.id.menuServer, R.id.optimal_server_btn}) {
            assertEquals(Servers.class.getName(), opened(id));
        }
        assertFalse(activity.findViewById(R.id.menuServer).isShown());
        for (int id : new int[] {R.id.d_share, R.id.menuShare}) {
            // The shared text holds the web store link, preceded by a line break and a space and
            // followed by a space and a line break.
            assertEquals("Download this awesome app\n " + STORE + app + " \n", opened(id));
        }
        for (int id : new int[] {R.id.d_rate, R.id.menuRate}) {
            // Without activity checks every intent can start, so rating uses the market URI.
            assertEquals("market://details?id=" + app, opened(id));
        }
        for (int id : new int[] {R.id.d_more, R.id.menuMore}) {
            assertEquals("https://example.com/apps", opened(id));
        }
        for (int id : new int[] {R.id.d_privacy, R.id.menuPrivacy}) {
            assertEquals("https://example.com/privacy", opened(id));
        }
        assertTrue(select(R.id.action_glob));
        assertEquals(Servers.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        // With checkActivities on, an intent starts only if something resolves it. Only the web
        // link gets a handler here, so rating must fall back to it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String web = STORE + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);

        assertEquals(web, opened(R.id.menuRate));
    }

    @Test
    public void aPickedCountryShowsItsFlagAndIsTheNextConnect() {
        Activity servers = Robolectric.buildActivity(Servers.class).setup().get();
        // Servers sets a bare ListView as its content, so the list is the content frame's only
        // child.
        ListView list = (ListView) ((ViewGroup) servers.findViewById(android.R.id.content)).getChildAt(0);
        // Position 1 is "de" in the SDK's ordered country map.
        list.performItemClick(null, 1, 1);

        assertTrue(servers.isFinishing());
        assertEquals("de", HomeActivityVPN.selectedCountry);
        // The icon is looked up by the country's code, so "de" resolves to R.drawable.de.
        assertEquals(R.drawable.de, shadowOf(UIActivity.optionsMenu.findItem(R.id.action_glob).getIcon()).getCreatedFromResId());
        activity.findViewById(R.id.connect_btn).performClick();
        // One second fires the delayed connect for "de", so the address shown is that country's.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("198.51.100.20", ((TextView) activity.findViewById(R.id.server_ip)).getText().toString());
        // Disconnects, since the SDK keeps its state in static fields that later tests also see.
        activity.findViewById(R.id.connect_btn).performClick();
    }

    @Test
    public void backAsksBeforeExiting() {
        // The first back press shows the exit dialog, and No must close it without finishing the
        // activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnRate).performClick();
        // The expected link here is a fixed literal, unlike the other store links, which are built
        // from getPackageName().
        assertEquals(STORE + "com.example.pornhub.vpn", shadowOf(activity).getNextStartedActivity().getDataString());
        // Yes must close the dialog and finish the activity.
        dialog.findViewById(R.id.btnYes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
