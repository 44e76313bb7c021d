/*
 * Records each new player mode in the session and, on entering picture-in-picture or minimized
 * mode with height scaling on, saves the current stream mode as pending.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayerModeListener implements Consumer2 {

    public final PlayerStreamSession session;

    public PlayerModeListener(PlayerStreamSession session) {
        this.session = session;
    }

    @Override
    public void accept(Object obj) {
        PlayerMode mode = ((PlayerModeEvent)obj).mode;
        PlayerStreamSession session = this.session;
        session.playerMode.set(mode);
        // Other modes only update playerMode; pendingStreamMode keeps its previous value.
        if (mode == PlayerMode.PICTURE_IN_PICTURE || mode == PlayerMode.MINIMIZED) {
            AtomicBoolean heightScaling = session.heightScaling;
            if (heightScaling.get()) {
                AtomicReference streamMode = session.streamMode;
                session.pendingStreamMode.set(streamMode.get());
            }
        }
    }
}
