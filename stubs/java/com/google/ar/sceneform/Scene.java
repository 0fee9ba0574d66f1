/*
 * Stand-in for Sceneform's Scene (com.google.ar.sceneform, not served): keeps the nodes placed in it
 * and the update listeners, which its ArSceneView calls on each camera frame. It renders nothing.
 */
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Scene {
    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final List<OnUpdateListener> onUpdateListeners = new ArrayList<>();
    private final List<Node> children = new ArrayList<>();

    public void addOnUpdateListener(OnUpdateListener onUpdateListener) {
        if (!onUpdateListeners.contains(onUpdateListener))
            onUpdateListeners.add(onUpdateListener);
    }

    public void removeOnUpdateListener(OnUpdateListener onUpdateListener) {
        onUpdateListeners.remove(onUpdateListener);
    }

    /**
     * The node gets no parent or scene of its own, unlike Sceneform, where addChild makes the
     * scene the node's parent.
     */
    public void addChild(Node node) {
        if (!children.contains(node))
            children.add(node);
    }

    public void removeChild(Node node) {
        children.remove(node);
    }

    /** The nodes placed in the scene. */
    public List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }

    void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener listener : new ArrayList<>(onUpdateListeners))
            listener.onUpdate(frameTime);
    }
}
