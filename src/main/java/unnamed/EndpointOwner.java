/* Keeps the endpoint handlers now active; a handler that is not persistent leaves once it fails. */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class EndpointOwner {
    public final Set activeHandlers = new LinkedHashSet();
}
