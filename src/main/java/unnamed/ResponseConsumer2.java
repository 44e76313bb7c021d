/*
 * Ignores the value it is given and asks the host to load its screen with the value held by the
 * response, which must be a ResponseData.
 */
package unnamed;

/**
 * A consumer that starts loading the host's screen when invoked.
 */
public final class ResponseConsumer2 implements Scheduler2 {
    public final NavigationHost host;
    public final ResponseHolder response;

    public ResponseConsumer2(
            NavigationHost host, ResponseHolder response) {
        this.host = host;
        this.response = response;
    }

    @Override
    public final void accept(Object disposable) {
        host.loadScreen(response.value);
    }
}
