/*
 * Function that returns field b of each zzmu argument; other argument types throw
 * ClassCastException.
 */
package app.measurement.core;

import com.google.android.gms.measurement.internal.zzmu;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((zzmu) obj).b;
    }
}
