/*
 * The binding of a request factory's ClientInfoDecorator: get takes the ClientInfoFactory from the
 * client info module's binding (clientInfoFactory, a ClientInfoModuleHolder), refuses a null one,
 * and builds a new decorator over a ClientInfo supplier of it and the lazy value of lazyProvider,
 * as InnertubeMediaRequestFactory rebuilds it from these fields. The media config is read, as
 * there, and not kept.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;

public final class ClientInfoDecoratorFactory implements Factory {
    public final ComponentProvider clientInfoFactory;
    public final ComponentProvider lazyProvider;
    public final ComponentProvider mediaConfigProvider;

    public ClientInfoDecoratorFactory(ComponentProvider clientInfoFactory, ComponentProvider lazyProvider, ComponentProvider mediaConfigProvider) {
        this.clientInfoFactory = clientInfoFactory;
        this.lazyProvider = lazyProvider;
        this.mediaConfigProvider = mediaConfigProvider;
    }

    @Override
    public final ClientInfoDecorator get() {
        ClientInfoFactory clientInfo = (ClientInfoFactory) ((ClientInfoModuleHolder) this.clientInfoFactory).clientInfoProvider.get();
        clientInfo.getClass();
        ElementsTransformer lazyValue = ProviderHelper.lazy(this.lazyProvider);
        this.mediaConfigProvider.get();
        return new ClientInfoDecorator(new ClientInfoModule$$ExternalSyntheticLambda1(clientInfo), lazyValue);
    }
}
