/*
 * Collects the streams (request class to response stream) and the disposable of a StreamSet.
 */
package unnamed;

public final class StreamSetBuilder {
    public Disposable disposable;
    public CodecSetImpl streams;

    public StreamSet build() {
        if (this.disposable == null) {
            throw new IllegalStateException("Missing required properties: disposable");
        }
        if (this.streams == null) {
            throw new IllegalStateException("Missing required properties: streams");
        }
        return new SharedStreamSet(this.disposable, this.streams);
    }
}
