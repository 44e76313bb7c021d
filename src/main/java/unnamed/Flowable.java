/*
 * A stream that connects one observer through subscribeActual: ConfigStream under the name the
 * player's config reads use.
 */
package unnamed;

public interface Flowable {
    void subscribeActual(Object observer);
}
