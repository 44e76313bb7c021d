package unnamed;

public final class UmpBufferBase extends cbb {
    protected UmpBufferBase() {
        // Always built with null and zero constructor arguments.
        super(null, 0, 0);
    }
}
