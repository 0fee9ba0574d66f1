/*
 * Turns a task's completion into a call on one listener, behaving according to the mode set by
 * whichever constructor built it. Modes 0 to 3 wrap a cancel, complete, failure or success
 * listener. onComplete checks the task's state, reads the listener under the lock, and posts a
 * runnable to the executor only if the listener is still non-null. Mode 4 holds a
 * SuccessContinuation and a TaskImpl, and posts a CompletionRunnable that runs the continuation.
 * onSuccess, onFailure and onCanceled cast the listener to TaskImpl and complete it. That cast
 * fits mode 4, where CompletionRunnable attaches this object to the continuation's returned task.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

import common.ModeExecutor;
import common.ModeRunnable;

import java.util.concurrent.Executor;

import runnables.DispatchRunnable;

public final class ListenerDispatcher implements TaskCompletionCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int mode;
    /**
     * A plain monitor in modes 0 to 3. In mode 4 it is the SuccessContinuation, which
     * CompletionRunnable mode 2 casts back.
     */
    public final Object lock;
    public final Executor executor;
    /**
     * The wrapped listener in modes 0 to 3. In mode 4 it is the TaskImpl that the outcome
     * callbacks complete.
     */
    public final Object listener;

    public ListenerDispatcher(ModeExecutor executor, OnCanceledListener onCanceledListener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    private final void dispatchIfSuccessful(Task task) {
        // Acts only when the task is canceled. The null check is made under the lock, but the
        // runnable is posted after the lock is released.
        if (((TaskImpl) task).canceled) {
            synchronized (this.lock) {
                if (((OnCanceledListener) this.listener) == null) {
                    return;
                }
            }
            this.executor.execute(new ModeRunnable(14, this));
        }
    }

    private final void dispatchIfFailed(Task task) {
        synchronized (this.lock) {
            if (((OnCompleteListener) this.listener) == null) {
                return;
            }
        }
        // Posts for every completed task, whatever its outcome, as long as the complete listener
        // is set.
        this.executor.execute(new DispatchRunnable(this, 29, task));
    }

    private final void dispatchContinuation(Task task) {
        // Dispatches only when task.e() is false and the task is not canceled. The posted
        // CompletionRunnable mode 0 then passes the task's exception to the failure listener.
        if (!task.e() && !((TaskImpl) task).canceled) {
            synchronized (this.lock) {
                if (((OnFailureListener) this.listener) == null) {
                    return;
                }
            }
            this.executor.execute(new CompletionRunnable(this, 0, task));
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                dispatchIfSuccessful(task);
                return;
            case 1:
                dispatchIfFailed(task);
                return;
            case 2:
                dispatchContinuation(task);
                return;
            case 3:
                // Dispatches the success listener through CompletionRunnable mode 1 only when
                // task.e() is true.
                if (task.e()) {
                    synchronized (this.lock) {
                        if (((OnSuccessListener) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new CompletionRunnable(this, 1, task));
                }
                return;
            default:
                // Mode 4 posts CompletionRunnable mode 2, which runs the continuation whatever the
                // task's state.
                this.executor.execute(new CompletionRunnable(this, 2, task));
                return;
        }
    }

    @Override
    public final void onCanceled() {
        ((TaskImpl) this.listener).setCanceled();
    }

    @Override
    public final void onFailure(Exception exc) {
        ((TaskImpl) this.listener).setException(exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((TaskImpl) this.listener).setResult(obj);
    }

    public ListenerDispatcher(ModeExecutor executor, OnFailureListener onFailureListener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onFailureListener;
    }

    public ListenerDispatcher(Executor executor, OnCompleteListener onCompleteListener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    public ListenerDispatcher(Executor executor, OnSuccessListener onSuccessListener) {
        this.mode = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    /**
     * Does not allocate a monitor, because lock stores the continuation in this mode.
     */
    public ListenerDispatcher(Executor executor, SuccessContinuation successContinuation, TaskImpl taskSource) {
        this.mode = 4;
        this.executor = executor;
        this.lock = successContinuation;
        this.listener = taskSource;
    }
}
