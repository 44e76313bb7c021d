/*
 * Casts its adapter to ModeUpdateAdapter and writes each state straight to that controller, so any
 * other KotlinFunction1 passed in throws ClassCastException.
 */
package unnamed;

public final class ModeUpdateConsumer implements Scheduler2 {
    public final KotlinFunction1 adapter;
    
    public ModeUpdateConsumer(final KotlinFunction1 adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void accept(final Object o) {
        final WatchState state = (WatchState)o;
        state.getClass();
        ((ModeUpdateAdapter)this.adapter).controller.watchState = state;
    }
}
