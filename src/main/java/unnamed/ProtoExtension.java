/*
 * An extension of a message as the S3 messages declare it: the default instance of the message it
 * extends (containingDefault) and its field number there (descriptor). Its values are messages,
 * stored as they are given (toFieldValue).
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ProtoExtension {
    public final MessageLite containingDefault;
    public final int descriptor;

    public ProtoExtension(MessageLite containingDefault, int descriptor) {
        this.containingDefault = containingDefault;
        this.descriptor = descriptor;
    }

    public final Object toFieldValue(Object value) {
        return value;
    }
}
