/*
 * Posted by ElementsView.rebuildTree on an eager rebuild: on the main handler it does the release
 * and close work the rebuild left, in the same order. The node views are released from the
 * accessibility bridge; the paint units the processor no longer holds are closed while its
 * listener is open; the old holder is closed last.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitLayer;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import libcore.io.Memory;

public final class AttachRunnable implements Runnable {
    public final ElementsView view;
    public final ElementsServices services;
    public final List<NodeViewInterface> nodeViews;
    public final ArrayList paintUnits;
    public final NodeTreeProcessor processor;
    public final NodeTreeProcessorHolder old;

    public AttachRunnable(ElementsView view, ElementsServices services, List<NodeViewInterface> nodeViews,
            ArrayList paintUnits, NodeTreeProcessor processor, NodeTreeProcessorHolder old) {
        this.view = view;
        this.services = services;
        this.nodeViews = nodeViews;
        this.paintUnits = paintUnits;
        this.processor = processor;
        this.old = old;
    }

    @Override
    public final void run() {
        if (this.services != null) {
            ElementsAccessibilityBridge bridge = (ElementsAccessibilityBridge) this.services.K();
            if (bridge != null) {
                for (NodeViewInterface nodeView : this.nodeViews) {
                    bridge.release(nodeView);
                }
            }
        }
        if (this.paintUnits != null && this.processor != null) {
            NodeTreeProcessorImpl impl = (NodeTreeProcessorImpl) this.processor;
            PaintUnitListener listener = (PaintUnitListener) impl.l.get();
            if (listener != null && !listener.isClosed()) {
                for (Object item : this.paintUnits) {
                    PaintUnit unit = (PaintUnit) item;
                    FlagValues flags = FlagServices.a == null ? FlagServices.a() : FlagServices.a;
                    boolean checkRegistered = Memory.peekByte(flags.address + 40L) != 0
                            || Memory.peekByte(flags.address + 111L) != 0 && unit instanceof PaintUnitLayer;
                    if (checkRegistered) {
                        Object registered;
                        synchronized (impl.h) {
                            IntKeyedMap index = (IntKeyedMap) impl.i;
                            registered = index == null ? null : index.get(unit.p());
                        }
                        if (registered == unit) {
                            continue;
                        }
                    }
                    if (unit.l()) {
                        PaintUnitListener current = (PaintUnitListener) impl.l.get();
                        if (current != null) {
                            current.onClose(unit);
                        }
                        try {
                            unit.close();
                        } catch (IOException e) {
                            if (this.services != null) {
                                this.services.n().logThrowable(LogType.LOG_TYPE_INTERNAL_ERROR, null, e,
                                        "ElementsView.removeAllChildren() paintUnit threw IOException");
                            }
                        }
                    }
                }
            }
        }
        if (this.old != null) {
            try {
                this.old.close();
            } catch (Exception e) {
                this.view.logError("Failed to close processor", e);
            }
        }
    }
}
