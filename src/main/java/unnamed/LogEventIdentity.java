/*
 * The account a log event is logged for: its obfuscated Gaia id and, when known, its email.
 */
package unnamed;

import java.util.Optional;

public final class LogEventIdentity {
    public final String obfuscatedGaiaId;
    public final Optional email;

    public LogEventIdentity(String obfuscatedGaiaId, Optional email) {
        this.obfuscatedGaiaId = obfuscatedGaiaId;
        this.email = email;
    }
}
