/*
 * Connection callback for MediaScanner: once connected it scans the pending single path and every
 * path in the array with the shared MIME type, then clears all three fields. It disconnects when a
 * scan completes.
 */
package cn.finalteam.galleryfinal.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {
    final MediaScanner scanner;

    MediaScannerClient(MediaScanner mediaScanner) {
        this.scanner = mediaScanner;
    }

    @Override
    public final void onMediaScannerConnected() {
        if (this.scanner.path != null) {
            this.scanner.connection.scanFile(this.scanner.path, this.scanner.mimeType);
        }
        if (this.scanner.paths != null) {
            final int length = this.scanner.paths.length;
            int position = 0;
            while (position < length) {
                this.scanner.connection.scanFile(this.scanner.paths[position], this.scanner.mimeType);
                ++position;
            }
        }
        // Clearing the fields means a later connection scans only paths set after this point.
        this.scanner.path = null;
        this.scanner.mimeType = null;
        this.scanner.paths = null;
    }

    @Override
    public final void onScanCompleted(String path, Uri ignored) {
        // Runs for each finished scan and disconnects without checking which path completed.
        this.scanner.connection.disconnect();
    }
}
