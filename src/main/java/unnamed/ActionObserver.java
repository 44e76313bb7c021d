/*
 * A completion observer that runs one action when its stream completes (and ignores errors other
 * than reporting them): the DisposableRef of a completion action alone.
 */
package unnamed;

public final class ActionObserver extends DisposableRef {
    public ActionObserver(RxAction action) {
        super(null, null, action);
    }
}
