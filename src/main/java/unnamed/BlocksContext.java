package unnamed;

import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;

/**
 * What a blocks instance runs in: the proxy of its native creator and the name of its instance
 * proxy class.
 */
public final class BlocksContext {
    public final ClientCreatorProxy creatorProxy;
    public final String instanceProxyClassName;

    public BlocksContext(ClientCreatorProxy creatorProxy, String instanceProxyClassName) {
        this.creatorProxy = creatorProxy;
        this.instanceProxyClassName = instanceProxyClassName;
    }
}
