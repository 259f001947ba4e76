/*
 * Holds a MediaScannerConnection, its client, and the path, MIME type and path array the client
 * scans once connected. The constructor only creates these and does not connect.
 */
package cn.finalteam.galleryfinal.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class MediaScanner {
    public MediaScannerConnection connection = null;
    private MediaScannerClient client = null;
    public String path = null;
    public String mimeType = null;
    String[] paths = null;

    public MediaScanner(Context context) {
        if (client == null) {
            client = new MediaScannerClient(this);
        }
        if (connection == null) {
            connection = new MediaScannerConnection(context, client);
        }
    }
}
