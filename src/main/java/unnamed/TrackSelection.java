/*
 * A track selection stored in the player settings record: the format's itag (0x1), its height
 * (0x2), a time in milliseconds (0x4) and extra ids. bits holds the presence bits. It is held as a
 * plain value; newBuilderForType starts a builder from the empty selection.
 */
package unnamed;

public final class TrackSelection {
    public static final TrackSelection DEFAULT_INSTANCE = new TrackSelection();

    public int bits;
    public int itag_;
    public int height_;
    public long durationMs_;
    public ProtoList extraIds_ = ProtoList.EMPTY;

    public TrackSelectionBuilder newBuilderForType() {
        return new TrackSelectionBuilder(DEFAULT_INSTANCE);
    }
}
