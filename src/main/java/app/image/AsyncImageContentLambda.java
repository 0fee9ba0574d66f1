/*
 * Captures every argument of an AsyncImage call so the call can be made again later with a
 * Composer. Each constructor fixes both id and the type of request: id 1 holds an if_.o_2, id 0 a
 * d5.j_2. The two-argument invoke unboxes its arguments and hands them to the typed invoke, which
 * picks the AsyncImage overload from id.
 */
package app.image;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambda that re-invokes one of the two AsyncImage overloads with the
 * captured arguments; {@code id} selects the overload.
 */
public final class AsyncImageContentLambda extends Lambda implements Function2 {
    /**
     * Set only by the constructors: 1 means request is an if_.o_2 and 0 means a d5.j_2, and invoke
     * relies on this pairing for its cast.
     */
    public final int id;
    public final String contentDescription;
    public final Object model;
    /**
     * Typed as Object so both overloads can share one field; invoke casts it back to the type its
     * constructor accepted.
     */
    public final Object request;
    public final x0.p_2 alignment;
    public final Function1 onLoading;
    public final Function1 onSuccess;
    public final x0.d_2 contentScale;
    public final q1.l_2 colorFilter;
    public final float alpha;
    public final d1.k_2 modifier;
    public final int option;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AsyncImageContentLambda(final Object model, final String contentDescription, final x0.p_2 alignment, final Function1 onLoading, final Function1 onSuccess, final x0.d_2 contentScale, final q1.l_2 colorFilter, final float alpha, final d1.k_2 modifier, final int option, final if_.o_2 request, final int changed, final int changed1, final int defaults) {
        // Arity 2 matches Function2, since invoke takes a Composer and an int.
        super(2);
        this.id = 1;
        this.model = model;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.alpha = alpha;
        this.modifier = modifier;
        this.option = option;
        this.request = request;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    public AsyncImageContentLambda(final Object model, final String contentDescription, final d5.j_2 request, final x0.p_2 alignment, final Function1 onLoading, final Function1 onSuccess, final x0.d_2 contentScale, final q1.l_2 colorFilter, final float alpha, final d1.k_2 modifier, final int option, final int changed, final int changed1, final int defaults) {
        super(2);
        this.id = 0;
        this.model = model;
        this.contentDescription = contentDescription;
        this.request = request;
        this.alignment = alignment;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.alpha = alpha;
        this.modifier = modifier;
        this.option = option;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o2 arrives boxed and is unboxed here; o must be a Composer or the cast throws.
        this.invoke((Composer)o, ((Number)o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer composer, final int n) {
        // Any id other than 0 takes the if_.o_2 overload, where request comes after option instead
        // of third as in the d5.j_2 overload.
        if (id != 0) {
            // changed gets its low bit set before going through l0.t_2.n, so 4 becomes 5; changed1
            // is passed without that bit.
            AsyncImageKt.AsyncImage(model, contentDescription, alignment, onLoading, onSuccess, contentScale, colorFilter, alpha, modifier, option, (if_.o_2)request, composer, l0.t_2.n(changed | 0x1), l0.t_2.n(changed1), defaults);
            return;
        }
        AsyncImageKt.AsyncImage(model, contentDescription, (d5.j_2)request, alignment, onLoading, onSuccess, contentScale, colorFilter, alpha, modifier, option, composer, l0.t_2.n(changed | 0x1), l0.t_2.n(changed1), defaults);
    }
}
