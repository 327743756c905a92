package com.Altelin.pronhubvpn.util;

import java.util.Locale;

/** Human-readable traffic sizes. */
public final class TrafficFormatter {

    private TrafficFormatter() {
    }

    /** The size with one decimal and its unit: steps of 1000 (kB, MB, …) when si, else of 1024 (KiB, MiB, …). */
    public static String formatBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exponent = 0;
        double value = bytes;
        // Stops short of a unit only where one decimal would not round up to it.
        while (value >= unit - 0.05 && exponent < 6) {
            value /= unit;
            exponent++;
        }
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exponent - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", value, prefix);
    }

    /** Whole megabytes (1024 × 1024 bytes). */
    public static long bytesToMegabytes(long bytes) {
        return bytes / (1024 * 1024);
    }
}
