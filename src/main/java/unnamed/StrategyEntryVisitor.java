/*
 * Hands each node handler of the registry, with its key, to the strategy writer.
 */
package unnamed;

import java.util.function.BiConsumer;

public class StrategyEntryVisitor implements BiConsumer {
    private final StrategyWriter writer;

    public StrategyEntryVisitor(StrategyWriter writer) {
        this.writer = writer;
    }

    @Override
    public void accept(Object key, Object component) {
        writer.write((Integer) key, component);
    }
}
