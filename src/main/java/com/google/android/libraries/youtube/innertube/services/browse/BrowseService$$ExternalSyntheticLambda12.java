/*
 * Builds a new BrowseResponseHandler on each get. It pairs a request sender taken from the
 * elements transformer with a response processor from the dependencies' provider, the default
 * proto session, and new request and response converters.
 */
package com.google.android.libraries.youtube.innertube.services.browse;

import com.google.common.base.Supplier;

import unnamed.BrowseRequestConverter;
import unnamed.BrowseResponseConverter;
import unnamed.BrowseResponseHandler;
import unnamed.BrowseServiceDependencies;
import unnamed.ElementsTransformer;
import unnamed.ProtoSession;
import unnamed.RequestSender;
import unnamed.ResponseProcessor;

public final /* synthetic */ class BrowseService$$ExternalSyntheticLambda12 implements Supplier {
    public final /* synthetic */ BrowseServiceDependencies f$0;
    public final /* synthetic */ ElementsTransformer f$1;

    public /* synthetic */ BrowseService$$ExternalSyntheticLambda12(BrowseServiceDependencies browseServiceDependencies, ElementsTransformer elementsTransformer) {
        this.f$0 = browseServiceDependencies;
        this.f$1 = elementsTransformer;
    }

    @Override
    public final Object get() {
        // Both providers are read at get time, so the handler gets whatever sender and processor
        // they return then; the casts fail if those objects have other types.
        return new BrowseResponseHandler((RequestSender) this.f$1.get(), (ResponseProcessor) this.f$0.processorProvider.get(), ProtoSession.DEFAULT_INSTANCE, new BrowseRequestConverter(), new BrowseResponseConverter());
    }
}
