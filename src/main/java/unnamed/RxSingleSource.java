/*
 * A source of the reactive-stream runtime that one observer subscribes to (the role of
 * SingleSource): b subscribes it.
 */
package unnamed;

public interface RxSingleSource {
    void b(Object observer);
}
