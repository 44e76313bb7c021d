/*
 * What the legacy queue's controller reads when a prefetched response comes (the first commit names
 * it DataStore, which in the tree is the proto store of AdTimestampStore and ProtoSettingsStore):
 * the holder of the current player session, which a response is queued on under the holder's lock,
 * and the source of the player config whose experiment values may skip the queueing.
 */
package unnamed;

public final class QueueDataStore {
    public final SessionHolder sessionHolder;
    public final PlayerConfigSource configSource;

    public QueueDataStore(SessionHolder sessionHolder, PlayerConfigSource configSource) {
        this.sessionHolder = sessionHolder;
        this.configSource = configSource;
    }
}
