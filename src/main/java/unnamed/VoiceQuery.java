package unnamed;

/**
 * Posted on the voice event dispatcher when a voice search response arrived: the query it answers.
 */
public final class VoiceQuery {
    public final String query;

    public VoiceQuery(String query) {
        this.query = query;
    }
}
