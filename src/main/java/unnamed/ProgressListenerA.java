/*
 * Runs the float range's progress command of an animation source through the command executor each
 * time the animation arrives at the end of the range (its start when reversed), while the paint
 * unit still shows that source.
 */
package unnamed;

import java.util.function.Consumer;

public final class ProgressListenerA implements Consumer {
    private final AnimatedElementDrawable unit;
    private final CommandExecutor executor;
    private final ElementsSource source;
    private boolean atEnd;

    public ProgressListenerA(AnimatedElementDrawable unit, CommandExecutor executor, ElementsSource source) {
        this.unit = unit;
        this.executor = executor;
        this.source = source;
    }

    @Override
    public void accept(Object animation) {
        CompositionState state = (CompositionState) animation;
        boolean arrived = state.reversed ? state.progress <= state.getMinFrame() : state.progress >= state.getMaxFrame();
        boolean ran = arrived && !this.atEnd;
        this.atEnd = arrived;
        PlayerConfigMessage command = source.floatProgressHandler;
        if (ran && command != null && unit.source == source) {
            executor.execute(command);
        }
    }
}
