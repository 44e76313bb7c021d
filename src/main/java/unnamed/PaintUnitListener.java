/*
 * The listener of a node tree processor (NodeTreeProcessorImpl.l) told of the paint units a view
 * closes while the tree is shown; NonNullOperator puts a new one in place of none. Once the
 * listener is closed, the views leave the units to the processor.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

public class PaintUnitListener {
    private volatile boolean closed;

    /** Told before the unit is closed; a listener that keeps units overrides it. */
    public void onClose(PaintUnit unit) {
    }

    public boolean isClosed() {
        return this.closed;
    }

    public void close() {
        this.closed = true;
    }
}
