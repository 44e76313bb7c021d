/*
 * Reads a proto message that a fragment's arguments hold as bytes under a key (as the dialogs put
 * their renderers there): the message of the default instance's type parsed from them, a failure
 * as the app's ProtoParseException.
 */
package unnamed;

import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;

public final class BundleProtos {
    private BundleProtos() {
    }

    public static com.google.protobuf.GeneratedMessageLite fromBundle(Bundle bundle, String key,
            com.google.protobuf.GeneratedMessageLite defaultInstance, ExtensionRegistryLite registry) throws ProtoParseException {
        return ProtoLists.parseFrom(defaultInstance, bundle.getByteArray(key), registry);
    }
}
