package unnamed;

import com.google.protobuf.Internal;

/** A read-only view of a repeated field, its entries passed through the field's converter. */
public final class ProtoStreamSource extends Internal.ListAdapter {
    public ProtoStreamSource(EnumValueList values, EnumListConverter converter) {
        super(values, converter);
    }
}
