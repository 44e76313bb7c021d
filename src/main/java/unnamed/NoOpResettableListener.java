/*
 * Listener that ignores both reset and detach and keeps no state, for slots that need a
 * ResettableListener.
 */
package unnamed;

public final class NoOpResettableListener implements ResettableListener {
    @Override
    public final void reset() {
        // No-op implementation
    }
    
    @Override
    public final void onDetach() {
        // No-op implementation
    }
    
    @Override
    public final String getName() {
        throw null;
    }
}
