package unnamed;

/**
 * A source of a reactive stream: subscribe hands the observer the items it emits from then on.
 */
public interface SourceObservable {
    void subscribe(Object observer);
}
