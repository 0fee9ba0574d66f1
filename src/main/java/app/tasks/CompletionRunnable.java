/*
 * Runs one of several task-related actions, chosen by the integer mode fixed at construction, and
 * casts target and payload to whatever that mode needs. Modes 0 and 1 deliver a task's failure or
 * result to a listener held by a ListenerDispatcher. Mode 2 runs a success continuation and chains
 * its returned task back into the dispatcher. Mode 3 runs a Callable and completes a TaskImpl with
 * its outcome, and mode 4 finishes a trigger-URI registration once its Future is done. Modes 5 to
 * 7 forward to wait and event callbacks, and any other mode drains a BoundedDispatcher queue. The
 * two constructors take target and payload in opposite orders, so callers must match the casts
 * their mode performs.
 */
package app.tasks;

import android.util.SparseArray;

import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.measurement.internal.zzmu;
import com.google.android.gms.tasks.Task;

import common.ModeExecutor;
import common.ValueHolder;

import context.EmptyContext;

import dispatch.BoundedDispatcher;

import errors.ExceptionHandlers;

import events.Event;
import events.EventProcessor;

import format.DescriptionBuilder;

import app.measurement.core.LogHelper;
import app.measurement.core.ConfigDefaults;
import app.measurement.core.CityDomainMapper;
import app.measurement.core.UserAttributeStore;

import signals.Signal;

import waiting.WaitCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CompletionRunnable implements Runnable {
    /**
     * Selects the branch in run() and toString(). It is not validated, and any unlisted value
     * takes the queue-draining default.
     */
    public final int mode;
    public final Object target;
    /**
     * Not final because the default branch overwrites it with each next queued Runnable.
     */
    public Object payload;

    /**
     * Argument order is target, mode, payload. Compare the other constructor, which takes payload
     * first.
     */
    public CompletionRunnable(Object obj, int i, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * The listener is read and invoked while holding the dispatcher's lock, so the call is
     * serialized with other code holding that lock. A null listener means nothing is delivered.
     */
    private final void notifyFailure() {
        synchronized (((ListenerDispatcher) this.target).lock) {
            Object listener = ((ListenerDispatcher) this.target).listener;
            if (((OnFailureListener) listener) != null) {
                Exception exception = ((Task) this.payload).b();
                u0_2.q(exception);
                ((OnFailureListener) listener).onFailure(exception);
            }
        }
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.mode) {
            case 6:
                ((EventProcessor) this.target).processEvent((Event) this.payload);
                return;
            case 7:
                ((EventProcessor) this.payload).processSignal((Signal) this.target);
                return;
            case 5:
                ((WaitCallback) this.payload).onWaitFinished();
                return;
            // Only a normal return from getDone reaches the success path. An ExecutionException
            // hands its cause to target.l, while other RuntimeExceptions and Errors are handed
            // over unchanged.
            case 4: {
                Object target = this.target;
                Object future = this.payload;
                Throwable failure = null;
                try {
                    CityDomainMapper.getDone((Future) future);
                } catch (ExecutionException e) {
                    ((e5_2) target).l(e.getCause());
                    return;
                } catch (RuntimeException e2) {
                    failure = e2;
                } catch (Error e3) {
                    failure = e3;
                }
                if (failure != null) {
                    ((e5_2) target).l(failure);
                    return;
                }
                e5_2 registration = (e5_2) target;
                ((UserAttributeStore) registration.c).checkState();
                // When the trigger-URI option is enabled, the stored array is updated and written
                // back before the registering flag is cleared and triggerState is set to 1.
                // Pending triggers are processed last. When it is disabled, only the flag is
                // cleared and pending triggers are processed.
                if (((UserAttributeStore) registration.c).config().isEnabled(null, ConfigDefaults.TRIGGER_URI_REGISTRATION)) {
                    SparseArray array = ((UserAttributeStore) registration.c).storage().readTriggerUris();
                    zzmu triggerUri = (zzmu) registration.b;
                    array.put(triggerUri.c, triggerUri.b);
                    ((UserAttributeStore) registration.c).storage().writeTriggerUris(array);
                    UserAttributeStore store = (UserAttributeStore) registration.c;
                    store.registering = false;
                    store.triggerState = 1;
                    LogHelper logHelper = store.logger();
                    String uri = ((zzmu) registration.b).a;
                    logHelper.verbose.log(uri, "Successfully registered trigger URI");
                    ((UserAttributeStore) registration.c).processPendingTriggers();
                } else {
                    UserAttributeStore store = (UserAttributeStore) registration.c;
                    store.registering = false;
                    store.processPendingTriggers();
                    LogHelper logHelper = ((UserAttributeStore) registration.c).logger();
                    String uri = ((zzmu) registration.b).a;
                    logHelper.verbose.log(uri, "registerTriggerAsync ran. uri");
                }
                return;
            }
            case 3:
                // Exceptions from the Callable complete the task as they are. Other Throwables,
                // such as Errors, are wrapped in a RuntimeException because setException accepts
                // only an Exception.
                try {
                    ((TaskImpl) this.payload).setResult(((Callable) this.target).call());
                    return;
                } catch (Exception e4) {
                    ((TaskImpl) this.payload).setException(e4);
                    return;
                } catch (Throwable th) {
                    ((TaskImpl) this.payload).setException(new RuntimeException(th));
                    return;
                }
            case 2: {
                ListenerDispatcher listenerDispatcher = (ListenerDispatcher) this.target;
                TaskImpl next;
                try {
                    // In a mode-4 ListenerDispatcher the lock field holds the SuccessContinuation
                    // and the listener field holds the TaskImpl to complete. This line therefore
                    // applies the continuation to the value taken from the finished task.
                    next = ((SuccessContinuation) listenerDispatcher.lock).then(((Task) this.payload).c());
                } catch (TaskRuntimeException e5) {
                    // A TaskRuntimeException is unwrapped when its cause is an Exception, so the
                    // caller sees the original failure. Otherwise the wrapper itself is reported.
                    if (e5.getCause() instanceof Exception) {
                        listenerDispatcher.onFailure((Exception) e5.getCause());
                        return;
                    } else {
                        listenerDispatcher.onFailure(e5);
                        return;
                    }
                } catch (CancellationException unused2) {
                    listenerDispatcher.onCanceled();
                    return;
                } catch (Exception e6) {
                    listenerDispatcher.onFailure(e6);
                    return;
                }
                // A continuation that returns null fails the dispatcher's task with a
                // NullPointerException instead of chaining.
                if (next == null) {
                    listenerDispatcher.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ModeExecutor executor = TaskExecutors.backgroundExecutor;
                // The dispatcher is attached to the returned task for success, failure and
                // cancellation. Its onSuccess, onFailure and onCanceled methods then complete the
                // dispatcher's own TaskImpl with the same outcome.
                next.addOnSuccessListener(executor, listenerDispatcher);
                // This mode-2 wrapper posts CompletionRunnable mode 0, which calls this
                // dispatcher's onFailure and so sets the exception on its TaskImpl.
                ListenerDispatcher failureForwarder = new ListenerDispatcher(executor, (OnFailureListener) listenerDispatcher);
                next.listenerQueue.add(failureForwarder);
                next.notifyIfComplete();
                // This mode-0 wrapper acts only when the returned task is canceled.
                ListenerDispatcher cancelForwarder = new ListenerDispatcher(executor, (OnCanceledListener) listenerDispatcher);
                next.listenerQueue.add(cancelForwarder);
                next.notifyIfComplete();
                return;
            }
            case 1:
                // The success listener is checked and called under the same lock used in
                // notifyFailure, with the value taken from the finished task.
                synchronized (((ListenerDispatcher) this.target).lock) {
                    if (((OnSuccessListener) ((ListenerDispatcher) this.target).listener) != null) {
                        ((OnSuccessListener) ((ListenerDispatcher) this.target).listener).onSuccess(((Task) this.payload).c());
                    }
                }
                return;
            case 0:
                notifyFailure();
                return;
            default: {
                // runs queued tasks; after 16 it hands itself back if the dispatcher asks for it
                BoundedDispatcher queue;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th2) {
                        // A throwing task is passed to the exception handler, and the loop moves
                        // on to the next task.
                        ExceptionHandlers.handleException(EmptyContext.INSTANCE, th2);
                    }
                    queue = (BoundedDispatcher) this.target;
                    Runnable nextTask = queue.nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    this.payload = nextTask;
                } while (++i < 16 || !queue.dispatcher.needsDispatch());
                queue.dispatcher.dispatch(queue, this);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 4: {
                // Mode 4 describes itself by appending its registration target as a value node at
                // the builder's tail. All other modes use Object.toString.
                DescriptionBuilder builder = new DescriptionBuilder(CompletionRunnable.class.getSimpleName(), 0);
                e5_2 registration = (e5_2) this.target;
                ValueHolder holder = new ValueHolder();
                ((ValueHolder) builder.tail).next = holder;
                builder.tail = holder;
                holder.value = registration;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Argument order is payload, target, mode, the reverse of the first constructor's object
     * order.
     */
    public CompletionRunnable(Object obj, Object obj2, int i) {
        this.mode = i;
        this.payload = obj;
        this.target = obj2;
    }
}
