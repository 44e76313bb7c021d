/*
 * An error that carries a status message (the StatusError of common.util): getStatus() gives the
 * status, and RESULT_EXTENSION is the status's extension that holds the ItemUpdateResult of the
 * update that failed. No file shows the extension's number; it is 3, after the status's own code
 * and description in the order they are named.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public class ErrorStatusSource extends Exception {
    public static final GeneratedMessageLite.GeneratedExtension RESULT_EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(StatusProto.DEFAULT_INSTANCE,
                    ItemUpdateResult.DEFAULT_INSTANCE, ItemUpdateResult.DEFAULT_INSTANCE, null, 3,
                    WireFormat.FieldType.MESSAGE, ItemUpdateResult.class);
    private final StatusProto status;

    public ErrorStatusSource(StatusProto status) {
        super(status.description);
        this.status = status;
    }

    public StatusProto getStatus() {
        return this.status;
    }
}
