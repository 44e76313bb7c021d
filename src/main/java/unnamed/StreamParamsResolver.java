/*
 * Resolves the parameters of a streamed request from the parts being requested; StreamingRequestSpec
 * keeps it. No file reads the parameters yet, so it only holds the parts.
 */
package unnamed;

public final class StreamParamsResolver {
    public final ReadOnlyList parts;

    public StreamParamsResolver(ReadOnlyList parts) {
        this.parts = parts;
    }
}
