/*
 * Stands for the JNI factory of WebRTC's level controller in Google's default audio processing
 * library (Google-internal, native; not served). Without the native library a controller is a
 * handle kept here with the initial level it was created with.
 */
package com.google.webrtc.defaultaudioprocessing;

import java.util.ArrayList;
import java.util.List;

public final class LevelControllerFactoryJni {
    private static final List<Float> levels = new ArrayList<>();

    private LevelControllerFactoryJni() {
    }

    /** Creates a level controller at the given initial level and returns its handle. */
    public static synchronized long nativeCreateLevelController(float initialLevel) {
        levels.add(initialLevel);
        return levels.size();
    }
}
