/*
 * Stand-in for Sceneform's Renderable (com.google.ar.sceneform.rendering, not served): what a node
 * shows. It renders nothing.
 */
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
}
