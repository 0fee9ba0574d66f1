/*
 * Reports a drawable to an AsyncImagePainter as a Loading state; the error and success callbacks
 * do nothing.
 */
package app.image;

import android.graphics.drawable.Drawable;

import coil.compose.AsyncImagePainter;
import coil.compose.AsyncImagePainter$State$Loading;

public final class ImageLoadListener implements q5.a_2 {
    public final AsyncImagePainter painter;

    public ImageLoadListener(final AsyncImagePainter painter) {
        super();
        this.painter = painter;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void a(final Drawable drawable) {
        g1.a_2 painter;
        // A null drawable still updates the state, as Loading with a null painter, instead of
        // being skipped; otherwise painter.j converts it first.
        if (drawable != null) {
            painter = this.painter.j(drawable);
        }
        else {
            painter = null;
        }
        this.painter.updateState(new AsyncImagePainter$State$Loading(painter));
    }

    @Override
    public final void onSuccess() {
    }
}
