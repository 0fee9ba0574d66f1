/*
 * Stand-in for Sceneform's ArSceneView (com.google.ar.sceneform, not served): the AR camera view.
 * It holds the ARCore session the code sets up; while it is resumed with a session it "runs the
 * camera": every 33 ms it makes a camera frame that is tracking and calls the scene's update
 * listeners with the frame time, as the renderer does on each frame. It draws nothing.
 */
package com.google.ar.sceneform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.CameraNotAvailableException;

public class ArSceneView extends SurfaceView {
    private static final long FRAME_MILLIS = 33;

    private final Scene scene = new Scene();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Session session;
    private Frame frame;
    private boolean resumed;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (!resumed)
                return;
            frame = new CameraFrame();
            scene.dispatchUpdate(new FrameTime());
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scene getScene() {
        return scene;
    }

    public Session getSession() {
        return session;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    /** The camera's latest frame; null until the camera has made one. */
    public Frame getArFrame() {
        return frame;
    }

    /** Starts the camera frames; without a session there is no camera to start. */
    public void resume() throws CameraNotAvailableException {
        if (session == null || resumed)
            return;
        // The session itself is never resumed or paused here, unlike Sceneform's ArSceneView,
        // whose resume() and pause() also resume and pause the ARCore session.
        resumed = true;
        handler.postDelayed(nextFrame, FRAME_MILLIS);
    }

    public void pause() {
        resumed = false;
        handler.removeCallbacks(nextFrame);
    }

    public void destroy() {
        pause();
        session = null;
        frame = null;
    }

    /** A frame of the camera while it tracks. */
    private static final class CameraFrame extends Frame {
        private final Camera camera = new Camera() {
            @Override
            public TrackingState getTrackingState() {
                return TrackingState.TRACKING;
            }
        };

        @Override
        public Camera getCamera() {
            return camera;
        }
    }
}
