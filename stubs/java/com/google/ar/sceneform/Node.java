/*
 * Stand-in for Sceneform's Node (com.google.ar.sceneform, not served): an object of the scene that
 * holds the renderable it shows. It renders nothing.
 */
package com.google.ar.sceneform;

import com.google.ar.sceneform.rendering.Renderable;

public class Node {
    private Renderable renderable;

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public Renderable getRenderable() {
        return renderable;
    }
}
