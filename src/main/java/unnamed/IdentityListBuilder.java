package unnamed;

/**
 * Builds an IdentityList; it starts from the shared default instance.
 */
public final class IdentityListBuilder extends MessageBuilder {
    public IdentityListBuilder() {
        super(IdentityList.DEFAULT_INSTANCE);
    }
}
