/*
 * What the reply service's provider for a notification type gives: the sender of that type's
 * direct replies.
 */
package unnamed;

public final class ReplyActionProvider {
    public final DirectReplySender sender;

    public ReplyActionProvider(DirectReplySender sender) {
        this.sender = sender;
    }
}
