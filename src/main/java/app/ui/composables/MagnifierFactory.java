/*
 * Contract for telling whether magnifiers are supported and for creating one for a view, with
 * position, size, corner and elevation settings.
 */
package app.ui.composables;

import android.view.View;

public interface MagnifierFactory {
    boolean isSupported();
    MagnifierHandle create(View view, boolean isFlat, long sourceCenter, float size, float isClippingEnabled, boolean density, l2.b_2 cornerRadius, float elevation);
}
