/*
 * Collects the streams (request class to response stream) and the disposable of a StreamSet.
 */
package unnamed;

public final class StreamSetBuilder {
    public Disposable disposable;
    public CodecSetImpl streams;

    public StreamSetBuilder() {
    }

    /** A builder that starts from set's disposable; its streams are set anew. */
    public StreamSetBuilder(StreamSet set) {
        this.disposable = set.getDisposable();
    }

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
