package unnamed;

import com.google.protobuf.Internal;

/**
 * A repeated field of a message, as protobuf-lite's ProtobufList; c() is
 * isModifiable: a field that is not is copied (RuntimeMessage.mutableCopy) before it is added to.
 */
public interface RepeatedFieldList extends Internal.ProtobufList {
    default boolean c() {
        return isModifiable();
    }
}
