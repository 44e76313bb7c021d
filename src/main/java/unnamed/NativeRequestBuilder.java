package unnamed;

/**
 * Builds a NativeRequest; it starts from the shared default instance.
 */
public final class NativeRequestBuilder extends MessageBuilder {
    public NativeRequestBuilder() {
        super(NativeRequest.DEFAULT_INSTANCE);
    }
}
