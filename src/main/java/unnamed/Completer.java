/*
 * The completion target of a request: a request component takes one from its provider, and a
 * completable chain is subscribed with a new one.
 */
package unnamed;

public final class Completer {
}
