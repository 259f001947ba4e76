/*
 * Feeds a string to logLine in pieces, and the class-wide lock keeps the pieces of concurrent
 * calls from interleaving.
 */
package com.o.android.util;

public final class LineSplitter {

    // Splits the data into chunks of at most 1000 bytes
    public synchronized static void logChunked(String data) {

        byte[] m = data.getBytes();
        int s = m.length;

        if (s <= 1000) {
            logLine(data);
        } else {
            // With 2500 bytes in the default charset, pieces start at 0, 1000 and 2000 and hold
            // 1000, 1000 and 500 bytes.
            for (int i = 0; i < s; i += 1000) {
                int l = Math.min(s - i, 1000);
                String r = new String(m, i, l);
                logLine(r);
            }
        }

    }

    private static void logLine(String array) {
        array.split(System.getProperty("line.separator"));
    }

}
