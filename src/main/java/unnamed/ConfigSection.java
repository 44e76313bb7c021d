/*
 * One of the three sections of the stored client config (ConfigStore.sections). The restore in
 * MainApplication.initialize reads a header and a message for it: lock and version come from the
 * header, the message becomes payload (parsed with parser), and apply() then publishes it. A
 * section that publishes a payload other than the one it held marks its store dirty.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class ConfigSection {
    public final ConfigStore store;
    public final Parser parser;
    public boolean lock;
    public long sequence;
    public long version;
    /** The section's message; its type depends on the section (see ConfigStore's holders). */
    public Object payload;
    /** The payload as last applied. */
    public Object applied;
    public long appliedVersion;

    public ConfigSection(ConfigStore store, Parser parser) {
        this.store = store;
        this.parser = parser;
    }

    public final void apply() {
        if (this.applied != this.payload) {
            this.applied = this.payload;
            this.store.dirty = true;
        }
        this.appliedVersion = this.version;
    }
}
