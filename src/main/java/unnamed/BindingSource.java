/*
 * Holds the stream that a binding emits on.
 */
package unnamed;

public final class BindingSource {
    public final Source stream;

    public BindingSource(Source stream) {
        this.stream = stream;
    }
}
