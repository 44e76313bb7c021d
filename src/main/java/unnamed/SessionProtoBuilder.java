package unnamed;

/**
 * Builds a SessionProto; it starts from the shared default instance.
 */
public final class SessionProtoBuilder extends MessageBuilder {
    public SessionProtoBuilder() {
        super(SessionProto.DEFAULT_INSTANCE);
    }
}
