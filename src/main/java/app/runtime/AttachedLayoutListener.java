/*
 * Runs a callback on each global layout pass of a view, but only while the view is attached to a
 * window. The constructor registers for attach-state changes and, if the view is already attached,
 * subscribes to layout events at once. Attach and detach then add or remove that subscription. The
 * layoutListening flag records whether the layout listener is registered, so it is never added
 * twice.
 */
package app.runtime;

import android.view.View;
import android.view.ViewTreeObserver;
import app.runtime.e3_2;

public final class AttachedLayoutListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final if_.a_2 callback;
    public boolean layoutListening;

    public AttachedLayoutListener(View view, e3_2 callback) {
        this.view = view;
        this.callback = callback;
        view.addOnAttachStateChangeListener(this);
        // A detached view gets no layout subscription here; onViewAttachedToWindow adds it later.
        if (this.layoutListening || !view.isAttachedToWindow()) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.layoutListening = true;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.callback.invoke();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        if (this.layoutListening) {
            return;
        }
        View view2 = this.view;
        if (view2.isAttachedToWindow()) {
            view2.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.layoutListening = true;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Removal happens only for a subscription this object added itself.
        if (this.layoutListening) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.layoutListening = false;
        }
    }
}
