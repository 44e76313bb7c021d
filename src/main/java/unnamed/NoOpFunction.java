/*
 * Returns null for any input, which discards a future's result.
 */
package unnamed;

public final class NoOpFunction implements Function2, com.google.common.base.Function {

    @Override
    public final Object apply(Object obj) {
        return null;
    }
}
