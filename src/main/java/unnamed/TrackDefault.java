/*
 * What the server's caption track list says of its default track (CaptionTrackList.defaultTrack):
 * the entry to fall back on when nothing else matched (index, with hasIndex), the entry the
 * controller shows when no track is selected (trackIndex, with hasTrackIndex), its origin
 * (TrackOrigin's number) and whether it is forced (forced, read when bit 0x80 of flags is set).
 */
package unnamed;

public final class TrackDefault {
    public int flags;
    public boolean hasIndex;
    public int index;
    public boolean hasTrackIndex;
    public int trackIndex;
    public boolean forced;
    public int origin;
}
