/*
 * Reads a whole asset file into a String, decoding it with the platform default charset.
 */
package com.welratra.wallet.ui.account.common.region;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class AssetReader {

    public static String readAsset(final Context context, final String fileName) {
        // Returned unchanged when opening or reading throws, so callers get an empty string
        // instead of an exception.
        String json = "";
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return json;
    }
}
