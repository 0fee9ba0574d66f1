/*
 * Callback receiving a task's exception; CompletionRunnable mode 0 calls it under the dispatcher's
 * lock.
 */
package app.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
