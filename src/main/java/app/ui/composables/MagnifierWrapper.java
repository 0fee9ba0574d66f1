/*
 * Adapts an Android Magnifier to MagnifierHandle. show places it at the coordinates packed in
 * position, and dismiss and refresh call dismiss and update.
 */
package app.ui.composables;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierHandle {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public final long getSize() {
        Magnifier magnifier = this.magnifier;
        // Width and height are packed into one long by t1.s0_2.e.
        return t1.s0_2.e(magnifier.getWidth(), magnifier.getHeight());
    }

    @Override
    public void show(long position, long anchor, float factor) {
        // The x and y coordinates are read out of the packed position with c1.c_2.d and c1.c_2.e.
        float x = c1.c_2.d(position);
        float y = c1.c_2.e(position);
        this.magnifier.show(x, y);
    }

    public final void dismiss() { this.magnifier.dismiss(); }
    public final void refresh() { this.magnifier.update(); }
}
