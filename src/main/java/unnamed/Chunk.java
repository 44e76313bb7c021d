/*
 * One stored piece of a cached span: where its bytes start in the format's stream and how many there
 * are. The metadata of a media cache entry lists the chunks of each span.
 */
package unnamed;

public final class Chunk {
    public final long start;
    public final long length;

    public Chunk(long start, long length) {
        this.start = start;
        this.length = length;
    }
}
