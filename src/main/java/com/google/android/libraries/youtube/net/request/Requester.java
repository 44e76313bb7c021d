/*
 * Sends a request and hands its answer (or its failure) to the callback: the form in which the
 * subtitle requesters pass a caption request on to the network.
 */
package com.google.android.libraries.youtube.net.request;

import unnamed.RequestCallback;

public interface Requester {
    void request(Object request, RequestCallback callback);
}
