/*
 * The listener each BackgroundTransitioner makes for its player service connection; it holds the
 * transitioner it belongs to (no file calls more of it).
 */
package unnamed;

public final class ServiceConnectionListener {
    public final BackgroundTransitioner transitioner;

    public ServiceConnectionListener(BackgroundTransitioner transitioner) {
        this.transitioner = transitioner;
    }
}
