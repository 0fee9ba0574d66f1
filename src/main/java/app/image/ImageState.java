/*
 * Base for image states; getPainter may return null, as EmptyImageState's does.
 */
package app.image;

public abstract class ImageState {
    public abstract g1.a_2 getPainter();
}
