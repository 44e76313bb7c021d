/*
 * The base of the request loaders (PlayerRequestLoader): the dispatcher it was made with, and the
 * provider of the request queue, asked for the queue each time a request is sent.
 */
package unnamed;

import javax.inject.Provider;

public abstract class BaseRequestLoader {
    protected final RequestDispatcher loader;
    protected final Provider queueProvider;

    protected BaseRequestLoader(RequestDispatcher loader, Provider queueProvider) {
        this.loader = loader;
        this.queueProvider = queueProvider;
    }
}
