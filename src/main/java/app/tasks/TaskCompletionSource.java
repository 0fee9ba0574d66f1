/*
 * Owns a single TaskImpl and completes it. The set methods delegate straight to the task. The try
 * methods take the task's lock, give up if the task is already complete, and otherwise mark it
 * complete and store the value. They flush the listener queue only after releasing the lock.
 */
package app.tasks;

public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public final void setException(Exception exc) {
        this.task.setException(exc);
    }

    public final void setResult(Object obj) {
        this.task.setResult(obj);
    }

    /**
     * Returns false when the task is already complete. A null exception throws before the lock is
     * taken.
     */
    public final boolean trySetException(Exception exc) {
        TaskImpl task = this.task;
        if (exc != null) {
            synchronized (task.lock) {
                if (task.complete) {
                    return false;
                }
                task.complete = true;
                task.exception = exc;
            }
            task.listenerQueue.flush(task);
            return true;
        }
        throw new NullPointerException("Exception must not be null");
    }

    /**
     * Unlike trySetException, this accepts a null result and reports nothing, so a second call is
     * silently ignored.
     */
    public final void trySetResult(Object obj) {
        TaskImpl task = this.task;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = obj;
        }
        task.listenerQueue.flush(task);
    }
}
