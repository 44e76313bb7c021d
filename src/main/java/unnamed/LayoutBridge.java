/*
 * Routes native layout calls to Java node handlers. Each entry point looks up a
 * NodeExtensionHandler by integer key in the services' component registry and wraps raw native
 * message and arena handles as UpbMessage objects. It then pulls the handler's extension out of
 * the wrapped message and calls the handler. measure and measureV2 share measureInternal, prepare
 * runs layoutNode for one flattening mode, and prepareLayer builds or reuses a PaintLayer from
 * properties read straight out of native memory. Per-node results live in maps on listener, keyed
 * by element id and then node id.
 */
package unnamed;

import android.os.Build;
import android.util.Size;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import libcore.io.Memory;

public final class LayoutBridge
{
    private final ElementsServices services;
    /**
     * Optional store for per-node outputs and layers; while null, nothing is stored or read back.
     * prepare and prepareLayer cast it to ElementsRuntimeImpl, so any other implementation fails
     * with ClassCastException there.
     */
    public NodeOutputStore listener;
    /**
     * Optional source of cached per-node state, read only for handlers with flag 0x20; it is also
     * cast to ElementsRuntimeImpl.
     */
    public RuntimeStateProvider runtime;

    public LayoutBridge(ElementsServices services)
    {
        this.services = services;
    }

    /**
     * The array has two slots per registered component plus one leading slot. For example, 3
     * registry components and 2 extra components give (3 + 2) * 2 + 1 = 11 ints.
     */
    public int[] getPipelineStrategy()
    {
        ElementsServices services = this.services;
        ComponentRegistry registry = services.k();
        int count = registry.components.size;
        Map extra = registry.extraComponents;
        // A null extra map counts as zero entries, both here and when the visitors run below.
        int typeCount = (count + (extra == null ? 0 : extra.size())) << 1;
        int[] result = new int[typeCount + 1];
        result[0] = 0;
        ComponentRegistry registry2 = services.k();
        // One StrategyWriter is shared by both visitors, so registry components and extra
        // components write into the same array.
        StrategyWriter fillArray = new StrategyWriter(result);
        StrategyEntryVisitor action = new StrategyEntryVisitor(fillArray);
        registry2.components.forEach(action);
        Map extra2 = registry2.extraComponents;
        if (extra2 != null) {
            ExtraStrategyVisitor biAction = new ExtraStrategyVisitor(fillArray);
            extra2.forEach(biAction);
        }
        return result;
    }

    /**
     * Returns {width, height} from measureInternal. Any output the handler left in the holder is
     * passed to listener.store under (elementId, nodeId).
     */
    public int[] measure(int key, long outputHandle, long outputArena,
        long[] handles, long[] arenaHandles, int widthSpec, int heightSpec,
        boolean limitedDepth, long elementId, int nodeId)
    {
        OutputHolder listener = new OutputHolder();
        Size size = measureInternal(key, outputHandle, outputArena, handles,
            arenaHandles, widthSpec, heightSpec, limitedDepth, elementId,
            nodeId, listener);
        Object result = listener.value;
        NodeOutputStore runtime = this.listener;
        // When the handler leaves no output, nothing is stored and any earlier value for the node
        // stays in place, unlike prepare, which removes the entry.
        if (runtime != null && result != null) {
            runtime.store(elementId, nodeId, result);
        }
        return new int[]{size.getWidth(), size.getHeight()};
    }

    /**
     * Same work as measure, but the size comes back packed into one long instead of a new array.
     */
    public long measureV2(int key, long outputHandle, long outputArena, long[] handles,
        long[] arenaHandles, int widthSpec, int heightSpec, boolean limitedDepth,
        long elementId, int nodeId)
    {
        OutputHolder listener = new OutputHolder();
        Size size = measureInternal(key, outputHandle, outputArena, handles,
            arenaHandles, widthSpec, heightSpec, limitedDepth, elementId,
            nodeId, listener);
        Object result = listener.value;
        NodeOutputStore runtime = this.listener;
        if (runtime != null && result != null) {
            runtime.store(elementId, nodeId, result);
        }
        // The & binds tighter than |, so only the height is masked to its low 32 bits, while the
        // width fills the high 32. For example, width 100 and height 50 give 0x0000006400000032.
        return ((long) size.getWidth() << 32L) | (long) size.getHeight()
            & 0xFFFFFFFFL;
    }

    /**
     * Returns a 0x0 size for an unknown key without touching the holder, so callers then store
     * nothing. Otherwise it wraps the output message, extracts the handler's extension and calls
     * the handler's measure entry point.
     */
    private Size measureInternal(int key, long outputHandle, long outputArena,
        long[] handles, long[] arenaHandles, int widthSpec, int heightSpec,
        boolean limitedDepth, long elementId, int nodeId, OutputHolder listener)
    {
        ElementsServices services = this.services;
        NodeExtensionHandler factory = (NodeExtensionHandler) services.k().get(key);
        if (factory == null) {
            return new Size(0, 0);
        }

        // Wrap output
        UpbMiniTable outputTable = ComponentProtoSchema.miniTable;
        UpbArena arena = UpbArena.a(outputArena);
        // A null wrapped arena aborts with IllegalStateException before any handler runs.
        if (arena == null) {
            throw new IllegalStateException("Failed to wrap arena");
        }
        AbstractProtoMessage message = new ComponentProto(
            new UpbMessage(outputHandle, outputTable, arena), 0);

        Size result;

        // Flag 0x20 selects the measure call that also takes the node's cached state
        if ((factory.getFlags() & 0x20) > 0)
        {
            // State cached for this node, if any
            Object existing = null;
            RuntimeStateProvider runtime = this.runtime;
            if (runtime != null)
            {
                LongKeyedMap states = ((ElementsRuntimeImpl) runtime).h;
                // The read is done while holding the states map's monitor, like every other access
                // to the per-element maps in this class.
                synchronized (states)
                {
                    IntKeyedMap nodeStates = (MutableIntKeyedMap) states.get(elementId);
                    if (nodeStates != null) {
                        existing = nodeStates.get(nodeId);
                    }
                }
            }

            ((ErrorReporter3) ((RenderNextActivityModule$$ExternalSyntheticLambda3)
                services.o()).a.get()).report();

            LongKeyedMap processors = services.I().e;
            ElementsRuntimeOwner owner;
            synchronized (processors)
            {
                NodeTreeProcessorImpl impl = (NodeTreeProcessorImpl) processors.get(elementId);
                // The owner stays null when no processor is registered for this element id.
                owner = impl != null ? impl.b : null;
            }

            ChildMessages testInput = wrapHandles(handles, arenaHandles);

            ExtensionDescriptor descriptor = factory.getExtensionDescriptor();
            UpbMessage source = message.message;
            long extensionHandle = descriptor.getHandle();
            UpbMiniTable table = descriptor.getMiniTable();
            UpbArena sourceArena = source.c;
            // A zero extension handle means the message has no such extension, and the handler
            // then gets descriptor.wrap(null).
            long extension = UpbMessage.jniGetExtension(source.a, extensionHandle,
                sourceArena.a);
            result = factory.measureWithOwner((NodeMessage) descriptor.wrap(extension != 0L
                    ? new UpbMessage(extension, table, sourceArena) : null),
                services, widthSpec, heightSpec, limitedDepth, listener,
                testInput, existing, owner);
        }
        else
        {
            ExtensionDescriptor descriptor = factory.getExtensionDescriptor();
            UpbMessage source = message.message;
            long extensionHandle = descriptor.getHandle();
            UpbMiniTable table = descriptor.getMiniTable();
            UpbArena sourceArena = source.c;
            long extension = UpbMessage.jniGetExtension(source.a, extensionHandle,
                sourceArena.a);
            result = factory.measure((NodeMessage) descriptor.wrap(extension != 0L
                    ? new UpbMessage(extension, table, sourceArena) : null),
                services, widthSpec, heightSpec, limitedDepth, listener);
        }

        return result;
    }

    /**
     * Returns true for an unknown key and otherwise returns the handler's layoutNode result. It
     * throws for a flatteningMode outside 0 to 3, or when either arena cannot be wrapped.
     */
    public boolean prepare(int key, long stateHandle, long stateArena,
        long[] handles, long[] arenaHandles, long elementId, int nodeId,
        int left, int top, int right, int bottom, boolean limitedDepth,
        long outputHandle, long outputArena, int flatteningMode)
    {
        ElementsServices services = this.services;
        NodeExtensionHandler factory = (NodeExtensionHandler) services.k().get(key);
        if (factory == null) {
            return true;
        }

        // Wrap state
        UpbMiniTable stateTable = ComponentProtoSchema.miniTable;
        UpbArena arena = UpbArena.a(stateArena);
        if (arena == null) {
            throw new IllegalStateException("Failed to wrap arena");
        }
        AbstractProtoMessage state = new ComponentProto(
            new UpbMessage(stateHandle, stateTable, arena), 0);

        // Wrap output
        UpbMiniTable outputTable = LayerPropertiesSchema.miniTable;
        UpbArena arena1 = UpbArena.a(outputArena);
        if (arena1 == null) {
            throw new IllegalStateException("Failed to wrap arena");
        }
        LayerProperties output = new LayerProperties(
            new UpbMessage(outputHandle, outputTable, arena1));

        // Output stored for this node, if any
        OutputHolder holder = new OutputHolder();
        NodeOutputStore store = this.listener;
        if (store != null) {
            LongKeyedMap outputs = ((ElementsRuntimeImpl) store).f;
            Object existing;
            synchronized (outputs) {
                IntKeyedMap nodeOutputs = (MutableIntKeyedMap) outputs.get(elementId);
                if (nodeOutputs != null) {
                    existing = nodeOutputs.get(nodeId);
                } else {
                    existing = null;
                }
            }
            // A missing entry leaves the holder's value null, the same as having no listener.
            if (existing != null) {
                holder.value = existing;
            }
        }

        // Wrap child messages
        ChildMessages testInput = wrapHandles(handles, arenaHandles);

        // FlatteningMode values
        int[] constraints = {1, 2, 3, 4};

        // The loop maps flatteningMode 0 to 3 onto the values 1 to 4 passed to layoutNode. For
        // example, mode 2 matches constraints[2] = 3, so current is 3. Any other mode falls
        // through to the exception below.
        for (int i = 0; i < 4; i++)
        {
            int current = constraints[i];
            int index = current - 1;
            if (current == 0) throw null;
            
            if (index == flatteningMode)
            {
                ExtensionDescriptor descriptor = factory.getExtensionDescriptor();
                UpbMessage source = state.message;
                long extensionHandle = descriptor.getHandle();
                UpbMiniTable table = descriptor.getMiniTable();
                UpbArena sourceArena = source.c;
                long extension = UpbMessage.jniGetExtension(source.a,
                    extensionHandle, sourceArena.a);
                boolean result = factory.layoutNode((NodeMessage) descriptor.wrap(extension == 0L
                        ? null : new UpbMessage(extension, table, sourceArena)),
                    services, testInput, left, top, right, bottom, limitedDepth,
                    output, holder, current);

                Object newValue = holder.value;
                
                // After layout, a non-null holder value is stored. A null value removes the node's
                // entry from the f map, so an output the handler cleared does not linger for later
                // calls.
                NodeOutputStore runtime = this.listener;
                if (runtime != null)
                {
                    if (newValue != null)
                    {
                        runtime.store(elementId, nodeId, newValue);
                    }
                    else
                    {
                        LongKeyedMap profiles = ((ElementsRuntimeImpl) runtime).f;
                        synchronized (profiles)
                        {
                            MutableIntKeyedMap cache = (MutableIntKeyedMap) profiles.get(elementId);
                            if (cache != null)
                            {
                                cache.remove(nodeId);
                            }
                        }
                    }
                }

                return result;
            }
        }

        String errorMsg = StringHelpers.concat(flatteningMode, "Unknown FlatteningMode value: ");
        throw new IllegalArgumentException(errorMsg);
    }

    /**
     * Returns true whenever it returns and throws only when the output arena cannot be wrapped. It
     * always stores the layer when listener is set, and on SDK 29 or higher it also reads the
     * node's layer properties to decide whether the layer is enabled.
     */
    public boolean prepareLayer(long elementId, int nodeId, int left, int top,
        int right, int bottom, boolean limitedDepth, long outputHandle,
        long outputArena)
    {
        // Wrap output
        UpbMiniTable outputTable = LayerPropertiesSchema.miniTable;
        UpbArena arena = UpbArena.a(outputArena);
        if (arena == null) {
            throw new IllegalStateException("Failed to wrap arena");
        }
        LayerProperties output = new LayerProperties(
            new UpbMessage(outputHandle, outputTable, arena));

        // Get existing layer
        PaintLayer existing = null;
        // An existing PaintLayer for the node is reused, so its paint units, config and observer
        // carry over. An entry of any other type is ignored and replaced.
        NodeOutputStore store = this.listener;
        if (store != null) {
            LongKeyedMap layers = ((ElementsRuntimeImpl) store).g;
            Object profile;
            synchronized (layers) {
                IntKeyedMap nodeLayers = (MutableIntKeyedMap) layers.get(elementId);
                if (nodeLayers != null) {
                    profile = nodeLayers.get(nodeId);
                } else {
                    profile = null;
                }
            }

            if (profile instanceof PaintLayer) {
                existing = (PaintLayer) profile;
            }
        }

        // Use existing or create new layer
        PaintLayer layer = existing != null ? existing : new PaintLayer();
        layer.nodeId = nodeId;
        layer.setBounds(left, top, right, bottom);

        // Setup paint layer
        if (Build.VERSION.SDK_INT >= 29)
        {
            float paintAlpha;
            // Each optional property is read only when its presence bit is set. Otherwise alpha
            // and the two scales fall back to 1.0.
            if ((Memory.peekByte(output.address + 8L) & 4) != 0) {
                paintAlpha = Float.intBitsToFloat(
                    Memory.peekInt(output.address + 36L, false));
            } else {
                paintAlpha = 1.0f;
            }

            // When the byte at offset 25 is set and the layer has exactly one paint unit, the
            // alpha is offered to that unit through o. If o returns true, the layer's own alpha
            // counts as 1.0. Otherwise the first unit, if any, is given 1.0.
            if (Memory.peekByte(output.address + 25L) != 0 &&
                layer.paintUnits != null && layer.paintUnits.size() == 1 &&
                ((PaintUnit) layer.paintUnits.get(0)).o(paintAlpha))
            {
                paintAlpha = 1.0f;
            }
            else
            {
                List paintUnits = layer.paintUnits;
                if (paintUnits != null && !paintUnits.isEmpty())
                {
                    ((PaintUnit) layer.paintUnits.get(0)).o(1.0f);
                }
            }

            float scaleX;
            if ((Memory.peekByte(output.address + 11L) & 8) != 0) {
                scaleX = Float.intBitsToFloat(Memory.peekInt(
                    output.address + 112L, false));
            } else {
                scaleX = 1.0f;
            }

            float scaleY;
            if ((Memory.peekByte(output.address + 11L) & 16) != 0) {
                scaleY = Float.intBitsToFloat(Memory.peekInt(
                    output.address + 116L, false));
            } else {
                scaleY = 1.0f;
            }

            float translateX = Float.intBitsToFloat(
                Memory.peekInt(output.address + 48L, false));
            float translateY = Float.intBitsToFloat(
                Memory.peekInt(output.address + 52L, false));
            float translateZ = Float.intBitsToFloat(
                Memory.peekInt(output.address + 56L, false));

            // A layer is needed unless every property is at its default
            boolean needsReset = !(!(paintAlpha < 1.0f) && scaleX == 1.0f &&
                scaleY == 1.0f && translateX == 0.0f && translateY == 0.0f &&
                translateZ == 0.0f && Memory.peekByte(output.address + 18L) == 0);

            // A config with forceLayer set overrides the property check.
            if (layer.config != null && layer.config.forceLayer) {
                needsReset = true;
            }

            // On SDK 31 or higher with bit 32 of the byte at offset 9 set, both layer and effects
            // are enabled whatever needsReset says. No path here disables a layer that was enabled
            // before.
            if (Build.VERSION.SDK_INT >= 31 &&
                (Memory.peekByte(output.address + 9L) & 32) != 0)
            {
                layer.enableLayer();
                layer.enableEffects();
            }
            else if (needsReset)
            {
                layer.enableLayer();
            }

            LayerObserver paintLayer = layer.observer;
            if (paintLayer != null) {
                // The observer is told only after the layer has been configured, and only on SDK
                // 29 or higher.
                paintLayer.onPrepared();
            }
        }

        // Store layer
        NodeOutputStore runtime = this.listener;
        if (runtime != null)
        {
            MutableLongKeyedMap profiles = ((ElementsRuntimeImpl) runtime).g;
            synchronized (profiles)
            {
                MutableIntKeyedMap cache = (MutableIntKeyedMap) profiles.get(elementId);
                if (cache == null)
                {
                    // The per-element map is created on the first layer for that element, with
                    // initial capacity 6.
                    cache = new MutableIntKeyedMap(6);
                    profiles.put(elementId, cache);
                }
                cache.put(nodeId, layer);
            }
        }

        return true;
    }

    /**
     * Returns null when either array is null. Otherwise arenaHandles must be at least as long as
     * handles, or the loop fails with ArrayIndexOutOfBoundsException. The flag byte at offset 94
     * chooses between wrapping each arena through UpbArena.a and building an UpbArena directly
     * from the encoded value.
     */
    private static ChildMessages wrapHandles(long[] handles, long[] arenaHandles)
    {
        ChildMessages list = null;
        if (handles != null && arenaHandles != null)
        {
            ArrayList arena = new ArrayList(handles.length);
            FlagValues flags = FlagServices.a;
            
            if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 94L) != 0)
            {
                for (int i = 0; i < handles.length; i++) {
                    UpbArena wrappedArena = UpbArena.a(arenaHandles[i]);
                    if (wrappedArena == null) {
                        throw new IllegalStateException("Failed to wrap arena");
                    }
                    UpbMessage proto = new UpbMessage(
                        handles[i], ChildMessageTableHolder.MINI_TABLE, wrappedArena);
                    arena.add(new ChildMessage(proto));
                }
            }
            else
            {
                for (int j = 0; j < handles.length; j++) {
                    // Arena handles arrive encoded from native code
                    long rotated = Long.rotateRight(
                        arenaHandles[j] ^ 0xAAAAAAAAAAAAAAAAL, 16);
                    
                    if (rotated == 0L) {
                        throw new IllegalArgumentException(
                            "Invalid null handle passed from C++");
                    }
                    
                    UpbMessage proto = new UpbMessage(
                        handles[j], ChildMessageTableHolder.MINI_TABLE, new UpbArena(rotated));
                    arena.add(new ChildMessage(proto));
                }
            }
            
            list = new ChildMessageList(arena);
        }
        return list;
    }
}
