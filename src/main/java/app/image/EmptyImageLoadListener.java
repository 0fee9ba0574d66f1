/*
 * Implements q5.a_2 with onError, a and onSuccess all left empty, so every event passed to it is
 * ignored.
 */
package app.image;

import android.graphics.drawable.Drawable;

public final class EmptyImageLoadListener implements q5.a_2 {
    @Override
    public final void onError() {
    }

    @Override
    public final void a(final Drawable drawable) {
    }

    @Override
    public final void onSuccess() {
    }
}
