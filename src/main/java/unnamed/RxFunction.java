/*
 * A hook function over a stream value, as Function3 is (AndroidRxHooks holds one for the main
 * thread scheduler).
 */
package unnamed;

public interface RxFunction extends Function2 {
}
