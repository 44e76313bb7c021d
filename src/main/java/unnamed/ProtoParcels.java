/*
 * Puts a proto message into a Parcel and takes it out again: the message class name, then its
 * bytes; null stands for no message. The parcelable models keep their responses this way.
 */
package unnamed;

import android.os.Parcel;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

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
            return defaultInstance(messageClass).getParserForType().parseFrom(bytes);
        } catch (ReflectiveOperationException | InvalidProtocolBufferException e) {
            throw new IllegalStateException("Unable to read a " + className + " from the parcel", e);
        }
    }

    /** The shared default instance of a message class: its public static field of its own type. */
    private static MessageLite defaultInstance(Class messageClass) throws ReflectiveOperationException {
        for (Field field : messageClass.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == messageClass) {
                return (MessageLite) field.get(null);
            }
        }
        throw new NoSuchFieldException("No default instance in " + messageClass.getName());
    }
}
