package unnamed;

/**
 * Builds a StatusProto; it starts from the shared default instance.
 */
public final class StatusProtoBuilder extends MessageBuilder {
    public StatusProtoBuilder() {
        super(StatusProto.DEFAULT_INSTANCE);
    }
}
