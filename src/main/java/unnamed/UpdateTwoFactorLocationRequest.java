/*
 * Defines the service request that updates the two-factor location. Its constructor fixes the
 * endpoint path and the response prototype. It also supplies a setter that fills the request's
 * context and an extractor that turns the response into a location context.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public final class UpdateTwoFactorLocationRequest extends UnaryServiceRequest {

    public UpdateTwoFactorLocationRequest(
            RequestHeaders requestHeaders, IdentityProvider identityProvider, NetworkConfig networkConfig, RequestExecutor requestExecutor, AppVariant appVariant) {
        // Only the default app variant uses the bare path; any other variant gets the unplugged/
        // prefix, so isDefaultVariant() false yields unplugged/update_twofactor_location.
        super(
                (true != appVariant.isDefaultVariant()) ? "unplugged/update_twofactor_location" : "update_twofactor_location",
                requestHeaders,
                identityProvider,
                networkConfig,
                /* protoType */ TwoFactorLocationResult.DEFAULT_INSTANCE,
                requestExecutor,
                new TwoFactorLocationContextSetter(),
                new TwoFactorLocationContextExtractor());
    }

    @Override
    protected final void handleResponse(MessageLite lite) {
        TwoFactorLocationResult response = (TwoFactorLocationResult) lite;
    }
}
