/*
 * A settings store over a proto DataStore: the store holds the settings message, and
 * defaultValue is the message that stands for settings never written.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ProtoSettingsStore {
    private final DataStore dataStore;
    private final MessageLite defaultValue;

    public ProtoSettingsStore(DataStore dataStore, MessageLite defaultValue) {
        this.dataStore = dataStore;
        this.defaultValue = defaultValue;
    }
}
