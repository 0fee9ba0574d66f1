/*
 * A zero-argument function bound to a ClickHandler and an int selector. A selector of 0 calls the
 * handler's onClick. Any other selector calls onSecondaryClick, or does nothing when that is null.
 * Every call returns Boolean.TRUE, whichever handler ran.
 */
package app.ui.composables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda implements Function0 {
    /**
     * Only 0 and not-0 are told apart.
     */
    public final int index;
    public final ClickHandler owner;

    public ActionInvoker(ClickHandler target, int type) {
        super(0);
        index = type;
        owner = target;
    }

    @Override
    public final Object invoke() {
        Boolean result;
        ClickHandler target = owner;
        int type = index;
        // Both outer branches do the same thing. The inner switch alone chooses which callback
        // runs.
        switch (type) {
            case 0: {
                result = Boolean.TRUE;
                switch (type) {
                    case 0:
                        target.onClick.invoke();
                        break;
                    default:
                        Function0 onLongClick = target.onSecondaryClick;
                        // A missing secondary callback is skipped silently, but the result is
                        // still TRUE.
                        if (onLongClick != null) {
                            onLongClick.invoke();
                        }
                        break;
                }
                return result;
            }
            default: {
                result = Boolean.TRUE;
                switch (type) {
                    case 0:
                        target.onClick.invoke();
                        break;
                    default:
                        Function0 onLongClick = target.onSecondaryClick;
                        if (onLongClick != null) {
                            onLongClick.invoke();
                        }
                        break;
                }
                return result;
            }
        }
    }
}
