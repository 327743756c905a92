package com.anchorfree.hydrasdk;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.f0.b_2;
import com.anchorfree.hydrasdk.vpnservice.f2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Hydra VPN SDK (no registry serves it). It makes no tunnel and calls no server:
 * it keeps the VPN state, offers a few countries with addresses from documentation ranges, and
 * counts the device's traffic since connecting.
 */
public final class HydraSdk {
    private static final Map<String, String> COUNTRIES = new LinkedHashMap<>();

    static {
        COUNTRIES.put("us", "192.0.2.10");
        COUNTRIES.put("de", "198.51.100.20");
        COUNTRIES.put("gb", "203.0.113.30");
        COUNTRIES.put("jp", "192.0.2.40");
    }

    private static f2 state = f2.IDLE;
    private static String serverIp;
    private static long rxAtConnect;
    private static long txAtConnect;

    private HydraSdk() {
    }

    /** Answers the current state. */
    public static void y(b_2<f2> callback) {
        callback.a(state);
    }

    /** The offered countries, by lower-case code, with their servers' addresses. */
    public static Map<String, String> countries() {
        return COUNTRIES;
    }

    /** Connects to the country's server: CONNECTING_VPN at once, CONNECTED a moment later. */
    public static void startVpn(String country, final b_2<f2> callback) {
        final String ip = COUNTRIES.get(country);
        if (ip == null) {
            callback.b(new HydraException("No server in " + country));
            return;
        }
        state = f2.CONNECTING_VPN;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                serverIp = ip;
                rxAtConnect = TrafficStats.getTotalRxBytes();
                txAtConnect = TrafficStats.getTotalTxBytes();
                state = f2.CONNECTED;
                callback.a(state);
            }
        }, 1000);
    }

    public static void stopVpn() {
        state = f2.IDLE;
    }

    /** The connected server's address. */
    public static void getServerIp(b_2<String> callback) {
        if (state == f2.CONNECTED) {
            callback.a(serverIp);
        } else {
            callback.b(new HydraException("Not connected"));
        }
    }

    public static long bytesReceived() {
        return TrafficStats.getTotalRxBytes() - rxAtConnect;
    }

    public static long bytesSent() {
        return TrafficStats.getTotalTxBytes() - txAtConnect;
    }
}
