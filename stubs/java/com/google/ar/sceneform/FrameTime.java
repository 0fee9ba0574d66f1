/*
 * Stand-in for Sceneform's FrameTime (com.google.ar.sceneform, not served): the time of a frame,
 * handed to the scene's update listeners. The code reads nothing from it, so it holds nothing.
 */
package com.google.ar.sceneform;

public class FrameTime {
}
