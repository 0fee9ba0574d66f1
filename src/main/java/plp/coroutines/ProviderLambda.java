/*
 * Zero-argument lambda that returns the ContactSheetHost's bottom sheet state each time it is
 * invoked. The state is fetched at call time, not captured at construction.
 */
package plp.coroutines;

import app.runtime.ContactSheetHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda implements Function0 {

    public final ContactSheetHost $activity;

    public final int $index;

    public ProviderLambda(ContactSheetHost activity, int index) {
        super(0);
        this.$index = index;
        this.$activity = activity;
    }

    /**
     * Both branches call the same getter, so the result does not depend on $index.
     */
    public final Object invoke() {
        ContactSheetHost host = this.$activity;
        switch ($index) {
            case 0:
                return host.getBottomSheetState();
            default:
                return host.getBottomSheetState();
        }
    }
}
