/*
 * Callback receiving a task's result value, called by CompletionRunnable mode 1 under the
 * dispatcher's lock.
 */
package app.tasks;

public interface OnSuccessListener {
    void onSuccess(Object obj);
}
