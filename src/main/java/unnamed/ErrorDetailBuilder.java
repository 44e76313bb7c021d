package unnamed;

/**
 * Builder whose initial state is the shared ErrorDetail default instance.
 */
public final class ErrorDetailBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ErrorDetailBuilder() {
        super(ErrorDetail.DEFAULT_INSTANCE);
    }
}
