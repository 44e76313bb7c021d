/*
 * A collection node of an element tree: a upb message read from native memory, which the
 * collection node type measures, prepares and binds to a CollectionNodeView. Its presence bits sit
 * in the bytes at offsets 8 and 9 (byte 9, mask 64: it has a refresh config).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class CollectionNode extends NodeLayoutFlags implements HasUpbMessage {
    public static final ExtensionDescriptor DESCRIPTOR = new CollectionNodeDescriptor();

    public CollectionNode(UpbMessage message) {
        super(message);
    }

    /**
     * The commands run when a scroll of the node's list starts (presence: byte 9, mask 4), ends
     * (byte 9, mask 8) and moves (byte 8, mask 0x80), as CollectionScrollTracker reads them. Where
     * they sit in the native message shows nowhere, so they are the decoded commands set here, null
     * until set.
     */
    public PlayerConfigMessage onScrollStartCommand;
    public PlayerConfigMessage onScrollEndCommand;
    public PlayerConfigMessage onScrollCommand;

    public final PlayerConfigMessage getOnScrollStartCommand() {
        return this.onScrollStartCommand;
    }

    public final PlayerConfigMessage getOnScrollEndCommand() {
        return this.onScrollEndCommand;
    }

    public final PlayerConfigMessage getOnScrollCommand() {
        return this.onScrollCommand;
    }

    /**
     * The node's refresh config (presence: byte 9, mask 64). Where it sits in the native message
     * shows nowhere, so it is the decoded config set here, null until set.
     */
    public RefreshConfig cachedRefreshConfig;

    /** The refresh config set on the node, or one over no message (no command) when none is set. */
    public final RefreshConfig getRefreshConfig() {
        return this.cachedRefreshConfig != null ? this.cachedRefreshConfig : new RefreshConfig(null);
    }

    /** Whether the node has a refresh config, so its list can be pulled to refresh. */
    public final boolean hasRefreshConfig() {
        return this.cachedRefreshConfig != null || (Memory.peekByte(this.address + 9L) & 64) != 0;
    }

    /** The node's padding, wrapped from its padding message on first bind; null until then. */
    public PaddingHolder cachedPadding;

    /**
     * The node's layout extension (presence: byte 9, mask 0x20). Where it sits shows nowhere, so it
     * is the extension set here, null until set.
     */
    public LayoutExtension cachedLayoutConfig;

    /** The base message that the node's extensions are set on: the node's own message. */
    public final MessageHolder2 toBaseMessage() {
        return this;
    }
}
