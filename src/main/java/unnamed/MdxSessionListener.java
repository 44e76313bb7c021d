/*
 * Callback for session commands, each a method with params, and for connection-state changes.
 */
package unnamed;

import java.util.Optional;

public interface MdxSessionListener {
    void onCommand(MdxMethod mdxMethod, MdxParams mdxParams);

    void onConnectionStateChanged(DisconnectReason mdxDisconnectReason, boolean userInitiated, boolean reconnect, Optional optional);
}
