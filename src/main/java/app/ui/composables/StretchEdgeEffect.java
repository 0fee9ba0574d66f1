/*
 * An EdgeEffect subclass that keeps its own pull distance and an edge size taken from the
 * context's t1.s0_2.c value. Every absorb, pull and release sets pullDistance back to 0 and then
 * hands over to the platform behaviour.
 */
package app.ui.composables;

import android.content.Context;
import android.widget.EdgeEffect;

public final class StretchEdgeEffect extends EdgeEffect {
    public final float edgeSize;
    public float pullDistance;

    public StretchEdgeEffect(Context context) {
        super(context);
        // The factor of 1 keeps the value unchanged. It is read once, when the effect is built.
        edgeSize = 1 * t1.s0_2.c(context).a;
    }

    /**
     * The reset comes before the platform call, so nothing in that call can see an old distance
     * through this field.
     */
    @Override public final void onAbsorb(int vel) { pullDistance = 0F; super.onAbsorb(vel); }
    @Override public final void onPull(float deltaDistance, float displacement) { pullDistance = 0F; super.onPull(deltaDistance, displacement); }
    @Override public final void onRelease() { pullDistance = 0F; super.onRelease(); }
    @Override public final void onPull(float deltaDistance) { pullDistance = 0F; super.onPull(deltaDistance); }
}
