/*
 * A client of the app's entity service for one identity: builder() starts a request, send() sends
 * it and gives the future of its response. Nothing in the tree creates one.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface RequestClient {
    ClientRequest builder();

    ListenableFuture send(ClientRequest request);
}
