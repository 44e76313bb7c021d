package unnamed;

/**
 * Builder whose initial state is the shared EventMessage default instance.
 */
public final class EventMessageBuilder extends bcqb implements bcrn {
    public EventMessageBuilder() {
        super(EventMessage.DEFAULT_INSTANCE);
    }
}
