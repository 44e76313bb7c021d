/*
 * Where ObservableSourceProvider hands the producer state's changes that pass its filter: accept
 * takes each such state.
 */
package unnamed;

public interface Sink {
    void accept(Object state);
}
