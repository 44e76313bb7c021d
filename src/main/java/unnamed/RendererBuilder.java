package unnamed;

/**
 * Builder whose initial state is the shared Renderer default instance.
 */
public final class RendererBuilder extends MessageBuilder {
    public RendererBuilder() {
        super(Renderer.DEFAULT_INSTANCE);
    }
}
