/*
 * What a player request's response listener is made from (PlayerRequestLoader): the provider of
 * the extras a response model's context starts from, and the provider of the set of listeners
 * that are told of each response besides the request's future.
 */
package unnamed;

import javax.inject.Provider;

public final class ResponseListenerDeps {
    public final Provider callbacksProvider;
    public final Provider listenersProvider;

    public ResponseListenerDeps(Provider callbacksProvider, Provider listenersProvider) {
        this.callbacksProvider = callbacksProvider;
        this.listenersProvider = listenersProvider;
    }
}
