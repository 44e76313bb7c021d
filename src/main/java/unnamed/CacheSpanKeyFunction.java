/*
 * Maps a SpanIdentifier to a CacheSpanKey that pairs it with the fixed string key given at
 * construction.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

public final class CacheSpanKeyFunction implements Function {
    public final String key;

    public CacheSpanKeyFunction(String key) {
        this.key = key;
    }

    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The key is the same for every call, so all spans mapped by one instance share it and
        // differ only by identifier.
        return new CacheSpanKey(key, (SpanIdentifier) obj);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
