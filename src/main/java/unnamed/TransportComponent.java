/*
 * The component of the transport: channelProvider gives its channel.
 */
package unnamed;

public final class TransportComponent {
    public final ComponentProvider channelProvider;

    public TransportComponent(ComponentProvider channelProvider) {
        this.channelProvider = channelProvider;
    }
}
