/*
 * A request that a ServiceRequestHandler builds and sends (PanelRequest is one): a RequestBase
 * under the service's name.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.Optional;

public abstract class ServiceRequest extends RequestBase {
    protected ServiceRequest(String path, RequestHeaders headers, Identity identity, int priority, boolean streaming,
            Optional option, Object first, Object second, boolean flag, int number) {
        super(path, headers, identity, priority, streaming, option, first, second, flag, number);
    }
}
