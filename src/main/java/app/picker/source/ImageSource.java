/*
 * Three image source choices, with BOTH as its own constant apart from GALLERY and CAMERA.
 */
package app.picker.source;

public enum ImageSource {

    GALLERY,
    CAMERA,
    BOTH
}
