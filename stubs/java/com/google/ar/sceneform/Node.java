/*
 * Stand-in for Sceneform's Node (com.google.ar.sceneform, not served): an object of the scene that
 * holds the renderable it shows. It renders nothing.
 */
package com.google.ar.sceneform;

import com.google.ar.sceneform.rendering.Renderable;

public class Node {
    private Renderable renderable;
    private Node parent;
    private boolean enabled = true;

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public Node getParent() {
        return parent;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
