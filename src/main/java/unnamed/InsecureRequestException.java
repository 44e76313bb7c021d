/*
 * Checked IOException that HttpsEnforcer throws when a URL's scheme is not https.
 */
package unnamed;

import java.io.IOException;

public final class InsecureRequestException extends IOException {
    public InsecureRequestException(String message) {
        super(message);
    }
}
