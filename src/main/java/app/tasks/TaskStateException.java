/*
 * IllegalStateException subtype with a message-only constructor, a message-and-cause constructor,
 * and a constant CODE of 0.
 */
package app.tasks;

public final class TaskStateException extends IllegalStateException {
    public static final int CODE = 0;

    public TaskStateException(String str) {
        super(str);
    }

    public TaskStateException(String str, Throwable th) {
        super(str, th);
    }
}
