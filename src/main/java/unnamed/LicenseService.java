/*
 * The InnerTube DRM service: rpc sends its LicenseRequests and parses the LicenseResponses.
 */
package unnamed;

public final class LicenseService {
    public final ServiceHelper rpc;

    public LicenseService(ServiceHelper rpc) {
        this.rpc = rpc;
    }
}
