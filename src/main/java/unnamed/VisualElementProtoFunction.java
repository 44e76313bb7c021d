/*
 * Function that builds a visual element proto from an element id and an index given at
 * construction. The argument is cast to VisualElementKey but none of its values are used. Each
 * call returns a new proto with the id set, the counter set to 0 and the index stored as its
 * absolute value.
 */
package unnamed;

import java.util.function.Function;

public final class VisualElementProtoFunction implements Function {
    public final int elementId;
    public final int index;

    public VisualElementProtoFunction(int elementId, int index) {
        this.elementId = elementId;
        this.index = index;
    }

    @Override
    public final Object apply(Object arg) {
        VisualElementKey key = (VisualElementKey) arg;
        VisualElementBuilder builder = (VisualElementBuilder) VisualElementProto.defaultInstance.newBuilderForType();
        int elementIdVal = elementId;
        builder.ensureMutable();
        VisualElementProto proto = (VisualElementProto) builder.instance();
        // Bits 2, 4 and 8 mark elementId, elementCounter and elementIndex as set, so a counter of
        // 0 still counts as present.
        proto.bitField |= 2;
        proto.veType = elementIdVal;

        int indexVal = index;
        builder.ensureMutable();
        VisualElementProto protoBuilder = (VisualElementProto) builder.instance();
        protoBuilder.bitField |= 4;
        protoBuilder.parentVe = 0;

        // For example, an index of -5 is stored as 5. Math.abs leaves Integer.MIN_VALUE negative,
        // so that one input keeps its sign.
        int positiveIndex = Math.abs(indexVal);
        builder.ensureMutable();
        protoBuilder = (VisualElementProto) builder.instance();
        protoBuilder.bitField |= 8;
        protoBuilder.veIndex = positiveIndex;

        return (VisualElementProto) builder.build();
    }
}
