/*
 * Success callback of the network-status load: keeps the loaded status.
 */
package unnamed;

public final class NetCallback implements ResultConsumer {
    public volatile Object status;

    @Override
    public final void accept(Object status) {
        this.status = status;
    }
}
