/*
 * Puts a proto message into a Parcel and takes it out again: the message class name, then its
 * bytes; null stands for no message. The parcelable models keep their responses this way.
 */
package unnamed;

import android.os.Parcel;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public final class ProtoParcels {
    private ProtoParcels() {
    }

    /** Writes {@code value} when it is a proto message; anything else is written as no message. */
    public static void write(Parcel parcel, Object value) {
        if (!(value instanceof MessageLite)) {
            parcel.writeString(null);
            return;
        }
        parcel.writeString(value.getClass().getName());
        parcel.writeByteArray(((MessageLite) value).toByteArray());
    }

    /** Reads back what write() wrote: the message, or null. */
    public static Object read(Parcel parcel) {
        String className = parcel.readString();
        if (className == null) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        try {
            Class messageClass = Class.forName(className, true, ProtoParcels.class.getClassLoader());
            return Internal.getDefaultInstance(messageClass).getParserForType().parseFrom(bytes);
        } catch (ClassNotFoundException | InvalidProtocolBufferException e) {
            throw new IllegalStateException("Unable to read a " + className + " from the parcel", e);
        }
    }
}
