/*
 * Callback a caller extends to learn that a media scan finished.
 */
package com.brarorix.gallery.util;

public abstract class ScanListener {

    protected abstract void onScanCompleted();
}
