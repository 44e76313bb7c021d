package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

/**
 * One extension of the app's runtime (the role of {@code GeneratedMessageLite.GeneratedExtension}):
 * the message type it extends ({@link #a}), its default value ({@link #b}), the default instance of
 * a message-typed value ({@link #c}) and its descriptor ({@link #d}). Stored values are enum
 * numbers where the extension is an enum; {@link #b(Object)} and {@link #c(Object)} convert.
 */
public final class RuntimeExtension {
    public final MessageLite a;
    public final Object b;
    public final MessageLite c;
    public final RuntimeExtensionDescriptor d;

    public RuntimeExtension(MessageLite containingTypeDefaultInstance, Object defaultValue,
            MessageLite messageDefaultInstance, RuntimeExtensionDescriptor descriptor) {
        if (containingTypeDefaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        this.a = containingTypeDefaultInstance;
        this.b = defaultValue;
        this.c = messageDefaultInstance;
        this.d = descriptor;
    }

    /** The value as callers see it, from the form the extension map stores. */
    public final Object b(Object storedValue) {
        if (d.enumTypeMap != null) {
            return d.enumTypeMap.findValueByNumber((Integer) storedValue);
        }
        return storedValue;
    }

    /** The form the extension map stores, from the value as callers give it. */
    public final Object c(Object value) {
        if (d.enumTypeMap != null) {
            return ((Internal.EnumLite) value).getNumber();
        }
        return value;
    }
}
