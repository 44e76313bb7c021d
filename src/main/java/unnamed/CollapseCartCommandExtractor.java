/*
 * Maps a pending purchase entity to its collapse cart command.
 */
package unnamed;

public final class CollapseCartCommandExtractor implements Function2 {
    @Override
    public final Object apply(Object t) {
        return ((UnpluggedPendingPurchaseEntityModel) t).getCollapseCartCommand();
    }
}
