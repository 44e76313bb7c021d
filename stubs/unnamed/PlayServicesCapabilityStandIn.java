/*
 * Stands for Play services' account capability service (not served, and no Play services run on
 * this machine): each lookup fails as it does on a device without the service, so the caller takes
 * its failure path.
 */
package unnamed;

import com.google.android.gms.auth.HasCapabilitiesRequest;

import java.io.IOException;

public final class PlayServicesCapabilityStandIn implements CapabilityClient {
    @Override
    public Integer hasCapabilities(HasCapabilitiesRequest request) throws IOException {
        throw new IOException("Play services account capability service not available");
    }
}
