/*
 * Builds RemoteIdMessage: the builder its new-builder operation returns.
 */
package unnamed;

public final class RemoteIdMessageBuilder extends MessageBuilder {
    public RemoteIdMessageBuilder() {
        super(RemoteIdMessage.defaultInstance);
    }
}
