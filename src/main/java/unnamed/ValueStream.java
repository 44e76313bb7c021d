/*
 * A stream of values (configs, snapshots) under the name the ad and player code gives it: the
 * runtime's stream that observers subscribe to. ConfigStream is one.
 */
package unnamed;

public abstract class ValueStream extends RxObservable {
    public abstract void subscribe(Object observer);
}
