/*
 * A shared one-argument function that casts its argument to q1_2 and reads the classifier returned
 * by it.I0().o(). It returns true only when that classifier is a c1_2 whose p_4() result is a
 * b1_2.
 */
package app.predicates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.types.b0_2;
import app.types.q1_2;

import zf.b1_2;
import zf.c1_2;
import zf.j_2;

public final class ContainsPlayableFilter extends Lambda implements Function1 {
    public static final ContainsPlayableFilter INSTANCE = new ContainsPlayableFilter(1);

    public ContainsPlayableFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object arg) {
        // A null argument passes this cast and then fails the not-null check. A non-null value of
        // another type fails here with ClassCastException.
        b0_2 it = (q1_2) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        j_2 classifierDescriptor = it.I0().o();
        // A null classifier is rejected before the casts, so it yields false.
        return classifierDescriptor != null && classifierDescriptor instanceof c1_2 && ((c1_2) classifierDescriptor).p_4() instanceof b1_2;
    }
}
