package unnamed;

/**
 * Builds an ActionItem; it starts from the shared default instance.
 */
public final class ActionItemBuilder extends MessageBuilder {
    public ActionItemBuilder() {
        super(ActionItem.DEFAULT_INSTANCE);
    }
}
