/*
 * Combines two Boolean inputs into their OR; a null input throws on unboxing.
 */
package unnamed;

public final class BooleanOrCombiner implements ErrorHandlerHolder {
    @Override
    public final Object combine(Object obj, Object obj2) {
        Boolean a = (Boolean) obj;
        Boolean b = (Boolean) obj2;
        return a || b;
    }
}
