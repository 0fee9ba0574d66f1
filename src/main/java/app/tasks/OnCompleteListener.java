/*
 * Callback receiving a finished Task; ListenerDispatcher's mode-1 constructor wraps it.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface OnCompleteListener {
    void onComplete(Task task);
}
