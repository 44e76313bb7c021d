package unnamed;

/** What a TrackInfo's track belongs to. */
public interface TrackOwner {
}
