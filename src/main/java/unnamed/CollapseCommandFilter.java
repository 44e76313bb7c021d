package unnamed;

public final class CollapseCommandFilter implements Predicate2 {
    /*
     * Keeps only pending purchases whose collapse cart command is set (bit 2 of the proto).
     */
    @Override
    public final boolean test(Object o) {
        // Runs ahead of the extractor, so only messages that pass here reach it.
        return (((UnpluggedPendingPurchaseEntityModel) o).proto.b & 2) != 0;
    }
}
