/*
 * A shared one-argument function that takes a q1_2 and reads its classifier through it.I0().o().
 * It returns true when that classifier is itself a b1_2 or a c1_2, and false when it is null or of
 * any other type.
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

public final class ContainsSourceFilter extends Lambda implements Function1 {
    public static final ContainsSourceFilter INSTANCE = new ContainsSourceFilter(1);

    public ContainsSourceFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object arg) {
        b0_2 it = (q1_2) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        j_2 classifierDescriptor = it.I0().o();
        // Unlike ContainsPlayableFilter, a b1_2 is accepted directly here and is not only reached
        // through p_4().
        return classifierDescriptor != null && ((classifierDescriptor instanceof b1_2) || (classifierDescriptor instanceof c1_2));
    }
}
