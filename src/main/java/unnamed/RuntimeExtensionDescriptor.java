package unnamed;

import com.google.protobuf.Internal;

/**
 * Describes one extension field of the app's runtime: its field number, wire type, the enum map for
 * enum values, and whether it repeats. Descriptors order by field number, which is how extension
 * maps keep and find them.
 */
public final class RuntimeExtensionDescriptor implements Comparable<RuntimeExtensionDescriptor> {
    public final Internal.EnumLiteMap enumTypeMap;
    public final int number;
    public final Object type;
    public final boolean isRepeated;
    public final boolean isPacked;

    public RuntimeExtensionDescriptor(Internal.EnumLiteMap enumTypeMap, int number, Object type, boolean isRepeated, boolean isPacked) {
        this.enumTypeMap = enumTypeMap;
        this.number = number;
        this.type = type;
        this.isRepeated = isRepeated;
        this.isPacked = isPacked;
    }

    @Override
    public int compareTo(RuntimeExtensionDescriptor other) {
        return Integer.compare(number, other.number);
    }
}
