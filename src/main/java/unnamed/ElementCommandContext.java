/*
 * The trace args of a command sent from an element: the sender view (held weakly), its tag, view
 * key and node id (-1 when unknown), the sender state, callbacks and conversion context of the
 * element, the supplier of its visibility logger, the logged nodes, the motion event that sent it,
 * and the trace info its interaction logger is made from.
 */
package unnamed;

import android.util.SparseArray;
import android.view.MotionEvent;
import com.google.common.base.Supplier;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import java.lang.ref.WeakReference;

public final class ElementCommandContext extends CommandTraceArgs {
    public WeakReference senderView;
    public Object tag;
    public int viewKey = -1;
    public int nodeId = -1;
    public SenderStateOuterClass$SenderState senderState;
    public ElementsCallbacks callbacks;
    public ConversionContext conversionContext;
    public Supplier loggerSupplier;
    public SparseArray nodes;
    public MotionEvent motionEvent;
    public Object traceInfo;

    public final Object getTraceInfo() {
        return traceInfo;
    }
}
