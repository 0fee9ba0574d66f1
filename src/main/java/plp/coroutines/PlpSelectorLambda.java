/*
 * One-argument callback whose behaviour depends on the index chosen at construction, with six
 * shared instances for indices 0 to 5. Indices 0 and 1 take a city model and return Unit. Every
 * higher index takes a number and returns its int value boxed as an Integer.
 */
package plp.coroutines;

import com.brarorix.portal.presentation.model.location.CityUiModel;
import functions.Function1;
import lambdas.Lambda;
import kotlincore.Unit;

public final class PlpSelectorLambda extends Lambda implements Function1 {

    public static final PlpSelectorLambda cityClickHandler = new PlpSelectorLambda(0);
    public static final PlpSelectorLambda regionClickHandler = new PlpSelectorLambda(1);
    public static final PlpSelectorLambda cityIndexHandler = new PlpSelectorLambda(2);
    public static final PlpSelectorLambda regionIndexHandler = new PlpSelectorLambda(3);
    public static final PlpSelectorLambda sectionIndexHandler = new PlpSelectorLambda(4);
    public static final PlpSelectorLambda rangeIndexHandler = new PlpSelectorLambda(5);
    public final int index;

    public PlpSelectorLambda(int index) {
        super(1);
        this.index = index;
    }

    // Every index handler passes the selected index through unchanged.
    public final Integer invoke(int value) {
        return value;
    }

    @Override
    public final Object invoke(Object item) {

        switch (this.index) {
            case 0: {
                // The cast throws ClassCastException if the item is not a CityUiModel; nothing
                // else is done with it.
                CityUiModel city = (CityUiModel) item;

                return Unit.INSTANCE;
            }
            case 1: {
                CityUiModel city = (CityUiModel) item;

                return Unit.INSTANCE;
            }
            case 2:
                // A Long or Double is narrowed by intValue, so 7.9 yields 7 and a long beyond int
                // range wraps.
                return invoke(((Number) item).intValue());
            case 3:
                return invoke(((Number) item).intValue());
            case 4:
                return invoke(((Number) item).intValue());
            // Index 5, and any index above 4, takes this path.
            default:
                return invoke(((Number) item).intValue());
        }
    }


}
