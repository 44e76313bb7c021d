/*
 * The app's name for protobuf-javalite's com.google.protobuf.LazyField: an extension value kept
 * as bytes until it is read.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

public class LazyExtensionValue extends com.google.protobuf.LazyField {
    public LazyExtensionValue(MessageLite defaultInstance, ExtensionRegistryLite registry, ByteString bytes) {
        super(defaultInstance, registry, bytes);
    }
}
