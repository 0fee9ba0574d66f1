/*
 * Completion hook implemented by ListenerDispatcher and ListenerForwarder, each reacting to the
 * finished Task.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCompletionCallback {
    void onComplete(Task task);
}
