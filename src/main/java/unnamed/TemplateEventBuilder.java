package unnamed;

/**
 * Builds a TemplateEvent; it starts from the shared default instance.
 */
public final class TemplateEventBuilder extends MessageBuilder {
    public TemplateEventBuilder() {
        super(TemplateEvent.defaultInstance);
    }
}
