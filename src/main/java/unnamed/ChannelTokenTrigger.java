/*
 * The metadata entry under which a pre-roll slot keeps the channel token it was made with; its
 * class is the key, the token its value (AdBreakController clears the token when the slot is
 * released).
 */
package unnamed;

public final class ChannelTokenTrigger implements SlotMetadataEntry {
    public final ChannelToken channelToken;

    public ChannelTokenTrigger(ChannelToken channelToken) {
        this.channelToken = channelToken;
    }

    @Override
    public Object value() {
        return this.channelToken;
    }
}
