package unnamed;

/**
 * The delayed event message kept in the delayed event store (table DelayedEventProto). DEFAULT_INSTANCE stands for an unset message.
 */
public final class DelayedEventProto {
    public static final DelayedEventProto DEFAULT_INSTANCE = new DelayedEventProto();
}
