/*
 * Stands for the store description of Google's internal proto DataStore library (not served): the
 * file the store keeps its message in, and the message type (its default instance).
 */
package unnamed;

import android.net.Uri;

import com.google.protobuf.MessageLite;

public final class DataStoreSpec {
    public final Uri uri;
    public final MessageLite schema;

    DataStoreSpec(Uri uri, MessageLite schema) {
        this.uri = uri;
        this.schema = schema;
    }
}
