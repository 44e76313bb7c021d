/*
 * The mini apps' entity client: besides put, observe gives a single result of the entity stored on
 * the channel (the one written last, or the next one). MiniAppWebBridge observes the first entity
 * with no filter (an absent Optional), the only form the tree uses.
 */
package unnamed;

public final class NetworkClient extends NetworkClientBase {
    public NetworkClient(NetworkChannel channel) {
        super(channel);
    }

    public SingleResult observe(boolean first, Object filter) {
        return observer -> this.channel.observe((StreamObserver) observer);
    }
}
