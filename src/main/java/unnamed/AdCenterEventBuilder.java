package unnamed;

/** Builds a AdCenterEvent, starting from its default instance. */
public final class AdCenterEventBuilder extends Builder {

    public AdCenterEventBuilder() {
        super(AdCenterEvent.DEFAULT_INSTANCE);
    }
}
