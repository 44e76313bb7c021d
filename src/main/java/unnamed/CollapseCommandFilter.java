package unnamed;

public final class CollapseCommandFilter implements Predicate2 {
    /*
     * Keeps only messages whose collapse cart field has bit 2 set.
     */
    @Override
    public final boolean test(Object o) {
        // Runs ahead of the extractor, so only messages that pass here reach it.
        return (((CollapseCartMessage) o).collapseCart.bits & 2) != 0;
    }
}
