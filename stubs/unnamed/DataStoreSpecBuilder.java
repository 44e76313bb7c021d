/*
 * Stands for the store description builder of Google's internal proto DataStore library (not
 * served). uri and schema are required. mode, enabled and limit are kept as set; this stand-in's
 * stores always work one way (read the file once, write it whole on every update), so it reads
 * none of them.
 */
package unnamed;

import android.net.Uri;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;

public final class DataStoreSpecBuilder {
    public StorageMode mode;
    public boolean enabled;
    public int limit;
    public Uri uri;
    public MessageLite schema;
    private final List migrations = new ArrayList();

    /** The migrations (DelayedEventStoreConfig) the store runs when it first reads its file. */
    public List migrations() {
        return this.migrations;
    }

    public DataStoreSpec build() {
        if (this.uri == null) {
            throw new IllegalStateException("Missing required properties: uri");
        }
        if (this.schema == null) {
            throw new IllegalStateException("Missing required properties: schema");
        }
        return new DataStoreSpec(this.uri, this.schema, new ArrayList(this.migrations));
    }
}
