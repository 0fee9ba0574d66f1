/*
 * Stand-in for Sceneform's ViewRenderable (com.google.ar.sceneform.rendering, not served): a node's
 * look made of an Android view. build() inflates the layout it is given and completes with the
 * renderable holding that view; the sizer the code sets is taken and not used. It renders nothing.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    private final View view;

    private ViewRenderable(View view) {
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public View getView() {
        return view;
    }

    public static final class Builder {
        private Context context;
        private int layoutResId;

        public Builder setView(Context context, int layoutResId) {
            this.context = context;
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setSizer(ViewSizer sizer) {
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            CompletableFuture<ViewRenderable> result = new CompletableFuture<>();
            try {
                // The future is already complete when build() returns, so a thenAccept callback
                // runs at once, unlike Sceneform, whose build() completes its future later, after
                // loading.
                result.complete(new ViewRenderable(LayoutInflater.from(context).inflate(layoutResId, null)));
            } catch (RuntimeException e) {
                result.completeExceptionally(e);
            }
            return result;
        }
    }
}
