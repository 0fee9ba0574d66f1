/*
 * A mutable holder whose fields GenericDialog reads once in its constructor.
 */
package compose.chip;

import functions.Function0;

public final class GenericDialogBuilder {
    public String title;
    public Function0 onDismiss;
    public String message;
    public PositiveAction actions;
}
