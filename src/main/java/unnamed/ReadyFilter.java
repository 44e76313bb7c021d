/*
 * Lets through the events that say a DeferredStarter's conditions now hold: Boolean.TRUE.
 */
package unnamed;

public final class ReadyFilter implements Predicate2 {
    @Override
    public final boolean test(Object event) {
        return Boolean.TRUE.equals(event);
    }
}
