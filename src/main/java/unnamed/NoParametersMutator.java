/*
 * Stateless empty class; PrefetchDefaults holds one as beforeQueuedVideoTransitionCallback.
 */
package unnamed;

final class NoParametersMutator {
    public NoParametersMutator() {
    }
}
