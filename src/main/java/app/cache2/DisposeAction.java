/*
 * Undoes one registration when dispose() runs, with the integer kind chosen at construction
 * picking which one. Depending on the kind, it removes an observer or listener from a collection,
 * drops a tag from a token map, or releases a reference-counted view attachment. Other kinds add
 * the argument to a registry, deliver and clear a pending outcome, unregister component callbacks,
 * remove a lifecycle observer, or unregister every back stack entry. The target and arg fields are
 * cast to whatever the chosen kind expects, so a handle built with a mismatched kind fails with
 * ClassCastException when disposed.
 */
package app.cache2;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

import androidx.lifecycle.LifecycleObserver;
import androidx.navigation.NavBackStackEntry;

import app.dispatch.ComponentListener;
import app.navigation2.BackStackHolder;
import compose.DisposableHandle;
import compose.MutableState;
import compose.State;
import drawing.ViewAttachment;
import outcomes.Outcome;
import outcomes.OutcomeListener;
import outcomes.OutcomeWrapper;
import tracking.Registry;
import viewhelpers.ViewHelper;
import viewhelpers.ViewListenerHelper;

public final class DisposeAction implements DisposableHandle {
    /**
     * Kinds 0 through 8 each have their own branch in dispose(); any other value falls to the back
     * stack branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public DisposeAction(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                Monitor monitor = (Monitor) target;
                SearchController observer = (SearchController) arg;
                monitor.observers.remove(observer);
                return;
            case 1:
                LocationFilter filter = (LocationFilter) target;
                LocationFilter listener = (LocationFilter) arg;
                filter.listeners.remove(listener);
                return;
            case 2:
                LocationFilter stateOwner = (LocationFilter) target;
                RequestState requestState = (RequestState) arg;
                // The key is read from the request's state when dispose runs, not when the handle
                // was made, so the tag removed is whatever the state holds now; a null key or a
                // key with no tag removes nothing.
                RequestKey key = (RequestKey) requestState.keyState.getValue();
                if (key != null) {
                    Tag tag = key.tag;
                    if (tag != null) {
                        stateOwner.tokens.remove(tag);
                    }
                }
                return;
            case 3:
                LocationFilter tagOwner = (LocationFilter) target;
                Tag removedTag = (Tag) arg;
                tagOwner.tokens.remove(removedTag);
                return;
            case 4:
                ViewAttachment viewAttachment = (ViewAttachment) target;
                View view = (View) arg;
                // Several holders can share one attachment, so each dispose lowers the count and
                // only the one that reaches zero clears the view's listener and callback and
                // detaches the attach-state listener; for example, a count of 2 drops to 1 and
                // nothing is detached.
                int count = viewAttachment.refCount - 1;
                viewAttachment.refCount = count;
                if (count == 0) {
                    WeakHashMap cache = ViewHelper.cache;
                    ViewListenerHelper.setListener(view, null);
                    ViewHelper.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(viewAttachment.listener);
                    return;
                }
                return;
            case 5:
                Registry registry = (Registry) target;
                registry.items.add(arg);
                return;
            case 6:
                MutableState state = (MutableState) target;
                // A pending outcome is wrapped and handed to the listener if there is one, then
                // the state is set to null, so a second dispose delivers nothing; a null outcome
                // does nothing at all.
                Outcome outcome = (Outcome) state.getValue();
                if (outcome != null) {
                    OutcomeWrapper wrapper = new OutcomeWrapper(outcome);
                    OutcomeListener outcomeListener = (OutcomeListener) arg;
                    if (outcomeListener != null) {
                        outcomeListener.accept(wrapper);
                    }
                    state.setValue(null);
                }
                return;
            case 7:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentListener) arg);
                return;
            case 8:
                ((NavBackStackEntry) target).lifecycle.removeObserver((LifecycleObserver) arg);
                return;
            default:
                // Reads the current list from the state at dispose time and unregisters each entry
                // from the holder's registry; an empty list does nothing.
                for (NavBackStackEntry entry : (List<NavBackStackEntry>) ((State) target).getValue()) {
                    ((BackStackHolder) arg).registry().unregister(entry);
                }
                return;
        }
    }
}
