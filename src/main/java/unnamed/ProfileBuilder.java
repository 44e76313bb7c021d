package unnamed;

/**
 * Builder whose initial state is the shared ProfileMessage default instance.
 */
public final class ProfileBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ProfileBuilder() {
        super(ProfileMessage.DEFAULT_INSTANCE);
    }
}
