/*
 * What licence requests are sent with: the provisioning path queues a LicenseHttpRequest on the
 * request queue after paramsAppender has added its URL parameters; the key path sends a
 * LicenseRequest through licenseService with the InnerTube context and identity. experiments
 * holds the flags both paths read; randomModule supplies the Random a missing nonce is drawn from.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import javax.inject.Provider;

public final class LicenseClient {
    public final UrlParamsAppender paramsAppender;
    public final CacheContext experiments;
    /** Gives the RequestQueue. */
    public final Provider requestQueueProvider;
    public final LoggerConfig randomModule;
    public final LicenseService licenseService;
    public final ClientInfoFactory requestContext;
    public final IdentityProvider identityProvider;

    public LicenseClient(UrlParamsAppender paramsAppender, CacheContext experiments, Provider requestQueueProvider, LoggerConfig randomModule, LicenseService licenseService, ClientInfoFactory requestContext, IdentityProvider identityProvider) {
        this.paramsAppender = paramsAppender;
        this.experiments = experiments;
        this.requestQueueProvider = requestQueueProvider;
        this.randomModule = randomModule;
        this.licenseService = licenseService;
        this.requestContext = requestContext;
        this.identityProvider = identityProvider;
    }
}
