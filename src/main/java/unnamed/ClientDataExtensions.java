/*
 * The client data of an endpoint: EXTENSION of the endpoint (PlayerConfigMessage), number 14:
 * after its extensions 1 and 3 to 11, the video command (12) and the logging params (13), in the
 * order ElementsConverter names them.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class ClientDataExtensions {
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE, ClientData.DEFAULT,
                    ClientData.DEFAULT, null, 14, WireFormat.FieldType.MESSAGE, ClientData.class);

    private ClientDataExtensions() {
    }
}
