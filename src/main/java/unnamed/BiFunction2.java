/*
 * The subscribe hook (a function of the source and its observer) under the name the producer and
 * binder code gives it.
 */
package unnamed;

public interface BiFunction2 extends SubscribeHook {
}
