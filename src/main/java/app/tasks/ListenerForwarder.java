/*
 * Connects a finished task to a TaskContinuation and a TaskImpl. onComplete posts a
 * DispatchRunnable to the executor, choosing code 27 when kind is 0 and 28 for any other kind,
 * with the finished task as its argument. The three outcome callbacks complete taskSource with the
 * given result or exception, or mark it canceled, so a chained task's outcome lands in taskSource.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import runnables.DispatchRunnable;

public final class ListenerForwarder implements TaskCompletionCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {
    /**
     * 0 selects dispatch code 27, and every other value selects 28.
     */
    public final int kind;
    public final Executor executor;
    public final TaskContinuation continuation;
    public final TaskImpl taskSource;

    public ListenerForwarder(Executor executor, TaskContinuation continuation, TaskImpl taskSource, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                this.executor.execute(new DispatchRunnable(this, 27, task));
                return;
            default:
                this.executor.execute(new DispatchRunnable(this, 28, task));
                return;
        }
    }

    @Override
    public final void onCanceled() {
        this.taskSource.setCanceled();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.taskSource.setException(exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.taskSource.setResult(obj);
    }
}
