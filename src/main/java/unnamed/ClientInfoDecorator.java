/*
 * Adds the client info to the media requests of a request factory: the supplier of a newly built
 * ClientInfo (ClientInfoModule's, over the ClientInfoFactory) and the lazy value of the
 * decorator's second binding, resolved on first use. InnertubeMediaRequestFactory builds it as
 * ClientInfoDecoratorFactory does; no file calls more of it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;

public final class ClientInfoDecorator {
    public final ClientInfoModule$$ExternalSyntheticLambda1 clientInfoSupplier;
    public final ElementsTransformer lazyValue;

    public ClientInfoDecorator(ClientInfoModule$$ExternalSyntheticLambda1 clientInfoSupplier, ElementsTransformer lazyValue) {
        this.clientInfoSupplier = clientInfoSupplier;
        this.lazyValue = lazyValue;
    }
}
