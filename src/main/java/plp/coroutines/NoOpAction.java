/*
 * Supplies a zero-argument function whose invoke just returns Unit, shared as two static instances
 * that differ only in the ignored constructor index.
 */
package plp.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);
    public static final NoOpAction SECOND_INSTANCE = new NoOpAction(1);

    // The index is ignored; both instances do nothing.
    public NoOpAction(int index) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
