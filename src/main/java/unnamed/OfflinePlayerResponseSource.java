/*
 * What OfflinePlayerLoader reads a stored video through: the entity stores by identity and the
 * identity in force, the policy checker, the player's feature flags, the clock, the offline
 * player's experiment flags and the client component's provider. applyTransfer marks a parsed
 * response as played from its offline transfer: the model and its streaming data are offline.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import javax.inject.Provider;

public final class OfflinePlayerResponseSource {
    public final EntityStoreFactory entityStoreFactory;
    public final IdentityProvider identityProvider;
    public final OfflinePolicyChecker policyChecker;
    public final ConfigReader featureFlags;
    public final Clock timeSource;
    public final OfflinePlayerConfig experimentHolder;
    public final Provider clientComponentProvider;

    public OfflinePlayerResponseSource(EntityStoreFactory entityStoreFactory, IdentityProvider identityProvider, OfflinePolicyChecker policyChecker, ConfigReader featureFlags, Clock timeSource, OfflinePlayerConfig experimentHolder, Provider clientComponentProvider) {
        this.entityStoreFactory = entityStoreFactory;
        this.identityProvider = identityProvider;
        this.policyChecker = policyChecker;
        this.featureFlags = featureFlags;
        this.timeSource = timeSource;
        this.experimentHolder = experimentHolder;
        this.clientComponentProvider = clientComponentProvider;
    }

    public PlayerResponseModel applyTransfer(TransferEntity transfer, PlayerResponseModel response) {
        response.offline = true;
        if (response.streamingData != null) {
            response.streamingData.offline = true;
        }
        return response;
    }
}
