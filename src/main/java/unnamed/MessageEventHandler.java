package unnamed;

/**
 * Hands the message events of the event hub to the message bar.
 */
public final class MessageEventHandler implements bvdr {
    public final MessageBarController messageBar;

    public MessageEventHandler(MessageBarController messageBar) {
        this.messageBar = messageBar;
    }

    @Override
    public final void accept(Object event) {
        this.messageBar.show((MessageEvent) event);
    }
}
