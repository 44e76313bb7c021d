/*
 * Told by the notifications platform of the results of a registration batch: the registered and
 * the unregistered accounts, each mapped to its ImmediateResult. It is a suspending call of the
 * shrunk coroutine runtime: it returns its value or the suspended marker.
 */
package unnamed;

import java.util.Map;

public interface RegistrationEventListener {
    Object onRegistrationResults(Map registered, Map unregistered, KotlinContinuation continuation);
}
