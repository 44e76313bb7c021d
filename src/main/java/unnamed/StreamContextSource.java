package unnamed;

/** Gives the stream context of the playback whose events it receives. */
public interface StreamContextSource {
    StreamContext getStreamContext();
}
