package unnamed;

/**
 * The connectivity part of the app: monitor is the last connectivity status it saw.
 */
public final class ConnectivityComponent {
    public volatile ConnectivityStatus monitor;

    public ConnectivityComponent(ConnectivityStatus monitor) {
        this.monitor = monitor;
    }
}
