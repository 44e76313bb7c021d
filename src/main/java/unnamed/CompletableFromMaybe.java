/*
 * The end of a maybe result, its value dropped: subscribers go to its source through a
 * MaybeObserverAdapter.
 */
package unnamed;

public final class CompletableFromMaybe {
    public final FilteredMaybe source;

    public CompletableFromMaybe(FilteredMaybe source) {
        this.source = source;
    }
}
