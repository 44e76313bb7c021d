package unnamed;

/**
 * Posted on the event bus for each cue point the native cue point data provider reports; id is
 * the tag of the sink that posted it.
 */
public final class CuepointEvent {
    public final Cuepoint cuepoint;
    public final String id;

    public CuepointEvent(Cuepoint cuepoint, String id) {
        this.cuepoint = cuepoint;
        this.id = id;
    }
}
