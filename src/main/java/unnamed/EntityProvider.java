package unnamed;

/**
 * Feeds a view from the entity store: subscribe starts watching the entities it stands for and
 * returns the subscription, which the view lets go when it leaves the window.
 */
public interface EntityProvider {

    RxDisposable subscribe();
}
