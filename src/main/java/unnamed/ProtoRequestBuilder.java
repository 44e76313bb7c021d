package unnamed;

/**
 * Starts from ProtoRequest's shared default instance, so every field begins unset.
 */
public final class ProtoRequestBuilder extends Builder implements MessageLiteOrBuilder {
    public ProtoRequestBuilder() {
        super(ProtoRequest.DEFAULT_INSTANCE);
    }
}
