/*
 * A gRPC stub: the channel its calls go through and the settings each call gets.
 */
package unnamed;

public abstract class ServiceFactory {
    public final RpcChannel channel;
    public final CallSettings callOptions;

    protected ServiceFactory(RpcChannel channel, CallSettings callOptions) {
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
