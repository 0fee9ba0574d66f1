/*
 * Value holder that pairs a positive button label with the callback to run. The constructor always
 * sets the label to "Ok", so only the action differs between instances. equals checks both fields
 * through ad.a_2.d, and hashCode combines both fields.
 */
package compose.chip;

import util.OkAction;

public final class PositiveAction {
    public final String positiveBtnTxt;

    public final if_.a_2 onPositiveAction;

    public PositiveAction(
            OkAction action
    ) {
        String str = "Ok";
        this.positiveBtnTxt = str;
        this.onPositiveAction = action;
    }

    @Override
    public final boolean
    equals(
            java.lang.Object obj
    ) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositiveAction)) {
            return false;
        }
        PositiveAction positiveAction = (PositiveAction) obj;
        String str = this.positiveBtnTxt;
        String str2 =
                positiveAction.positiveBtnTxt;
        if (!ad.a_2.d(str, str2)) {
            return false;
        }
        if_.a_2 action = this.onPositiveAction;
        if_.a_2 otherAction = positiveAction.onPositiveAction;
        if (!ad.a_2.d(
                action, otherAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int
    hashCode() {

        int iHashCode = this.positiveBtnTxt.hashCode();
        // The hash is the label hash times 31 plus the action hash. onPositiveAction must be
        // non-null here because its hashCode is called directly.
        return this.onPositiveAction.hashCode() + (iHashCode * 31);
    }

    @Override
    public final java.lang.String
    toString() {
        return "PositiveAction(positiveBtnTxt=" + this.positiveBtnTxt + ", onPositiveAction=" + this.onPositiveAction + ")";
    }
}
