/*
 * Returns null for any input, which discards a future's result.
 */
package unnamed;

public final class NoOpFunction implements Function2 {

    @Override
    public final Object apply(Object obj) {
        return null;
    }
}
