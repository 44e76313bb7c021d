/*
 * Tells which account a log event is logged for, from the event being built; an empty Optional
 * when it can't tell (ChimeLogEventIdentityResolver reports why).
 */
package unnamed;

import java.util.Optional;

public interface LogEventIdentityResolver {
    Optional resolveIdentity(ClearcutLogEventBuilder logEvent);
}
