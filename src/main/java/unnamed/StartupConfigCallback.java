package unnamed;

import java.util.function.Consumer;

/**
 * Takes the startup configuration once it has loaded and hands it to the main activity's peer.
 */
public final class StartupConfigCallback implements Consumer {
    public final MainActivityPeer peer;

    public StartupConfigCallback(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void accept(Object config) {
        this.peer.startupConfigValue = config;
    }
}
