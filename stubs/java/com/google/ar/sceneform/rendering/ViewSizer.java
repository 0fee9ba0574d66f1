/*
 * Stand-in for Sceneform's ViewSizer (com.google.ar.sceneform.rendering, not served): what gives a
 * view renderable its size in the scene. Nothing here sizes anything, so it has no methods.
 */
package com.google.ar.sceneform.rendering;

public interface ViewSizer {
}
