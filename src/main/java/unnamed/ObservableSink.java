/*
 * Something a stream observer can subscribe to: every Source is one, and ObservableWrapper turns
 * any other into a Source.
 */
package unnamed;

public interface ObservableSink {
    void subscribe(Object observer);
}
