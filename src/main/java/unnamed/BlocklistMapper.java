/*
 * Maps a stored BlocklistSnapshot to its set of blocklisted ids.
 */
package unnamed;

public final class BlocklistMapper implements Function2 {
    @Override
    public final Object apply(Object value) {
        return ((BlocklistSnapshot) value).blocklist;
    }
}
