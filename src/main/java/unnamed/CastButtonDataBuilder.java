package unnamed;

/**
 * Builds a CastButtonData; it starts from the shared default instance.
 */
public final class CastButtonDataBuilder extends MessageBuilder {
    public CastButtonDataBuilder() {
        super(CastButtonData.DEFAULT_INSTANCE);
    }
}
