/*
 * Unchecked wrapper for a cause; CompletionRunnable mode 2 unwraps its cause whenever that cause
 * is an Exception.
 */
package app.tasks;

public final class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Throwable th) {
        super(th);
    }
}
