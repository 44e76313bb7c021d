/*
 * How long an account's panel fetch may take: TIMEOUT, 10 seconds (chosen; no file gives it).
 */
package unnamed;

import java.time.Duration;

public final class AccountTimeouts {
    public static final Duration TIMEOUT = Duration.ofSeconds(10);

    private AccountTimeouts() {
    }
}
