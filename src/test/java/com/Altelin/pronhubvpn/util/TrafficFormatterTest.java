/*
 * Checks formatBytes at the unit boundaries in both unit systems, and checks that bytesToMegabytes
 * truncates.
 */
package com.Altelin.pronhubvpn.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TrafficFormatterTest {

    @Test
    public void formatsInStepsOf1024OrOf1000() {
        assertEquals("0 B", TrafficFormatter.formatBytes(0, false));
        assertEquals("1023 B", TrafficFormatter.formatBytes(1023, false));
        assertEquals("1.0 KiB", TrafficFormatter.formatBytes(1024, false));
        assertEquals("1.5 MiB", TrafficFormatter.formatBytes(3 * 512 * 1024, false));
        // 1048575 bytes is 1023.999 KiB, which one decimal would round to 1024.0, so the loop
        // divides again and prints 1.0 MiB.
        assertEquals("1.0 MiB", TrafficFormatter.formatBytes(1024 * 1024 - 1, false));
        assertEquals("999 B", TrafficFormatter.formatBytes(999, true));
        assertEquals("1.0 kB", TrafficFormatter.formatBytes(1000, true));
        assertEquals("2.5 GB", TrafficFormatter.formatBytes(2_500_000_000L, true));
        // 3145733 bytes divides to 3; the 5 extra bytes are dropped.
        assertEquals(3, TrafficFormatter.bytesToMegabytes(3 * 1024 * 1024 + 5));
    }
}
