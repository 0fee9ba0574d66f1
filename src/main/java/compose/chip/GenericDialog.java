/*
 * Builds an immutable dialog description from a GenericDialogBuilder, requiring a title and an
 * onDismiss action and copying message and actions as they are, null included.
 */
package compose.chip;

import checks.ResultUtils;

import functions.Function0;

public final class GenericDialog {
    public final String title;
    public final Function0 onDismiss;
    public final String message;
    public final PositiveAction actions;

    public GenericDialog(GenericDialogBuilder builder) {
        try {
            String title = builder.title;
            if (title == null) {
                throw new Exception("GenericDialog title cannot be null.");
            }
            Function0 onDismiss = builder.onDismiss;
            if (onDismiss == null) {
                throw new Exception("GenericDialog onDismiss function cannot be null.");
            }
            this.title = title;
            ResultUtils.checkNotNull(onDismiss);
            this.onDismiss = onDismiss;
            this.message = builder.message;
            this.actions = builder.actions;
        } catch (Throwable undeclared) {
            // The checked Exception from a missing field is caught here and rethrown through
            // sneakyThrow, so it leaves the constructor unwrapped even though no throws clause is
            // declared.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
