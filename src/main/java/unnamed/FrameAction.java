/*
 * Moves a drawable to a frame once its composition has loaded (it waits in pendingActions).
 */
package unnamed;

public final class FrameAction implements Runnable {
    private final ElementsDrawable drawable;
    private final int frame;

    public FrameAction(ElementsDrawable drawable, int frame) {
        this.drawable = drawable;
        this.frame = frame;
    }

    @Override
    public void run() {
        drawable.state.seek(frame);
    }
}
