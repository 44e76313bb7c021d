package unnamed;

/**
 * Hands the message updates of the event hub to the message bar.
 */
public final class MessageUpdateHandler implements Scheduler2 {
    public final MessageBarController messageBar;

    public MessageUpdateHandler(MessageBarController messageBar) {
        this.messageBar = messageBar;
    }

    @Override
    public final void accept(Object event) {
        this.messageBar.update((MessageUpdateEvent) event);
    }
}
