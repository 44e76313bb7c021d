/*
 * The device's connectivity as a stream: source hands on each ConnectivityStatus.
 */
package unnamed;

public final class ConnectivityState {
    public final Source source;

    public ConnectivityState(Source source) {
        this.source = source;
    }
}
