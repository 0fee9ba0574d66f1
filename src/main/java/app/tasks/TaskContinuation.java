/*
 * Derives a value from a finished Task; ListenerForwarder carries one alongside the TaskImpl it
 * completes.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation {
    Object apply(Task task);
}
