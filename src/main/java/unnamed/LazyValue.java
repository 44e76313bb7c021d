/*
 * A third name for protobuf-javalite's LazyField (see LazyExtensionValue): a field value kept as
 * bytes until it is read.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

public class LazyValue extends LazyExtensionValue {
    public LazyValue(MessageLite defaultInstance, ExtensionRegistryLite registry, ByteString bytes) {
        super(defaultInstance, registry, bytes);
    }
}
