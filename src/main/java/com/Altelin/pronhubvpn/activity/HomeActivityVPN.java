/*
 * Connects the shared main screen to the VPN SDK. Each override answers one hook inherited from
 * UIActivity with an SDK call: checkPermissions reports whether the VPN is connected,
 * onDisconnected starts a connection, onConnected stops it, and the remaining two pass on the
 * server address and the traffic counts.
 */
package com.Altelin.pronhubvpn.activity;

import androidx.annotation.NonNull;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.f0.b_2;
import com.anchorfree.hydrasdk.vpnservice.f2;

/** The launcher: the main screen, connecting and disconnecting through the VPN SDK. */
public class HomeActivityVPN extends UIActivity {
    /** The country code picked on the Servers screen; null until one is picked. */
    public static String selectedCountry;

    @Override
    protected void checkPermissions(@NonNull final b_2<Boolean> callback) {
        // Reduces the SDK state to yes or no. Only CONNECTED counts, so a connection still in
        // CONNECTING_VPN answers false.
        HydraSdk.y(new b_2<f2>() {
            @Override
            public void a(f2 state) {
                callback.a(state == f2.CONNECTED);
            }

            @Override
            public void b(HydraException e) {
                callback.b(e);
            }
        });
    }

    @Override
    protected void onDisconnected() {
        // A country picked on the Servers screen wins. Otherwise the first key of the SDK's
        // country map is used, which is "us" for the insertion-ordered map shown. An empty map
        // would make next() throw NoSuchElementException.
        String country = selectedCountry != null ? selectedCountry
                : HydraSdk.countries().keySet().iterator().next();
        // A country missing from the map fails at once through b, so its message becomes a toast.
        // Otherwise startTimers runs only when CONNECTED arrives, 1000 ms later with the SDK
        // shown.
        HydraSdk.startVpn(country, new b_2<f2>() {
            @Override
            public void a(f2 state) {
                startTimers();
            }

            @Override
            public void b(HydraException e) {
                showToast(e.getMessage());
            }
        });
        // Shows the connecting state at once.
        refreshVpnState();
    }

    @Override
    protected void onConnected() {
        // The SDK only sets its state back to IDLE; it makes no callback, so the timers are
        // stopped here directly.
        HydraSdk.stopVpn();
        stopTimers();
    }

    @Override
    protected void fetchServerIp(@NonNull b_2<String> callback) {
        // The SDK answers b with "Not connected" unless its state is CONNECTED.
        HydraSdk.getServerIp(callback);
    }

    @Override
    protected void refreshTraffic() {
        // Both counts are the device totals minus the totals recorded when the connection
        // completed.
        updateTraffic(HydraSdk.bytesReceived(), HydraSdk.bytesSent());
    }
}
