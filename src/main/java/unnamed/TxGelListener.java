/*
 * The transmit listener that MainApplication registers with system health under
 * "system_health_tx_gel"; it keeps the application it reports for.
 */
package unnamed;

public final class TxGelListener {
    public final MainApplication app;

    public TxGelListener(MainApplication app) {
        this.app = app;
    }
}
