package unnamed;

/**
 * Builds a WidgetPolicy; it starts from the shared default instance.
 */
public final class WidgetPolicyBuilder extends MessageBuilder {
    public WidgetPolicyBuilder() {
        super(WidgetPolicy.DEFAULT_INSTANCE);
    }
}
