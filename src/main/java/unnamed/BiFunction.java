/*
 * A function of two values; SubscribeHook (source and observer) is one.
 */
package unnamed;

public interface BiFunction {
    Object apply(Object first, Object second);
}
