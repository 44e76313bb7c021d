/*
 * Describes an extension field of a lite message: its field number and, for an enum field, the
 * map from numbers to enum values. Descriptors order by field number.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ExtensionDescriptor2 implements Comparable {
    public final int number;
    public final Internal.EnumLiteMap enumTypeMap;

    public ExtensionDescriptor2(int number, Internal.EnumLiteMap enumTypeMap) {
        this.number = number;
        this.enumTypeMap = enumTypeMap;
    }

    @Override
    public int compareTo(Object other) {
        return Integer.compare(number, ((ExtensionDescriptor2) other).number);
    }
}
