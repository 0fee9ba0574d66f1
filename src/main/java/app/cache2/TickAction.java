/*
 * A one-argument callback that turns a numeric time into a long and passes it, with the stored
 * float, to the filter's update, skipping the update once the filter reports finished.
 */
package app.cache2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TickAction extends Lambda implements Function1 {
    public final LocationFilter filter;
    public final float value;

    public TickAction(LocationFilter locationFilter, float value) {
        super(1);
        this.filter = locationFilter;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException, and fractional values are truncated by
        // longValue.
        long longValue = ((Number) obj).longValue();
        LocationFilter locationFilter = this.filter;
        if (!locationFilter.isFinished()) {
            locationFilter.update(this.value, longValue);
        }
        return Unit.INSTANCE;
    }
}
