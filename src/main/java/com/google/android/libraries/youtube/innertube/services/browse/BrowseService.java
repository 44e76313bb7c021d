/*
 * The browse service: sends browse requests to the API server's browse endpoint and hands each
 * response on as a browse response model. Each request gets a new BrowseResponseHandler (the
 * sender over the app's request queue, a response processor from the dependencies, and the two
 * converters): the processor's config gets the endpoint's URL and the identity, the request
 * converter makes the InnerTube request the sender sends, and the response converter makes the
 * model the listener gets; an error reaches the listener as it is.
 */
package com.google.android.libraries.youtube.innertube.services.browse;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.base.Supplier;

import unnamed.BrowseRequest;
import unnamed.BrowseResponseHandler;
import unnamed.BrowseServiceDependencies;
import unnamed.ElementsTransformer;
import unnamed.ProtoRequestConfig;
import unnamed.ProtoSession;
import unnamed.ServiceError;

public final class BrowseService {
    private final Supplier handlerSupplier;
    /** The API server's base URL (the setting api_server_url); the endpoint's name is added to it. */
    private final String apiServerUrl;
    private final IdentityProvider identityProvider;

    public BrowseService(BrowseServiceDependencies dependencies, ElementsTransformer sender, String apiServerUrl,
            IdentityProvider identityProvider) {
        this.handlerSupplier = new BrowseService$$ExternalSyntheticLambda12(dependencies, sender);
        this.apiServerUrl = apiServerUrl;
        this.identityProvider = identityProvider;
    }

    /** Sends request; listener gets the BrowseResponseModel, or the ServiceError, on the queue's delivery thread. */
    public void browse(BrowseRequest request, ServiceListener listener) {
        BrowseResponseHandler handler = (BrowseResponseHandler) this.handlerSupplier.get();
        ProtoRequestConfig config = handler.processor.config;
        config.url = this.apiServerUrl + "browse";
        config.identity = this.identityProvider.getIdentity();
        handler.sender.send(handler.requestConverter.convert(request, handler.processor, new ServiceListener() {
            @Override
            public void onResponse(Object response) {
                listener.onResponse(handler.responseConverter.convert((ProtoSession) response));
            }

            @Override
            public void onErrorResponse(ServiceError error) {
                listener.onErrorResponse(error);
            }
        }));
    }
}
