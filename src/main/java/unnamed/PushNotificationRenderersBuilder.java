package unnamed;

/**
 * Builder whose initial state is the shared PushNotificationRenderers default instance.
 */
public final class PushNotificationRenderersBuilder extends MessageBuilder {
    public PushNotificationRenderersBuilder() {
        super(PushNotificationRenderers.DEFAULT_INSTANCE);
    }
}
