/*
 * Asks the account service whether an account has the capabilities of a request: 1 means it has
 * them (ConnectionCapabilityMapper's reading); the call blocks until the service answers.
 */
package unnamed;

import com.google.android.gms.auth.HasCapabilitiesRequest;

import java.io.IOException;

public interface CapabilityClient {
    Integer hasCapabilities(HasCapabilitiesRequest request) throws IOException;
}
