package unnamed;

/**
 * Builds a FlagsActionInfo; it starts from the shared default instance.
 */
public final class FlagsActionInfoBuilder extends MessageBuilder {
    public FlagsActionInfoBuilder() {
        super(FlagsActionInfo.DEFAULT);
    }
}
