package unnamed;

/**
 * Builds a LocalVideoAdRenderer; it starts from the shared default instance.
 */
public final class LocalVideoAdRendererBuilder extends MessageBuilder {
    public LocalVideoAdRendererBuilder() {
        super(LocalVideoAdRenderer.DEFAULT_INSTANCE);
    }
}
