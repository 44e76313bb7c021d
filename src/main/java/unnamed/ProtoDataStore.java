/*
 * A store that keeps one proto message on disk; data is the stream of the stored message, which
 * gives the message held now and then each new one.
 */
package unnamed;

public final class ProtoDataStore {
    public final ObservableSink data;

    public ProtoDataStore(ObservableSink data) {
        this.data = data;
    }
}
