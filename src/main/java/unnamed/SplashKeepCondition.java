package unnamed;

import androidx.core.splashscreen.SplashScreen;

/**
 * Keeps the splash screen up until the main activity's startup gate has opened.
 */
public final class SplashKeepCondition implements SplashScreen.KeepOnScreenCondition {
    public final MainActivityPeer peer;

    public SplashKeepCondition(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return !((DefaultStartupGate) this.peer.startupGate).ready;
    }
}
