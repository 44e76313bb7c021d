/*
 * Each instance asks the native factory for a level controller, passing 1.0f, and keeps the
 * returned handle.
 */
package unnamed;

import com.google.webrtc.defaultaudioprocessing.LevelControllerFactoryJni;

public final class LevelController
{
    public final long nativeHandle = LevelControllerFactoryJni.nativeCreateLevelController( 1.0f );
}
