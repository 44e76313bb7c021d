/*
 * The extension of an ElementWrapper that carries an element serialized (the section view's
 * badge element): serializedElement. No file shows its number: 1.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat;

public final class ElementWrapperExtensions {
    public static final GeneratedMessageLite.GeneratedExtension serializedElement =
            GeneratedMessageLite.newSingularGeneratedExtension(ElementWrapper.DEFAULT_INSTANCE,
                    ByteString.EMPTY, null, null, 1, WireFormat.FieldType.BYTES, ByteString.class);

    private ElementWrapperExtensions() {
    }
}
