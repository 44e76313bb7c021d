/*
 * The params a scrollable container binds a command with: the conversion context, a row and
 * column index (-1: outside any grid), the source kind, the view (weakly), the element's entity
 * context and callbacks, and extras (the geometry ConversionBuilder puts in). build() makes them
 * the command's trace args, as ViewNodeBuilder builds them for the other command senders: the row
 * and column are its view key and node id, the source its depth, the callbacks its extra keys, the
 * entity context its payload and the extras its custom map (chosen: nothing else names them).
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ConversionParamsBuilder {
    public ConversionContext conversionContext;
    public int rowIndex;
    public int columnIndex;
    public int source;
    public WeakReference viewReference;
    public EntityContext entityContext;
    public ForwardingElementsCallbacks callbacks;
    public final ImmutableMapBuilder extrasBuilder = new ImmutableMapBuilder(2);
    public CodecSet extras;

    public final CommandTraceArgs build() {
        ViewNodeBuilder builder = new ViewNodeBuilder();
        builder.conversionContext = conversionContext;
        builder.viewReference = viewReference;
        builder.viewKey = rowIndex;
        builder.nodeId = columnIndex;
        builder.initFlags = (byte) 3;
        builder.depth = source;
        builder.extraKeys = callbacks;
        builder.payload = entityContext;
        builder.customMap = extras != null ? extras : CodecSetImpl.EMPTY;
        return builder.build();
    }
}
