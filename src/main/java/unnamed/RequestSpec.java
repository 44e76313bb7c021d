package unnamed;

/**
 * What a RequestFactory makes a media request chain for: the source it reads from and the type of
 * the stream, which the chain's transfer listeners are given.
 */
public final class RequestSpec {
    public final SourceInfo source;
    public final StreamType type;

    public RequestSpec(SourceInfo source, StreamType type) {
        this.source = source;
        this.type = type;
    }
}
