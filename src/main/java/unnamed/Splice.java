package unnamed;

import java.nio.ByteBuffer;

/**
 * Replaces the bytes [start, end) of a response body with replacement, or drops them when
 * replacement is null.
 */
public final class Splice {
    public final long start;
    public final long end;
    public final ByteBuffer replacement;

    public Splice(long start, long end, ByteBuffer replacement) {
        this.start = start;
        this.end = end;
        this.replacement = replacement;
    }
}
