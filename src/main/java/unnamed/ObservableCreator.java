/*
 * What subscribes to the streams of a player component: createObservables makes its subscriptions
 * and returns them, so that they end with the component.
 */
package unnamed;

public interface ObservableCreator {
    RxDisposable[] createObservables(PlayerComponent component);
}
