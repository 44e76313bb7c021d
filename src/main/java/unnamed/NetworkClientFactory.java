/*
 * Gives MiniAppWebBridge a client of the mini apps' entity channel: each client it gives works on
 * the one channel it holds.
 */
package unnamed;

public final class NetworkClientFactory {
    public final NetworkChannel channel;

    public NetworkClientFactory(NetworkChannel channel) {
        this.channel = channel;
    }

    public NetworkClientBase getClient() {
        return new NetworkClient(this.channel);
    }
}
