/*
 * Posted by ElementsView.onDetachedFromWindow on the main handler: tells the holder's processor,
 * if it still has one, that its view left the window (u()). The holder stays attached.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

public final class DetachRunnable implements Runnable {
    public final ElementsView view;
    public final NodeTreeProcessorHolder holder;

    public DetachRunnable(ElementsView view, NodeTreeProcessorHolder holder) {
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void run() {
        AutoCloseable processor = this.holder.processor();
        if (processor != null) {
            ((NodeTreeProcessor) processor).u();
        }
    }
}
