/*
 * The safe-parcel reader of the app's copy of Play services, under the names its inlined readers
 * call: the object header gives the end position of an object's fields, each field header its
 * size, and a fixed-width field must declare exactly its width. The work is done by Play services'
 * SafeParcelReader; the width checks, private there, fail the same way, with its ParseException.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelUtil {
    private ParcelUtil() {}

    /** Reads the object header and gives the position just past the object's fields. */
    public static int validateObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readEndPosition(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    /** The size of the field whose header was just read (read from the parcel when it is long). */
    public static int readSize(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    public static int readFieldSize(Parcel parcel, int header) {
        return readSize(parcel, header);
    }

    /** Fails unless the parcel's position is the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void validateEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void validateObjectEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    /** Fails unless the field of this header has the given width. */
    public static void checkFixedSize(Parcel parcel, int header, int width) {
        checkSize(parcel, readSize(parcel, header), width);
    }

    public static void checkSizeFromHeader(Parcel parcel, int header, int width) {
        checkFixedSize(parcel, header, width);
    }

    public static void validateFieldSize(Parcel parcel, int header, int width) {
        checkFixedSize(parcel, header, width);
    }

    /** Fails unless the field size already read is the given width. */
    public static void checkSize(Parcel parcel, int size, int width) {
        if (size != width) {
            throw new SafeParcelReader.ParseException("Expected size " + width + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static void checkVariableSize(Parcel parcel, int size, int width) {
        checkSize(parcel, size, width);
    }
}
