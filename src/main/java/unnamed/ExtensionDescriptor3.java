/*
 * An extension of a lite message: the default instance of the message it extends, its default
 * value and its descriptor. fromValue turns a value as the field set stores it into the value the
 * readers get (an enum number into its enum value); toStoredValue does the reverse.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ExtensionDescriptor3 {
    public final Object containingDefaultInstance;
    public final Object defaultValue;
    public final Object messageDefaultInstance;
    public final ExtensionDescriptor2 descriptor;

    public ExtensionDescriptor3(Object containingDefaultInstance, Object defaultValue,
            Object messageDefaultInstance, ExtensionDescriptor2 descriptor) {
        this.containingDefaultInstance = containingDefaultInstance;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.descriptor = descriptor;
    }

    public Object fromValue(Object value) {
        if (descriptor.enumTypeMap != null && value instanceof Integer) {
            return descriptor.enumTypeMap.findValueByNumber(((Integer) value).intValue());
        }
        return value;
    }

    public Object toStoredValue(Object value) {
        if (value instanceof Internal.EnumLite) {
            return Integer.valueOf(((Internal.EnumLite) value).getNumber());
        }
        return value;
    }
}
