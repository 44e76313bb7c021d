package unnamed;

/**
 * Builds a TemplateResolveMessage; it starts from the shared default instance.
 */
public final class TemplateResolveMessageBuilder extends MessageBuilder {
    public TemplateResolveMessageBuilder() {
        super(TemplateResolveMessage.DEFAULT_INSTANCE);
    }
}
