package unnamed;

/**
 * The message bar of the main activity: shows one message at a time, updates it, and dismisses
 * it.
 */
public final class MessageBarController {
    public Object message;

    public void show(MessageEvent event) {
        this.message = event;
    }

    public void update(MessageUpdateEvent event) {
        if (this.message != null) {
            this.message = event;
        }
    }

    public void dismiss(MessageDismissEvent event) {
        this.message = null;
    }
}
