/*
 * Maps a ConnectivityStatus to the text a log of connectivity changes shows: its details.
 */
package unnamed;

public final class LoggingTransform implements Function2 {
    @Override
    public Object apply(Object status) {
        return ((ConnectivityStatus) status).getStatusDetails();
    }
}
