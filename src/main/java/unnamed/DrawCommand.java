/*
 * A draw command of the native elements runtime, wrapped from its UpbMessage (PageViewFactory
 * wraps each message of a page in one). ElementsView.processDrawCommand dispatches it when a
 * callback is set or when the command's flag bit 0x10 at offset 8 is set; dispatch runs the
 * callback, if any.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DrawCommand extends MessageHolder2 implements HasUpbMessage {
    /** What runs when the command is dispatched, or null. */
    public Runnable callback;

    public DrawCommand(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public final void dispatch() {
        Runnable action = this.callback;
        if (action != null) {
            action.run();
        }
    }
}
