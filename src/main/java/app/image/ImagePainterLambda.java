/*
 * Holds the arguments of one AsyncImageKt.Image call and repeats that call each time it is invoked
 * with a Composer.
 */
package app.image;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImagePainterLambda extends Lambda implements Function2 {
    public final x0.p_2 alignment;
    public final g1.a_2 painter;
    public final String contentDescription;
    public final x0.d_2 contentScale;
    public final q1.l_2 colorFilter;
    public final float alpha;
    public final d1.k_2 modifier;
    public final int changed;

    public ImagePainterLambda(final x0.p_2 alignment, final g1.a_2 painter, final String contentDescription, final x0.d_2 contentScale, final q1.l_2 colorFilter, final float alpha, final d1.k_2 modifier, final int changed) {
        // Arity 2 matches the Function2 contract of a Composer plus an int.
        super(2);
        this.alignment = alignment;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.alpha = alpha;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        // The int argument is unboxed but not passed on; the stored changed value with its low bit
        // set (6 becomes 7) goes through l0.t_2.n instead, and o must be a Composer or the cast
        // throws.
        AsyncImageKt.Image(this.alignment, this.painter, this.contentDescription, this.contentScale, this.colorFilter, this.alpha, this.modifier, (Composer)o, l0.t_2.n(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
