/*
 * The metadata entry under which a player-bytes layout keeps the player bytes of its ad break (the
 * renderer bytes sent when the break is requested); its class is the key, the bytes its value.
 */
package unnamed;

public final class AdBreakPlayerBytesKey implements SlotMetadataEntry {
    public final Object playerBytes;

    public AdBreakPlayerBytesKey(Object playerBytes) {
        this.playerBytes = playerBytes;
    }

    @Override
    public Object value() {
        return this.playerBytes;
    }
}
