/*
 * Asks the system media scanner to index one file. Building an instance opens the connection at
 * once. Once connected, it scans the file's absolute path, and on completion it notifies the
 * optional listener and then disconnects.
 */
package com.brarorix.gallery.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection connection;
    private ScanListener listener;
    private File file;

    public SingleMediaScanner(Context context, File file) {
        connectScanner(context, file);
    }

    public SingleMediaScanner(Context context, File file, ScanListener listener) {
        connectScanner(context, file);
        this.listener = listener;
    }

    private void connectScanner(Context context, File file) {
        this.file = file;
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        this.connection.scanFile(this.file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
        if (listener != null) {
            listener.onScanCompleted();
        }
        // Disconnecting after the listener call makes each instance scan exactly one file.
        this.connection.disconnect();
    }
}
