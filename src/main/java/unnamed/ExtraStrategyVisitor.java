/*
 * Hands each extra node handler of the registry (an entry of its map: key, handler) to the
 * strategy writer, as StrategyEntryVisitor does the regular ones.
 */
package unnamed;

public final class ExtraStrategyVisitor extends StrategyEntryVisitor {
    public ExtraStrategyVisitor(StrategyWriter writer) {
        super(writer);
    }
}
