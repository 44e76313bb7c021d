/*
 * Writes each non-null WatchState into the bound controller's watchState field, which
 * FoldPositionChangeHandler reads to decide whether to act.
 */
package unnamed;

public final class ModeUpdateAdapter implements KotlinFunction1 {
    public final WatchFoldController controller;
    
    public ModeUpdateAdapter(final WatchFoldController controller) {
        this.controller = controller;
    }
    
    @Override
    public final Object a(final Object o) {
        final WatchState state = (WatchState)o;
        state.getClass();
        this.controller.watchState = state;
        return kotlin.Unit.INSTANCE;
    }
}
