/*
 * Stand-in for the image picker's settings holder (FishBun's Define, repackaged under
 * com.brarorix.gallery; not served). Its only caller, the picker's CameraUtil, just constructs it.
 */
package com.brarorix.gallery.define;

public class Define {
}
