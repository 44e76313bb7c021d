/*
 * Encodes a message to its wire bytes (ExtensionCodec's encoder): the form in which the dialog
 * presenter takes an elements model to render.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public final class MessageEncoder {
    public ByteString encode(MessageLite message) {
        return message.toByteString();
    }
}
