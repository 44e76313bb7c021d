/*
 * The client info module's binding of the client info supplier: the supplier that builds a new
 * InnertubeContext ClientInfo from the ClientInfoFactory of clientInfoProvider on each get (a null
 * factory is refused), as PlayerDependenciesFactory also builds it from that provider.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.common.base.Preconditions;

public final class ClientInfoModuleHolder implements Factory {
    public final ComponentProvider clientInfoProvider;

    public ClientInfoModuleHolder(ComponentProvider clientInfoProvider) {
        this.clientInfoProvider = clientInfoProvider;
    }

    @Override
    public final ClientInfoModule$$ExternalSyntheticLambda1 get() {
        ClientInfoFactory factory = (ClientInfoFactory) this.clientInfoProvider.get();
        return new ClientInfoModule$$ExternalSyntheticLambda1(Preconditions.checkNotNull(factory));
    }
}
