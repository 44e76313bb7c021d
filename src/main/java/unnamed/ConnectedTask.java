/*
 * Tells the CloudChannel's listener (an MdxSessionListener) that the channel is connected: a
 * connection state change with no disconnect reason.
 */
package unnamed;

import java.util.Optional;

public final class ConnectedTask implements Runnable {
    public final CloudChannel channel;

    public ConnectedTask(CloudChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void run() {
        channel.listener.ifPresent(l -> ((MdxSessionListener) l).onConnectionStateChanged(null, false, false, Optional.empty()));
    }
}
