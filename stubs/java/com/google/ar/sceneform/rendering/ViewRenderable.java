/*
 * Stand-in for Sceneform's ViewRenderable (com.google.ar.sceneform.rendering, not served): a node's
 * look made of an Android view. build() inflates the layout it is given and completes with the
 * renderable holding that view. It renders nothing.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    private final View view;
    private final ViewSizer sizer;

    private ViewRenderable(View view, ViewSizer sizer) {
        this.view = view;
        this.sizer = sizer;
    }

    public static Builder builder() {
        return new Builder();
    }

    public View getView() {
        return view;
    }

    public ViewSizer getSizer() {
        return sizer;
    }

    public static final class Builder {
        private Context context;
        private int layoutResId;
        private View view;
        private ViewSizer sizer;

        public Builder setView(Context context, int layoutResId) {
            this.context = context;
            this.layoutResId = layoutResId;
            this.view = null;
            return this;
        }

        public Builder setView(Context context, View view) {
            this.context = context;
            this.view = view;
            return this;
        }

        public Builder setSizer(ViewSizer sizer) {
            this.sizer = sizer;
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            CompletableFuture<ViewRenderable> result = new CompletableFuture<>();
            try {
                View built = view != null ? view : LayoutInflater.from(context).inflate(layoutResId, null);
                result.complete(new ViewRenderable(built, sizer != null ? sizer : new FixedWidthViewSizer(1f)));
            } catch (RuntimeException e) {
                result.completeExceptionally(e);
            }
            return result;
        }
    }
}
