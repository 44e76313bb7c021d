package unnamed;

/** The builder of a MenuRenderer. */
public final class MenuRendererBuilder extends MessageBuilder {
    public MenuRendererBuilder() {
        super(MenuRenderer.DEFAULT_INSTANCE);
    }
}
