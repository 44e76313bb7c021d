/*
 * Stateless empty class; PrefetchDefaults holds one as prefetchCallbacks.
 */
package unnamed;

final class NoDescriptorMutator {
    public NoDescriptorMutator() {
    }
}
