/*
 * Stands for the store description of Google's internal proto DataStore library (not served): the
 * file the store keeps its message in, the message type (its default instance) and the migrations
 * run on the first read.
 */
package unnamed;

import android.net.Uri;

import com.google.protobuf.MessageLite;

import java.util.List;

public final class DataStoreSpec {
    public final Uri uri;
    public final MessageLite schema;
    public final List migrations;

    DataStoreSpec(Uri uri, MessageLite schema, List migrations) {
        this.uri = uri;
        this.schema = schema;
        this.migrations = migrations;
    }
}
