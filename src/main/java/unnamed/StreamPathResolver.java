/*
 * Resolves the path of a streamed request from the parts being requested; StreamingRequestSpec
 * keeps it. No file reads the path yet, so it only holds the parts.
 */
package unnamed;

public final class StreamPathResolver {
    public final ReadOnlyList parts;

    public StreamPathResolver(ReadOnlyList parts) {
        this.parts = parts;
    }
}
