/*
 * The stream of one stored proto message: data gives the message held now and then each new one.
 */
package unnamed;

public final class ProtoDataStore {
    public final ObservableSink data;

    public ProtoDataStore(ObservableSink data) {
        this.data = data;
    }
}
