/*
 * Turns a protobuf ByteString into a byte array. When the ByteString's stream is a
 * ByteArrayInputStream, it reads that stream's buffer through a reflected buf field; otherwise it
 * copies the bytes. The field is looked up once, when the class loads, alongside adding the
 * serialized element extension to an extension registry. A zero-length input always yields the
 * shared ByteArrays.EMPTY rather than a new array.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

public final class ByteArrayAccess {

    public static final int DEFAULT_VALUE;

    /**
     * Reflected ByteArrayInputStream.buf, or null when no such field exists; null sends every call
     * to the copying path.
     */
    private static final Field bufField;

    static {
        DEFAULT_VALUE = 0;
        bufField = ByteArrayAccess.getBufField();
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        GeneratedMessageLite.GeneratedExtension extension = ElementWrapperExtensions.serializedElement;
        MessageLite containingDefault = extension.getContainingTypeDefaultInstance();
        int number = extension.getNumber();
        registry.add(extension);
    }

    // Returns the backing array of the data's input stream when reachable, otherwise a copy.
    static byte[] readAllBytes(ByteString data) {
        InputStream stream = data.newInput();
        Field field = ByteArrayAccess.bufField;
        if (field != null && stream instanceof ByteArrayInputStream) {
            try {
                byte[] buffer = (byte[]) field.get(stream);

                // The buffer is returned only when its length equals data.size(). A 10-byte
                // ByteString read from a 64-byte buffer fails this test and gets a fresh 10-byte
                // copy, because that buffer also holds bytes outside the data.
                if (buffer == null || buffer.length != data.size()) {
                    int size = data.size();

                    if (size == 0) {
                        return ByteArrays.EMPTY;
                    }
                    byte[] copy = new byte[size];
                    data.copyTo(copy, 0, 0, size);
                    return copy;
                } else {
                    // This may be the stream's own array rather than a copy, so callers must treat
                    // the result as read-only.
                    return buffer;
                }
            } catch (IllegalAccessException illegalAccessException) {
                int size = data.size();
                if (size == 0) {
                    return ByteArrays.EMPTY;
                } else {
                    byte[] copy = new byte[size];
                    data.copyTo(copy, 0, 0, size);
                    return copy;
                }
            }
        }

        int length = data.size();
        if (length == 0) {
            return ByteArrays.EMPTY;
        }

        byte[] copy = new byte[length];
        data.copyTo(copy, 0, 0, length);
        return copy;
    }

    private static Field getBufField() {
        Field field;
        try {
            field = ByteArrayInputStream.class.getDeclaredField("buf");
            field.setAccessible(true);
        } catch (NoSuchFieldException noSuchFieldException) {
            field = null;
        }

        return field;
    }

}
