/*
 * The refresh config of a collection node (CollectionNode.getRefreshConfig): a upb message read
 * from native memory, whose presence bits sit in the byte at offset 8 (mask 8: it has a refresh
 * command). Where the command sits in the native message shows nowhere, so it is the decoded
 * command set here, null until set. A pull to refresh runs only when the config has a command.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RefreshConfig extends MessageHolder2 implements HasUpbMessage {
    public PlayerConfigMessage cachedCommand;

    public RefreshConfig(UpbMessage message) {
        super(message);
    }
}
