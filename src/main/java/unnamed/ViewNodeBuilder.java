/*
 * Collects the fields of a CommandTraceArgsImpl so that a new one can be built with some of them
 * changed. The copy constructor takes every field from an existing instance and marks viewKey and
 * nodeId as set. The setters overwrite single fields, and build checks the required ones before
 * constructing the result.
 */
package unnamed;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.base.Supplier;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.lang.ref.WeakReference;

public final class ViewNodeBuilder extends CommandTraceArgsBuilder {
    /**
     * Required; build throws if this is null.
     */
    public CodecSet customMap;
    /**
     * Required; build throws if this is null.
     */
    public ConversionContext conversionContext;
    /**
     * Bit 1 marks viewKey as set and bit 2 marks nodeId as set; only the value 3 lets build
     * succeed.
     */
    public byte initFlags;
    public int nodeId;
    public Object payload;
    public WeakReference viewReference;
    public View view;
    public int viewKey;
    public NodeMapper mapper;
    public SenderStateOuterClass$SenderState sourceSpec;
    public ElementsCallbacks extraKeys;
    public ElementsConfig nodeState;
    public MotionEvent motionEvent;
    public Supplier contentSupplier;
    public SparseArray extras;
    public int depth;
    /** The entries a caller may put for the custom map before it builds it (none put: empty). */
    public final ImmutableMapBuilder nodeSpec = new ImmutableMapBuilder(0);

    public ViewNodeBuilder(CommandTraceArgs commandTraceArgs) {
        // The cast requires a CommandTraceArgsImpl; any other implementation throws
        // ClassCastException here.
        CommandTraceArgsImpl args = (CommandTraceArgsImpl) commandTraceArgs;
        this.viewReference = args.viewReference;
        this.view = args.view;
        this.viewKey = args.viewKey;
        this.mapper = args.mapper;
        this.payload = args.payload;
        this.customMap = args.customMap;
        this.sourceSpec = args.sourceSpec;
        this.extraKeys = args.extraKeys;
        this.nodeState = args.nodeState;
        this.conversionContext = args.conversionContext;
        this.motionEvent = args.motionEvent;
        this.contentSupplier = args.contentSupplier;
        this.extras = args.extras;
        this.nodeId = args.nodeId;
        this.depth = args.depth;
        // Marks both viewKey and nodeId as present, since they were copied.
        this.initFlags = (byte) 3;
    }

    /**
     * Starts with every field unset and initFlags at 0, so build fails until the required fields
     * are marked set.
     */
    public ViewNodeBuilder() {
    }

    @Override // unnamed.CommandTraceArgsBuilder
    public final CommandTraceArgs build() {
        // The remaining fields may be null or zero; only these checks gate the build.
        if (this.initFlags == 3 && this.customMap != null && this.conversionContext != null) {
            return new CommandTraceArgsImpl(this.viewReference, this.view, this.viewKey, this.mapper, this.payload, this.customMap, this.sourceSpec, this.extraKeys, this.nodeState, this.conversionContext, this.motionEvent, this.contentSupplier, this.extras, this.nodeId, this.depth);
        }
        // Lists every missing property in a fixed order. A builder with only customMap set fails
        // with "Missing required properties: conversionContext viewKey nodeId".
        StringBuilder sb = new StringBuilder();
        if (this.customMap == null) {
            sb.append(" customMap");
        }
        if (this.conversionContext == null) {
            sb.append(" conversionContext");
        }
        if ((this.initFlags & 1) == 0) {
            sb.append(" viewKey");
        }
        if ((this.initFlags & 2) == 0) {
            sb.append(" nodeId");
        }
        String valueOf = String.valueOf(sb);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    @Override // unnamed.CommandTraceArgsBuilder
    public final void setPayload(Object obj) {
        this.payload = obj;
    }

    @Override // unnamed.CommandTraceArgsBuilder
    public final void setCustomMap(CodecSet map) {
        this.customMap = map;
    }

    @Override // unnamed.CommandTraceArgsBuilder
    public final void setViewReference(WeakReference weakReference) {
        this.viewReference = weakReference;
    }
}
