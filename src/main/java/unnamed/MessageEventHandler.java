package unnamed;

/**
 * Hands the message events of the event hub to the message bar.
 */
public final class MessageEventHandler implements Scheduler2 {
    public final MessageBarController messageBar;

    public MessageEventHandler(MessageBarController messageBar) {
        this.messageBar = messageBar;
    }

    @Override
    public final void accept(Object event) {
        this.messageBar.show((MessageEvent) event);
    }
}
