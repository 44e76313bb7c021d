/*
 * A source of the reactive-stream runtime that gives at most one value (the role of Maybe): its
 * observer (RxEmitter) gets the value by b, null when there is none, or an error by a.
 */
package unnamed;

public abstract class RxMaybe implements RxSingleSource {
    @Override
    public abstract void b(Object observer);
}
