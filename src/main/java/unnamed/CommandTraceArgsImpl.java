/*
 * The arguments a command is traced with, as ViewNodeBuilder builds them: the view it came from
 * (weakly and strongly held), the view's key, the node mapper, the payload, the custom map, the
 * sender state, the callbacks, the elements config, the conversion context, the touch event, the
 * content supplier, the extras, the node id and the depth. Handlers read the fields directly.
 */
package unnamed;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.base.Supplier;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.lang.ref.WeakReference;

public final class CommandTraceArgsImpl extends CommandTraceArgs {
    public final WeakReference viewReference;
    public final View view;
    public final int viewKey;
    public final NodeMapper mapper;
    public final Object payload;
    public final CodecSet customMap;
    public final SenderStateOuterClass$SenderState sourceSpec;
    public final ElementsCallbacks extraKeys;
    public final ElementsConfig nodeState;
    public final ConversionContext conversionContext;
    public final MotionEvent motionEvent;
    public final Supplier contentSupplier;
    public final SparseArray extras;
    public final int nodeId;
    public final int depth;

    public CommandTraceArgsImpl(WeakReference viewReference, View view, int viewKey, NodeMapper mapper, Object payload,
            CodecSet customMap, SenderStateOuterClass$SenderState sourceSpec, ElementsCallbacks extraKeys,
            ElementsConfig nodeState, ConversionContext conversionContext, MotionEvent motionEvent,
            Supplier contentSupplier, SparseArray extras, int nodeId, int depth) {
        this.viewReference = viewReference;
        this.view = view;
        this.viewKey = viewKey;
        this.mapper = mapper;
        this.payload = payload;
        this.customMap = customMap;
        this.sourceSpec = sourceSpec;
        this.extraKeys = extraKeys;
        this.nodeState = nodeState;
        this.conversionContext = conversionContext;
        this.motionEvent = motionEvent;
        this.contentSupplier = contentSupplier;
        this.extras = extras;
        this.nodeId = nodeId;
        this.depth = depth;
    }
}
