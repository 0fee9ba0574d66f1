/*
 * Stand-in for the image picker's Glide image loader (GlideAdapter of FishBun, repackaged under
 * com.brarorix.gallery; not served): the stand-in picker shows no thumbnails, so it loads nothing.
 */
package com.brarorix.gallery.adapter.image.impl;

public class GlideAdapter {
}
