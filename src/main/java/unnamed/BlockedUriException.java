/*
 * Thrown when a data source is asked to open a URI that UriChecks blocks.
 */
package unnamed;

import java.io.IOException;

public final class BlockedUriException extends IOException {
    public BlockedUriException() {
        super("Blocked URI");
    }
}
