package unnamed;

/**
 * A comparer of the reactive-stream runtime: whether two successive values count as the same
 * ({@link RxObservableDistinctUntilChanged} drops the second when they do).
 */
public interface RxBiPredicate {
    boolean a(Object first, Object second);
}
